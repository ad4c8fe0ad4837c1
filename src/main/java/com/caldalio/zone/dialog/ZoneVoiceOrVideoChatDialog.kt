/*
 * Offers voice and video calling along with their prices. initView writes each price label, then
 * makes each calling button play its animated asset and invoke its click callback. These click
 * handlers do not dismiss the dialog.
 */
package com.caldalio.zone.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.zone.R
import com.caldalio.zone.databinding.DialogVocalVideoChatBinding
import com.live.common.util.ResourceUtils

class ZoneVoiceOrVideoChatDialog(context: Context, private val voicePrice: Int? = 0, val videoPrice: Int? = 0) :
    CustomDialog<DialogVocalVideoChatBinding>(R.layout.dialog_vocal_video_chat, context) {

    var onVocalCallingClick: (()-> Unit)? = null
    var onVideoCallingClick: (()-> Unit)? = null

    override fun initView() {
        // A price of exactly 0 shows the free label and clears the label's compound drawables. Any
        // other value, for example 30, goes into zone_calling_price as the string "30" and is
        // parsed as HTML.
        binding.tvVocalPrice.text = if (voicePrice == 0 && voicePrice != null) {
            binding.tvVocalPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            ResourceUtils.getString(R.string.price_free)
        } else {
            Html.fromHtml(context.getString(R.string.zone_calling_price, "$voicePrice"))
        }
        binding.tvVideoPrice.text = if (videoPrice == 0 && videoPrice != null) {
            binding.tvVideoPrice.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
            ResourceUtils.getString(R.string.price_free)
        } else {
            Html.fromHtml(context.getString(R.string.zone_calling_price, "$videoPrice"))
        }

        binding.webpVocalChatCalling.setOnClickListener {
            // The asset name is set before startAnimation, and the callback fires only after the
            // animation has started.
            binding.webpVocalChatCalling.setAssetName("zone_vocal_chat_calling")
            binding.webpVocalChatCalling.startAnimation()
            onVocalCallingClick?.invoke()
        }

        binding.webpVideoChatCalling.setOnClickListener {
            binding.webpVideoChatCalling.setAssetName("zone_video_chat_calling")
            binding.webpVideoChatCalling.startAnimation()
            onVideoCallingClick?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // fitWidth runs after super.onCreate, the same order ZoneOperateMediaDialog uses.
        fitWidth()
    }
}
