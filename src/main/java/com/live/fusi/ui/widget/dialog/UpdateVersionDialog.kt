package com.live.fusi.ui.widget.dialog

import android.view.Gravity
import android.view.LayoutInflater
import com.caldalio.lib.ui.dialog.ViewDialog
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.provider.IProviderWebView
import com.live.fusi.R
import com.live.fusi.databinding.DialogUpdateVersionBinding
import com.live.fusi.entity.net.VersionUpdateRequest
import com.live.fusi.util.YzToastUtils

/**
 * Tells of a new version (its title and what it brings); its button opens the download, with a
 * warning first when the phone is not on Wi-Fi.
 */
class UpdateVersionDialog private constructor(
    private val baseView: BaseView, private val bean: VersionUpdateRequest, val binding: DialogUpdateVersionBinding
) : ViewDialog(baseView.context, binding.root, gravity = Gravity.CENTER, fullWidth = false) {

    constructor(baseView: BaseView, bean: VersionUpdateRequest) :
        this(baseView, bean, DialogUpdateVersionBinding.inflate(LayoutInflater.from(baseView.context)))

    init {
        binding.updateBean = bean
        binding.dialog = this
        binding.executePendingBindings()
    }

    fun checkWifiState() {
        if (!SystemTool.isWiFi(context)) YzToastUtils.show(context.getString(R.string.update_not_wifi))
        YzRouter.get(IProviderWebView::class.java)?.goWebDefault(baseView, bean.result?.url, false)
        dismiss()
    }

    fun closeDialog() {
        dismiss()
    }
}
