/*
 * Shows a full-width dialog that loads the room's current mic-connection mode from the server,
 * lists two fixed mode choices, and lets the user pick one and save it. On creation the adapter is
 * attached and the settings request starts; its success stores the server mode in currentMode and
 * fills the list. updateSettings changes currentMode and rebinds every row, since each row is
 * given currentMode as its check index. save sends currentMode to the server and, only on success,
 * copies it into the MicConnectionHelper, refreshes its icon visibility and closes the dialog.
 */
package com.live.fusi.ui.biz.live.widget.audio.connection

import android.content.Context
import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.caldalio.base.BaseBean
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.DialogMicConnectionSettingsBinding
import com.live.fusi.entity.net.mic.RespMicSettings
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.net.HttpUtils
import com.live.fusi.util.YzToastUtils

class MicSettingDialog(
    context: Context,
    private val roomId: String,
    private val channel: String,
    private val micConnectionHelper: MicConnectionHelper
) : CustomDialog<DialogMicConnectionSettingsBinding>(
    R.layout.dialog_mic_connection_settings, context, R.style.transparent_dialog
) {
    /**
     * Selected mode; 0 and 1 match the indexes of the two list items. It stays 0 until the server
     * answers, so a save before then sends 0.
     */
    var currentMode = 0

    private lateinit var micSettingsAdapter: MicSettingsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(true)

        micSettingsAdapter = MicSettingsAdapter()

        binding.apply {
            dialog = this@MicSettingDialog

            recyclerview.adapter = micSettingsAdapter
        }

        // Must come after the adapter is created, because the callback writes into
        // micSettingsAdapter.
        requestGetSettings()
    }

    private fun requestGetSettings() {
        HttpUtils.getMicSettings(roomId, channel).subscribeUiHttpRequest(object :
            HttpRxCallbackSubscriber<RespMicSettings>() {
            override fun onSuccess(bean: RespMicSettings) {
                if (bean.httpRequestSuccess()) {
                    val applyGetMic = ResourceUtils.getString(R.string.apply_getmic)
                    val applyGetMicDetail = ResourceUtils.getString(R.string.apply_getmic_detail)
                    val freeGetMic = ResourceUtils.getString(R.string.free_getmic)
                    val freeGetMicGetDetail = ResourceUtils.getString(R.string.free_getmic_detail)

                    val items = mutableListOf<MicSettingItem>()

                    // Set before the list is filled, so the first bind already uses the server's
                    // mode.
                    currentMode = bean.mode

                    // The rows are built locally from string resources; only the mode comes from
                    // the response.
                    items.add(MicSettingItem(0, applyGetMic, applyGetMicDetail))
                    items.add(MicSettingItem(1, freeGetMic, freeGetMicGetDetail))

                    micSettingsAdapter.setData(items)
                    micSettingsAdapter.notifyDataSetChanged()
                } else {
                    bean.toastDetail(context)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError(e)
            }

        })
    }

    inner class MicSettingsAdapter : BaseRecyclerAdapter<MicSettingItem>(context) {
        override fun onBindView(binding: ViewDataBinding, position: Int) {
            super.onBindView(binding, position)

            // Each row gets the dialog and the shared currentMode rather than a per-row flag, so
            // any mode change needs every row rebound.
            binding.setVariable(BR.settingItem, mData[position])
            binding.setVariable(BR.dialog, this@MicSettingDialog)
            binding.setVariable(BR.checkIndex, currentMode)
        }

        override fun getItemViewType(position: Int): Int {
            return R.layout.item_mic_settings
        }

        override fun isBindingAdapter(): Boolean {
            return true
        }
    }

    /**
     * Changes only the local choice; nothing reaches the server until save().
     */
    fun updateSettings(mode: Int) {
        currentMode = mode

        micSettingsAdapter.notifyDataSetChanged()//即时刷新
    }

    fun save() {
        HttpUtils.setMicSettings(roomId, channel, currentMode).subscribeUiHttpRequest(object :
            HttpRxCallbackSubscriber<BaseBean>() {
            override fun onSuccess(bean: BaseBean) {
                if (bean.httpRequestSuccess()) {
                    ToastUtils.show(R.string.saved)

                    // The helper is updated only after the server accepts, so a failed save leaves
                    // its mode unchanged and the dialog open.
                    micConnectionHelper.getMicMode = currentMode

                    micConnectionHelper.checkApplicationMicIconVisibility()

                    dismiss()
                } else {
                    bean.toastDetail(context)
                }
            }

            override fun onFailed(e: Throwable?) {
                super.onFailed(e)
                YzToastUtils.showNetWorkError(e)
            }


        })
    }

    override fun fullWidth(): Boolean {
        return true
    }
}
