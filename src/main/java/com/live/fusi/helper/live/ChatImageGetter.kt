/*
 * Supplies the inline images for chat-message HTML. getDrawable checks each image source against
 * special schemes in a fixed order. It hides user-level images and draws pat and jiejiu tags,
 * level icons, vip/svip badges and "from nickname" labels. Any other source goes to the base
 * loader. Each custom tag is built by inflating a layout, sizing it for anchor or viewer mode, and
 * drawing it into a BitmapDrawable. tipsMsg must be set before the text is parsed, or the pat and
 * nickname images cannot use the message.
 */
package com.live.fusi.helper.live

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.caldalio.ext.toDp
import com.caldalio.span.html.DefaultImageGetter
import com.caldalio.span.html.Html2
import com.caldalio.span.html.Html2Helper
import com.live.common.base.BaseApplication
import com.live.common.util.BitmapUtils
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewFromNicknameBinding
import com.live.fusi.databinding.ViewJiejiuBinding
import com.live.fusi.databinding.ViewPaiBinding
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.entity.im.room.TextFromNickName
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.im.room.msg.IPatMessage
import com.live.fusi.entity.im.room.msg.SystemChatAreaMessage
import com.live.fusi.helper.SpanTextHelper2

/**
 * anchorMode picks the larger text and icon sizes and the anchor backgrounds; whiteBg is passed
 * only to the time-level icon lookup.
 */
class ChatImageGetter(
    private val whiteBg: Boolean = false,
    private val anchorMode: Boolean, //主播端
    private val textView: TextView,
    clickUrlListener: Html2.ClickUrlListener?,
    source: String?,
) : DefaultImageGetter(
    textView, clickUrlListener, source
) {
    /**
     * The message being rendered; the pat branch and the fromNickName branch read it, and a null
     * or unmatched type yields no pat image or an empty nickname.
     */
    var tipsMsg: Any? = null

    override fun getDrawable(drawableUrl: String, width: Int, height: Int): Drawable? {
        if (drawableUrl.contains("https://assets.example/comm/userlevel/")) {
            //用户等级图片不显示
            return null
        }
        // If tipsMsg is not an IPatMessage, this source falls through the later checks and reaches
        // the base loader with the default height.
        if (drawableUrl.equals("firefly://paiyipai", ignoreCase = true)) {
            if (tipsMsg is IPatMessage) {
                return getPai(tipsMsg as IPatMessage, anchorMode)
            }
        }

        if (drawableUrl.equals("firefly://qujiejiu", ignoreCase = true)) {
            return getQuJieJiu(anchorMode)
        }

        if (drawableUrl.startsWith("Lv://")) {
            val parseInt = drawableUrl.replace("Lv://", "").toInt()
            return SpanTextHelper2.getTimeLevelIconDrawable(textView.context, parseInt, whiteBg)
        }

        if (drawableUrl.startsWith("fusi://")) {
            val level = Uri.parse(drawableUrl).getQueryParameter("level")
            if (level != null) {
                //1-30 显示vip图标，31及以上显示svip图标
                val parseInt = level.toInt()
                // For example, level=5 gives the vip badge and level=31 the svip badge; level=0 or
                // a negative value matches neither and falls through to the timeLevel check.
                if (parseInt in 1..30) {
                    return Html2.getDrawableWithResourceId(
                        R.mipmap.icon_vip_left_margin,
                        13.toDp(),
                        textView,
                        textView.context
                    )
                } else if (parseInt in 31..Int.MAX_VALUE) {
                    return Html2.getDrawableWithResourceId(
                        R.mipmap.icon_svip_left_margin,
                        13.toDp(),
                        textView,
                        textView.context
                    )
                }
            }
            // Reached when there is no level parameter or it is below 1; with neither parameter
            // the URL goes on to the base loader.
            val timeLevel = Uri.parse(drawableUrl).getQueryParameter("timeLevel")
            if (timeLevel != null) {
                return SpanTextHelper2.getTimeLevelIconDrawable(
                    textView.context, timeLevel.toInt(), whiteBg
                )
            }
        }
        if (drawableUrl.startsWith("fromNickName://")) {
            return getterFromNickName(tipsMsg)
        }
        //未指定高度时默认使用15dp
        return super.getDrawable(drawableUrl, width, if (height <= 0) {
            DensityUtil.dipToPx(textView.context, 15f)
        } else {
            height
        })
    }

    /**
     * Only the four listed message types supply a name; any other type gives an empty one.
     */
    fun getterFromNickName(tipsMsg: Any?): Drawable {
        var toNickName = when (tipsMsg) {
            is TextRoomMessage -> tipsMsg.toNickName
            is PushSomeoneEnterRoom -> tipsMsg.toForm.toNickName
            is TextFromNickName -> tipsMsg.toNickName
            is SystemChatAreaMessage -> tipsMsg.toNickName
            else -> ""
        }

        // A name "A" is inserted as " A" into the string template; a null name becomes a single
        // space.
        val format = String.format(
            ResourceUtils.getString(R.string.laizi),
            " ${toNickName ?: ""}"
        )
        return getFromNickDrawable(anchorMode, format)
    }

    fun getFromNickDrawable(anchorMode: Boolean, nickname: String): Drawable {
        val inflate = DataBindingUtil.inflate<ViewFromNicknameBinding>(
            LayoutInflater.from(BaseApplication.appContext), R.layout.view_from_nickname, null, false
        )
        inflate.patText.text = nickname
        inflate.patText.textSize = (if (anchorMode) 12F else 9f)

        // The view is measured to an exact height of 20dp in anchor mode or 15dp otherwise; the !!
        // throws if no bitmap comes back.
        val bitmap = Html2Helper.transViewToBitmap(
            inflate.root,
            (if (anchorMode) 20 else 15).toDp(),
            View.MeasureSpec.EXACTLY
        )!!
        val drawable = BitmapDrawable(ResourceUtils.getResource(), bitmap)
        // Bounds match the bitmap so the span reserves exactly the rendered size.
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        return drawable
    }

    fun getPai(patMessage: IPatMessage, anchorMode: Boolean): Drawable {
        val inflate = DataBindingUtil.inflate<ViewPaiBinding>(
            LayoutInflater.from(BaseApplication.appContext), R.layout.view_pai, null, false
        )
        // The pat icon is 14dp square in anchor mode and 11dp otherwise.
        inflate.ivPat.layoutParams.height = (if (anchorMode) 14 else 11).toDp()
        inflate.ivPat.layoutParams.width = (if (anchorMode) 14 else 11).toDp()
        inflate.patText.textSize = (if (anchorMode) 12F else 9f)
        if (anchorMode) {
            inflate.patRoot.setBackgroundResource(R.drawable.shape_pai_bg_anchor)
        } else {
            inflate.patRoot.setBackgroundResource(R.drawable.shape_pai_bg)
        }
        val bitmap = BitmapUtils.transViewToBitmap(
            inflate.root,
            (if (anchorMode) 20 else 15).toDp(),
            View.MeasureSpec.EXACTLY
        )!!
        val drawable = BitmapDrawable(ResourceUtils.getResource(), bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        LogUtils.i("getPai==>bitmap=>width:${bitmap.width} height:${bitmap.height}")
        return drawable
    }

    /**
     * Built the same way as getPai but without icon sizing, and it needs no message.
     */
    fun getQuJieJiu(anchorMode: Boolean): Drawable {
        val inflate = DataBindingUtil.inflate<ViewJiejiuBinding>(
            LayoutInflater.from(BaseApplication.appContext), R.layout.view_jiejiu, null, false
        )

        inflate.patText.textSize = (if (anchorMode) 12F else 9f)
        if (anchorMode) {
            inflate.patRoot.setBackgroundResource(R.drawable.shape_pai_bg_anchor)
        } else {
            inflate.patRoot.setBackgroundResource(R.drawable.shape_pai_bg)
        }
        val bitmap = BitmapUtils.transViewToBitmap(
            inflate.root,
            (if (anchorMode) 20 else 15).toDp(),
            View.MeasureSpec.EXACTLY
        )!!
        val drawable = BitmapDrawable(ResourceUtils.getResource(), bitmap)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        LogUtils.i("getPai==>bitmap=>width:${bitmap.width} height:${bitmap.height}")
        return drawable
    }
}
