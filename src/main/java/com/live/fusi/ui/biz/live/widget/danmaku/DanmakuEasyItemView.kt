/*
 * Normal text danmaku item. It inflates a single-message layout, turns a TextRoomMessage into
 * styled text, picks a background by fan grade and shows a jump button for some messages.
 * onDanmakuMessageInit must run before width is requested, because getDanmakuWidth reads the jump
 * button's visibility and the fansLevel that this method sets. getDuration also needs the host
 * DanmakuView to be set. Width, height, duration and the animator are read by the host, which
 * scrolls the item at pxPerSecond.
 */
package com.live.fusi.ui.biz.live.widget.danmaku

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.caldalio.danmaku.widget.IDanmakuItemView
import com.caldalio.danmuku.core.IDanmakuMessage
import com.caldalio.utils.DensityUtil
import com.live.common.base.BaseView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewDanmakuNormalBinding
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.helper.SpanTextHelper2

/**
 * 弾幕view
 */
class DanmakuEasyItemView : AbstractDanmakuItemView, IDanmakuItemView {
    /**
     * Grade of the most recently rendered message. When it is above 0 and the jump button is
     * hidden, getDanmakuWidth reserves 40dp of trailing space instead of 20dp.
     */
    var fansLevel: Int = 0
    var binding: ViewDanmakuNormalBinding? = null
    var baseView: BaseView? = null
    /**
     * Only the BaseView constructor sets this; the other constructors leave it false. It is
     * force-unwrapped when deciding whether the jump button is shown.
     */
    var isAnchor: Boolean? = false

    //弾幕跳轉按鈕點擊回調
    var danmuGoCallBack: ((TextRoomMessage) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_danmaku_normal,
            this,
            true
        )
        binding?.tvDanmakuMsg?.apply { initContentTextView(this) }
    }

    constructor(context: Context, baseView: BaseView, isAnchor: Boolean) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_danmaku_normal,
            this,
            true
        )
        binding?.tvDanmakuMsg?.apply { initContentTextView(this) }
        this.baseView = baseView
        this.isAnchor = isAnchor
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_danmaku_normal,
            this,
            true
        )
        binding?.tvDanmakuMsg?.apply { initContentTextView(this) }
    }

    fun danmuBg(danmakuMessage: TextRoomMessage?) {
        // A message with a positive grade that is not hidden gets the fans background. Every other
        // message, including one with grade 0 or a hidden one, gets the plain background.
        if (danmakuMessage == null) return
        when {
            //用户等级
            danmakuMessage.grade > 0 && danmakuMessage.isHide == 0 -> {
                binding?.itemDanmukuBg?.background =
                    ResourceUtils.getDrawable(R.drawable.bg_fans_danmuku)
            }
            else -> binding?.itemDanmukuBg?.background =
                ResourceUtils.getDrawable(R.drawable.bg_easy_danmaku)
        }

    }

    override fun onDanmakuMessageInit(danmakuMessage: IDanmakuMessage?) {
        if (danmakuMessage is TextRoomMessage) {

            // Type 101 goes through the normal barrage text builder. Every other type goes through
            // the content span builder with 1 as its second argument.
            if (danmakuMessage.barrageType == 101) {
                binding?.tvDanmakuMsg?.text =
                    SpanTextHelper2.getNormalBarrageText(
                        binding!!.tvDanmakuMsg,
                        danmakuMessage, null
                    )
            } else {
                binding?.tvDanmakuMsg?.text = SpanTextHelper2.getDanmuContentSpanned(
                    binding!!.tvDanmakuMsg,
                    1,
                    danmakuMessage, null
                )
            }

            fansLevel = danmakuMessage.grade
            //粉丝弹幕样式
            danmuBg(danmakuMessage)
            // The jump button is shown only when the message allows jumping, this view is not an
            // anchor's, and fromRoom differs from toUid.
            binding?.easyGo?.visibility =
                if (danmakuMessage.isJump == TextRoomMessage.DANMAKU_JUMP_TYPE_YES && !isAnchor!! && danmakuMessage.fromRoom != danmakuMessage.toUid) VISIBLE else GONE  //弾幕跳轉
            // The listener is set again on each init, so a click reports the message that is
            // currently shown rather than an earlier one.
            binding?.easyGo?.setOnClickListener {
                danmuGoCallBack?.invoke(danmakuMessage)
            }
        }
    }

    override fun getDanmakuType(): Int {
        return DanmakuItemViewFactory.DanmakuType.NORMAL.barrageType
    }

    override fun getDanmakuWidth(): Int {
        val width: Int
        //图标占用空间
        val danmakuEndWidth: Int = if (binding!!.easyGo.visibility == VISIBLE) {
            width = getTextWidth(binding!!.tvDanmakuMsg).toInt()
            DensityUtil.dip2px(context, 44f + 3)
        } else {
            width = getTextWidth(binding!!.tvDanmakuMsg).toInt()
            DensityUtil.dip2px(context, if (fansLevel > 0) 40f else 20f)
        }
        return width + danmakuEndWidth
    }

    override fun getDanmakuHeight(): Int {
        return DensityUtil.dip2px(context, 29f)
    }

    override fun getDuration(): Long {
        // The travel distance is the container width plus the text width, so the item crosses the
        // screen completely. For example, 1080 + 300 px at 210 px/s gives 1380000 / 210 = 6571 ms.
        // The host view must already be set, and it must be a ViewGroup.
        return ((getDanmakuView() as ViewGroup).width + binding!!.tvDanmakuMsg.paint.measureText(
            binding!!.tvDanmakuMsg.text,
            0,
            binding!!.tvDanmakuMsg.text.length
        ).toLong()) * 1000 / pxPerSecond
    }

    override fun createAnimator(
        onAnimationStartAction: () -> Unit,
        onAnimationEndAction: () -> Unit
    ): Animator {
        return createTranXDanmakuAnimation(onAnimationStartAction, onAnimationEndAction)
    }
}
