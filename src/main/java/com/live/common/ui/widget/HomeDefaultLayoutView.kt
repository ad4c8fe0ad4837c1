/*
 * Shows a home-screen empty state built from a data-bound layout: a background image, a tips line,
 * an action button, a 'more' link and a notice line with a clickable span. The binding is lazy, so
 * the layout is inflated into this view only when a method first touches binding; the constructors
 * inflate nothing. The tips line and the notice group take turns: setTipsContent hides the notice
 * group, setHomePageTips hides the tips line, and noNetWork resets everything to a fixed
 * no-network state.
 */
package com.live.common.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.StringUtils
import com.live.common.R
import com.live.common.databinding.ViewHomeDefaultLayoutBinding
import com.live.common.util.DensityUtil
import com.live.common.util.ResourceUtils

class HomeDefaultLayoutView : ConstraintLayout {
    /**
     * Holds the spannable most recently built by setHomePageTips.
     */
    private var msp: SpannableString? = null
    private val binding: ViewHomeDefaultLayoutBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_home_default_layout,
            this,
            true
        )
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    fun setEmptyRootBgColor(color: Int) {
        // The argument is resolved through ResourceUtils.getColor before it is applied.
        binding.rootCl.setBackgroundColor(ResourceUtils.getColor(color))
    }

    fun setEmptyResource(resourceID: Int) {
        binding.imgBg.setImageResource(resourceID)
    }

    /**
     * A null or empty content leaves both the tips line and the notice group unchanged.
     */
    fun setTipsContent(content: String?) {
        if (StringUtils.isNotEmpty(content)){
            binding.tvTips.visibility = VISIBLE
            hideHomePageTips()
            binding.tvTips.text = content
        }
    }

    fun setBtnContent(content: String?) {
        if (StringUtils.isNotEmpty(content)){
            binding.tvBtn.text = content
        }
    }

    /**
     * Attaching a listener also makes the button visible.
     */
    fun setBtnOnClick(onClickListener: OnClickListener?) {
        binding.tvBtn.visibility = VISIBLE
        binding.tvBtn.setOnClickListener(onClickListener)
    }

    fun setTipsBtnVisibility(isShow: Boolean) {
        binding.tvBtn.visibility = if (isShow) VISIBLE else GONE
    }

    fun setmBgVisible(isShow: Boolean) {
        binding.imgBg.visibility = if (isShow) VISIBLE else GONE
    }

    fun setBtnMoreOnClick(onClickListener: OnClickListener?) {
        binding.tvSearchMore.setOnClickListener(onClickListener)
    }

    /**
     * Pads tips1 with a space on each side and tips2 with a trailing space, then makes only
     * tips1's text clickable. For en or ar, " Go " spans 1..3, which covers "Go". Otherwise the
     * home_you text comes first: if it has length 2, start is 2 and end is 6, so the span 3..5
     * covers "Go". LinkMovementMethod is needed for the span to receive taps.
     */
    fun setHomePageTips(tips1: String, tips2: String, click: OnClickListener) {
        binding.noticeTips.visibility = VISIBLE
        binding.tvTips.visibility = INVISIBLE
        var tips1 = tips1
        var tips2 = tips2
        tips1 = " $tips1 "
        tips2 = "$tips2 "
        val language = resources.configuration.locale.language
        if (language.endsWith("en") || language.endsWith("ar")) {
            msp = SpannableString(tips1 + tips2)
            msp!!.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        click.onClick(widget)
                    }
                },
                1,
                tips1.length - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val start: Int = context.resources.getText(R.string.home_you).length
            val end: Int = context.resources.getText(R.string.home_you).length + tips1.length
            msp = SpannableString(context.resources.getText(R.string.home_you).toString() + tips1 + tips2)
            msp!!.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        click.onClick(widget)
                    }
                }, start + 1, end - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.noticeTips.text = msp
        binding.noticeTips.movementMethod = LinkMovementMethod.getInstance()
    }

    fun hideHomePageTips() {
        binding.noticeTips.visibility = GONE
        binding.tvSearchMore.visibility = GONE
        binding.homeTips2.visibility = GONE
        binding.homeYou.visibility = GONE
    }

    /**
     * Layout params must already exist. For a half screen on a 2000 px display at density 3, the
     * height is 1000 − 120 = 880 px. For a full screen, the height is the whole screen height.
     */
    fun resizeHeight(isHalfScreen: Boolean) {
        val params = layoutParams
        if (isHalfScreen) {
            params.height = ScreenUtils.getScreenHeight(context) / 2 - DensityUtil.dip2px(
                context, 40f
            )
        } else {
            params.height = ScreenUtils.getScreenHeight(context)
        }
        layoutParams = params
    }

    fun setTipsContent1(content: String?) {

    }

    /**
     * Shows the suggestion label and its 'more' link together.
     */
    fun showMoreClick() {
        binding.tvWillLike.visibility = VISIBLE
        binding.tvSearchMore.visibility = VISIBLE
    }

    fun hideMoreClick() {
        binding.tvWillLike.visibility = GONE
        binding.tvSearchMore.visibility = GONE
    }

    /**
     * Makes this view visible, hides the notice group, 'more' row and button, and shows the
     * no-network image and message.
     */
    fun noNetWork() {
        hideHomePageTips()
        binding.noticeTips.visibility = GONE
        visibility = VISIBLE
        binding.tvWillLike.visibility = GONE
        binding.tvSearchMore.visibility = GONE
        binding.imgBg.setImageResource(R.mipmap.icon_no_network_bg)
        binding.tvTips.setText(R.string.no_network_please_try_later)
        binding.tvTips.visibility = VISIBLE
        binding.tvBtn.visibility = GONE
    }
}
