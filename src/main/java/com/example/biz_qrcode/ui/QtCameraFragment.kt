package com.example.biz_qrcode.ui

import com.allen.fragmentstack.FragmentIntent
import com.example.biz_qrcode.R
import com.example.biz_qrcode.databinding.LayoutQtBinding
import com.live.common.base.NullModel
import com.live.common.base.NullPresenter
import com.live.common.base.YzBaseFragment

/**
 * The QR code page of "me" (scan an agent's code, or with SHOW_WIRTE_CODE write an invite code).
 * Scanning needs the device's camera, which this build has not: the page shows its layout only.
 */
class QtCameraFragment : YzBaseFragment<LayoutQtBinding, NullModel, NullPresenter>() {

    override fun getLayoutId(): Int = R.layout.layout_qt

    companion object {
        /** type: where the page was opened from (1: the "me" page). */
        @JvmStatic
        fun getQtCameraFragmentIntent(type: Int): FragmentIntent =
            FragmentIntent(QtCameraFragment::class.java).putInt("type", type)
    }
}
