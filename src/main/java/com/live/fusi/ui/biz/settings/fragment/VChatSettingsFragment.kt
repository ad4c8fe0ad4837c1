/*
 * Drives a data-bound settings screen for answering video and voice calls, where the layout calls
 * this fragment's public methods for labels, clicks and price dialogs. Setting state lives in
 * vchatSettingData. It starts as an empty bean and is reposted whole after each in-place change so
 * bound views refresh. Toggle and price requests go to the presenter. The optional TYPE extra
 * decides which price dialog, if any, opens when settings load.
 */
package com.live.fusi.ui.biz.settings.fragment

import android.os.Bundle
import android.view.View
import com.allen.fragmentstack.FragmentIntent
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.RespSingleLiveSettingBean
import com.caldalio.notification.app.AppNotificationBottomBanner
import com.caldalio.notification.app.AppNotificationBottomBannerDialog
import com.caldalio.notification.app.AppNotificationHelper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseFragment
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.FragmentVchatPriceSettingsBinding
import com.live.fusi.entity.net.RespPrivateLivePricesEntity
import com.live.fusi.ui.biz.settings.model.Settings2Model
import com.live.fusi.ui.biz.settings.presenter.VChatSettingsPresenter
import com.live.fusi.util.YzToastUtils

class VChatSettingsFragment : BaseFragment<FragmentVchatPriceSettingsBinding, Settings2Model, VChatSettingsPresenter>() {

    /**
     * Set from the TYPE extra in initExtra and matched against TYPE_VIDEO or TYPE_VOICE in
     * onVchatDataOnSettingLoad, where any other value opens nothing.
     */
    var type : Int? = null

    /**
     * Seeded with an empty bean so value is non-null, which the !! in setSingleLiveSwitch relies
     * on.
     */
    val vchatSettingData by lazy { InitMutableLiveData(RespSingleLiveSettingBean()) }

    var priceListBean : RespPrivateLivePricesEntity? = null

    override fun getLayoutId() = R.layout.fragment_vchat_price_settings

    override fun initExtra(intent: FragmentIntent?) {
        super.initExtra(intent)
        type = intent?.getInt("TYPE")
    }

    override fun initView(savedInstance: Bundle?) {
        super.initView(savedInstance)
        // The lifecycle owner lets the layout observe vchatSettingData, and exposing the fragment
        // lets layout expressions call its methods.
        binding.lifecycleOwner = this
        binding.fragment = this
    }

    // 0: not verified, 1: verifying, 2: verified
    fun getAuthText(state: Int) : String {
        return when(state) {
            0 -> getResString(R.string.verify_no_verify)
            1 -> getResString(R.string.ren_zheng_in)
            2 -> getResString(R.string.is_verified)
            else -> ""
        }
    }

    fun getPriceText(price: Int) :String {
        // Zero shows the free label; otherwise the unit string is appended, so 30 becomes 30
        // followed by the per-minute diamond text.
        return if (price == 0) {
            ResourceUtils.getString(R.string.price_free)
        } else {
            "${price}${ResourceUtils.getString(R.string.diamond_per_minutes)}"
        }
    }

    fun switchAnswer(v : View) {
        // Sends the opposite of the view's current selected state, so the presenter receives the
        // requested value rather than the one shown.
        presenter.vchatAnswerSwitch(!v.isSelected)
    }

    fun setSingleLiveSwitch(enable: Boolean, isShowDialog: Boolean) {
        if (enable) {
            // The toast appears only when isShowDialog is true, but the banner below is passed to
            // AppNotificationHelper on every enable.
            if (isShowDialog) {
                YzToastUtils.show(ResourceUtils.getString(R.string.open_video_suc))
            }
            var banner = AppNotificationBottomBanner(requireContext())
            banner.showSetVChatSettingsStyle()
            AppNotificationHelper.onVChatAnswerSwitchOn(AppNotificationBottomBannerDialog(this, banner))
            vchatSettingData.value?.result?.videoSwitch = 1
        } else {
            if (isShowDialog) {
                // A single-button notice registered under VIDEO_SWITCH_DIALOG, which its button
                // closes by that same id.
                showDialog(CustomDialogUtils.showTextSingleButtonDialog(getContext(), null, ResourceUtils.getString(R.string.close_video_switch_tips), 1, ResourceUtils.getString(R.string.i_know), getResColor(R.color.dialog_back_ok)) {
                    cancelDialog(DialogID.VIDEO_SWITCH_DIALOG)
                }, DialogID.VIDEO_SWITCH_DIALOG)
            }
            vchatSettingData.value?.result?.videoSwitch = 0
        }
        // Changing videoSwitch inside the held bean does not notify observers, so the same object
        // is posted again to refresh bound views.
        vchatSettingData.postValue(vchatSettingData.value!!)
    }

    fun clickAnchorAuth() {
        // A missing bean or state counts as 0 and opens the first verification page; values other
        // than 0, 1 or 2 do nothing.
        val authState = vchatSettingData.value?.result?.videoAuthState ?: 0
        when (authState) {
            0 -> {
                startFragment(RealVerifiedFirstFragment::class.java)
            }
            1 -> {
                YzToastUtils.show(R.string.verifying_plz_wait)
            }
            2 -> {
                // When already verified, asks for confirmation; the confirm action closes the
                // dialog before starting verification again.
                showDialog(
                    DialogUtils2.getMultiButtonDialog(
                        requireContext(),
                        null,
                        ResourceUtils.getString(R.string.verifying_again_tips),
                        null,
                        null, null,
                        {
                            cancelDialog(DialogID.VERIFY_DIALOG)
                            startFragment(RealVerifiedFirstFragment::class.java)
                        },
                        false
                    ),
                    DialogID.VERIFY_DIALOG
                )
            }
        }
    }

    fun showVoicePriceDialog() {
        // run makes the presenter the receiver, so showPriceDialog and CALL_TYPE_VOICE resolve on
        // it; a missing price is passed as 0.
        presenter.run {
            showPriceDialog(vchatSettingData.value?.result?.audioPrice ?: 0, CALL_TYPE_VOICE)
        }
    }

    fun showVchatPriceDialog() {
        presenter.run {
            showPriceDialog(vchatSettingData.value?.result?.videoPrice ?: 0, CALL_TYPE_VIDEO)
        }
    }

    fun onVchatDataOnSettingLoad(bean: RespSingleLiveSettingBean) {
        when (type) {
            TYPE_VIDEO -> {
                showVchatPriceDialog()
            }
            TYPE_VOICE -> {
                showVoicePriceDialog()
            }
        }
    }

    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_VOICE = 2

        /**
         * A null type adds no TYPE extra.
         */
        fun getSettingIntent(type: Int?): FragmentIntent {
            return FragmentIntent(VChatSettingsFragment::class.java).apply {
                if (type != null) {
                    putInt("TYPE", type)
                }
            }
        }
    }

}
