package com.live.fusi.ui.biz.live.widget

import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.caldalio.lib.ui.dialog.ViewDialog
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderWebView

/**
 * A picture the server pushes into the room (a "hard" pop-up). Tapping it opens its page, when it
 * has one, and closes the dialog. The room keeps one and only swaps its picture, page and type.
 */
class LiveRoomDialog(layoutId: Int, private val baseView: BaseView, private var type: Int, private val roomId: Int) :
    ViewDialog(
        baseView.context!!, LayoutInflater.from(baseView.context).inflate(layoutId, null),
        gravity = Gravity.CENTER, fullWidth = false
    ) {

    private val image = ImageView(baseView.context).apply {
        adjustViewBounds = true
        (view as ViewGroup).addView(this, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    private var jumpUrl: String? = null

    init {
        image.setOnClickListener {
            val url = jumpUrl
            if (!url.isNullOrEmpty()) {
                SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)
                    ?.goWebDefault(baseView, url, true)
            }
            dismiss()
        }
    }

    fun setDialogBitmap(bitmap: Bitmap?, jumpUrl: String?, type: Int) {
        image.setImageBitmap(bitmap)
        this.jumpUrl = jumpUrl
        this.type = type
    }
}
