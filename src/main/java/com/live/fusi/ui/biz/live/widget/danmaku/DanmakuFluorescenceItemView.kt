/*
 * Fluorescence-style danmaku item that shows an avatar, a nickname, content text and a
 * wealth-level animation for a TextRoomMessage. The binding is created in a property initializer,
 * which runs before either constructor body, so both constructors can align the nickname and
 * content texts straight away. After onDanmakuMessageInit fills the views, the host reads the
 * width, height and duration. createAnimator reuses the shared horizontal translation animation.
 */
package com.live.fusi.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.caldalio.danmuku.core.IDanmakuMessage
import com.caldalio.ext.inflaterBindingView
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.utils.DensityUtil
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.databinding.ViewDanmakuFluorescenceBinding
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.helper.SpanTextHelper2

/**
 * 弾幕view
 */
class DanmakuFluorescenceItemView : AbstractDanmakuItemView {
    private val binding: ViewDanmakuFluorescenceBinding = inflaterBindingView(R.layout.view_danmaku_fluorescence)

    constructor(context: Context) : super(context) {
        initContentTextView(binding.tvDanmuNickname, binding.tvDanmuContent)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initContentTextView(binding.tvDanmuNickname, binding.tvDanmuContent)
    }

    override fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?) {
        if (danmakuMessage is TextRoomMessage) {
            // Non-TextRoomMessage values leave every view unchanged.
            FrescoImageLoader.showImageWithAttribute(
                binding.ivDanmuHead,
                ResourceUrlGetter.getSrcPic(danmakuMessage.face)
            )
            binding.tvDanmuNickname.text = SpanTextHelper2.getFullNameSpan(
                binding.tvDanmuNickname,
                danmakuMessage
            )
            binding.tvDanmuContent.text = SpanTextHelper2.getDanmuContentSpanned(
                binding.tvDanmuContent,
                0,
                danmakuMessage, null
            )
            //VIP顯示財富等級動畫
            if (danmakuMessage.privilege.vip) {
                // Non-VIP senders pass level 0 rather than their own level.
                binding.lightRichAnim.setRichLevel(danmakuMessage.level)
            } else {
                binding.lightRichAnim.setRichLevel(0)
            }
            //阿拉伯动画反方向问题
            if (UiTool.isRTL(context)) {
                // Rotating both containers 180 degrees around the Y axis mirrors them to match the
                // reversed travel direction from getTranX. This is applied only in right-to-left
                // contexts and is never reset here.
                binding.constrainFluorescence.rotationY = 180f
                binding.lightEndAnim.rotationY = 180f
            }
        }
    }

    override fun getDanmakuType(): Int {
        return DanmakuItemViewFactory.DanmakuType.FLUORESCENCE.barrageType
    }

    override fun getDanmakuWidth(): Int {
        // The width follows the wider of the content and the nickname, plus dip2px(34) and
        // dip2px(36). For example, 220px of content and a 140px nickname give 220 plus those two
        // amounts.
        val width = getTextWidth(binding.tvDanmuContent).coerceAtLeast(
            getTextWidth(binding.tvDanmuNickname)
        )
        return width.toInt() + DensityUtil.dip2px(context, 34f) + DensityUtil.dip2px(context, 36f)
    }

    override fun getDanmakuHeight(): Int {
        return DensityUtil.dip2px(context, 80f)
    }

    override fun getDuration(): Long {
        // The distance adds 180dp to the container and content widths, so this card runs longer
        // than a normal item at the same speed. For example, if 180dp is 540px, then (1080 + 220 +
        // 540) * 1000 / 210 = 8761 ms.
        return ((getDanmakuView() as ViewGroup).width
                + binding.tvDanmuContent.paint.measureText(
            binding.tvDanmuContent.text,
            0,
            binding.tvDanmuContent.text.length
        ).toLong()
                + DensityUtil.dip2px(context, 180f)) * 1000 / pxPerSecond
    }

    override fun createAnimator(
        onAnimationStartAction: () -> Unit,
        onAnimationEndAction: () -> Unit
    ): Animator {
        return createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }
}
