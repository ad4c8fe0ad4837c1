/*
 * Data-binding adapters that turn user, currency and selection values from layout expressions into
 * an ImageView's icon and visibility, a view's state-list background, a TextView's text colour, or
 * which WebP asset a WebpAnimationView2 plays. Each adapter is a @JvmStatic function on a
 * singleton object, so generated binding code calls it directly whenever a bound value changes,
 * and no state is kept between calls. Adapters declared with requireAll = false receive null for
 * unset nullable attributes and 0 or false for unset primitive ones. Each branch then decides from
 * whichever values are present. The new-pay, new-tag, fans and currency icon adapters set
 * visibility on every branch, so their result does not depend on what the view showed before.
 */
package com.live.common.ui.bindingadapter

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.caldalio.entity.Privilege
import com.caldalio.entity.fanshome.GroupValue
import com.caldalio.image.widget.WebpAnimationView2
import com.live.common.R
import com.live.common.util.FansUtils
import com.live.common.util.ResourceUtils

import kotlin.jvm.JvmStatic

object ImageViewBindingAdapter {

    /**
     * Hides the badge when isHideUser is 1. Otherwise a non-null level picks the VIP icon for 1–30
     * or the SVIP icon above 30, or falls back to the disabled icon or GONE.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["richLevel", "privilege", "isHideUser", "showNoVipIcon"]
    )
    @JvmStatic
    fun loadVipLevel(
        frescoImageView: ImageView,
        level: Int?,
        privilege: Privilege?,
        isHide: Int?,
        showNoVipIcon: Boolean?
    ) {
        if (isHide == 1) {
            frescoImageView.visibility = View.GONE
            return
        }
        // A null level leaves both image and visibility as they were.
        level?.let {
            // A null privilege counts as VIP, so the level alone decides. For example, level 12
            // with no privilege shows icon_vip, and level 45 shows icon_svip.
            if ((null == privilege || privilege.vip) && it > 0) {
                frescoImageView.visibility = View.VISIBLE
                when (it) {
                    in 1..30 -> {
                        frescoImageView.setImageResource(R.mipmap.icon_vip)
                    }

                    in 31..Int.MAX_VALUE -> {
                        frescoImageView.setImageResource(R.mipmap.icon_svip)
                    }
                }
            } else {
                // Reached for level 0 or below, or a non-VIP privilege. Only an explicit true
                // shows the disabled icon; null hides the view.
                if (showNoVipIcon == true) {
                    frescoImageView.visibility = View.VISIBLE
                    frescoImageView.setImageResource(R.mipmap.icon_vip_disable)
                } else {
                    frescoImageView.visibility = View.GONE
                }
            }
        }
    }


    /**
     * isNew, inHide and inPay are non-null Int, so when they are unset they arrive as 0 and count
     * as "not new", "not hidden" and "not paid".
     */
    @BindingAdapter(
        requireAll = false,
        value = ["needShow", "privilege", "isNew", "inHide", "inPay"]
    )
    @JvmStatic
    fun loadNewPayIcon(
        imageView: ImageView,
        needShow: Boolean?,
        privilege: Privilege?,
        isNew: Int,
        inHide: Int,
        inPay: Int
    ) {
        // Only an explicit false returns early; a null needShow goes on to the checks below.
        if (false == needShow) {
            imageView.visibility = View.GONE
            return
        }
        val visible: Int = imageView.visibility
        // Hidden users and VIP users get no tag, whatever isNew or inPay say.
        if (inHide == 1 || (null != privilege && privilege.vip)) {
            imageView.visibility = View.GONE
        } else {
            if (isNew == 1 || inPay == 1) {
                imageView.visibility = View.VISIBLE
                // Paid wins over new. For example, inPay 1 with isNew 1 shows icon_paid_message.
                if (inPay == 1) {
                    imageView.setImageResource(R.mipmap.icon_paid_message)
                } else {
                    imageView.setImageResource(R.mipmap.icon_new_left_margin)
                }
            } else {
                imageView.visibility = View.GONE
            }
        }
    }


    /**
     * Only currency 3 or 4 changes the image. Null or any other code leaves the current image and
     * visibility untouched.
     */
    @JvmStatic
    @BindingAdapter("currencyImg")
    fun setCurrencyImageView(imageView: ImageView, currency: Int?) {
        if (null != currency) {
            if (currency == 3) {
                imageView.setImageResource(R.mipmap.gem_padding)
            }
        }
        if (null != currency) {
            if (currency == 4) {
                imageView.setImageResource(R.mipmap.icon_fires_84)
            }
        }
    }

    /**
     * Uses the same codes as the currencyImg adapter: 3 and 4 pick a colour from resources, and
     * any other code keeps the existing colour.
     */
    @JvmStatic
    @BindingAdapter("currencyTextColor")
    fun setCurrencyTextColor(textView: TextView, currency: Int) {
        if (currency == 3) {
            textView.setTextColor(ResourceUtils.getColor(R.color.firefly_text_color))
        }
        if (currency == 4) {
            textView.setTextColor(ResourceUtils.getColor(R.color.fires_color))
        }
    }

    /**
     * Picks at most one tag in priority order: new user, then first charge, then paid. Otherwise
     * the view is hidden.
     */
    @BindingAdapter(
        requireAll = false,
        value = ["isnew", "inPay", "privilegeTagVerify", "levelTagVerify"]
    )
    @JvmStatic
    fun loadNewTagIcon(
        imageView: ImageView,
        isnew: Int?,
        inPay: Int?,
        privilege: Privilege?,
        levelTagVerify: Int?
    ) {
        // The new-user tag needs isnew 1, inPay 0 and firstChargePower 0 together. A null
        // privilege fails this test and the next one.
        if (null != isnew && isnew == 1 && null != inPay && inPay == 0 && null != privilege && privilege.firstChargePower == 0) {//新人
            imageView.visibility = View.VISIBLE
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_message_new))
        } else {

            if (null != privilege && (privilege.firstChargePower == 1)) {//首充
                imageView.visibility = View.VISIBLE
                imageView.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.first_charge_icon))
            } else {
                // The paid tag needs a non-null, non-VIP privilege. For example, inPay 1 with vip
                // true hides the view.
                if (null != inPay && inPay == 1 && null != privilege && !privilege.vip) {//付费
                    imageView.visibility = View.VISIBLE
                    imageView.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.icon_paid_rank))
                } else {
                    imageView.visibility = View.GONE
                }
            }
        }
    }

    /** Fans icon */
    @BindingAdapter(
        requireAll = false,
        value = ["fans_level", "groupValue", "size", "isShowLevelIcon"]
    )
    /**
     * fans_level and isShowLevelIcon are primitives, so unset values arrive as 0 and false, and an
     * unset isShowLevelIcon hides the icon.
     */
    @JvmStatic
    fun loadImage(
        imageView: ImageView, fans_level: Int, groupValue: GroupValue?,
        size: Int, isShowLevelIcon: Boolean
    ) {
        // A null groupValue or styleType falls back to style type 0.
        imageView.setImageResource(FansUtils.getFansLevel(fans_level, groupValue?.styleType ?: 0))
        if (isShowLevelIcon) {
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    /** Currency icon */
    @BindingAdapter(requireAll = false, value = ["currency"])
    @JvmStatic
    fun loadCurrentIcon(imageView: ImageView, currency: Int) {
        // The view is made visible first and hidden again in the else branch, so only codes 3, 4
        // and 5 end up visible.
        imageView.visibility = View.VISIBLE
        when (currency) {
            3 -> imageView.setImageResource(R.mipmap.icon_gem_120) //gem
            4 -> imageView.setImageResource(R.mipmap.icon_fires_84) //Flame

            5 -> {
                imageView.setImageResource(R.mipmap.icon_dew_120) //露珠单位
            }

            else -> imageView.visibility = View.GONE
        }
    }


    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["selectorNormalDrawable", "selectorSelectedDrawable", "selectorPressedDrawable", "selectorCheckDrawable", "isSelected"]
    )
    /**
     * Builds a new StateListDrawable on each call and sets it as the background. States match in
     * the order added, so selected beats pressed and pressed beats checked. The wildcard normal
     * entry must come last, or it would match every state.
     */
    fun selectorBackground(
        view: View,
        selectorNormalDrawable: Drawable?,
        selectorSelectedDrawable: Drawable?,
        selectorPressedDrawable: Drawable?,
        selectorCheckDrawable: Drawable?,
        isSelected: Boolean?
    ) {
        val drawable = StateListDrawable()

        if (selectorSelectedDrawable != null) {
            drawable.addState(intArrayOf(android.R.attr.state_selected), selectorSelectedDrawable)
            (selectorSelectedDrawable as? AnimationDrawable)?.start()
        }

        if (selectorPressedDrawable != null) {
            drawable.addState(intArrayOf(android.R.attr.state_pressed), selectorPressedDrawable)
        }

        if (selectorCheckDrawable != null) {
            drawable.addState(intArrayOf(android.R.attr.state_checked), selectorCheckDrawable)
        }
        drawable.addState(StateSet.WILD_CARD, selectorNormalDrawable)
        view.background = drawable
        // Only a non-null flag changes isSelected. With null, the view's current selection decides
        // which entry the new list shows.
        if (isSelected == true) view.isSelected = isSelected
        if (isSelected == false) view.isSelected = false
    }

    /**
     * Plain helper, not a binding adapter. The empty state set matches any state, so it is added
     * after the selected entry.
     */
    fun createSelectorDrawable(normalDrawable: Drawable, selectedDrawable: Drawable): Drawable {
        val drawable = StateListDrawable()
        drawable.addState(intArrayOf(android.R.attr.state_selected), selectedDrawable)
        drawable.addState(intArrayOf(), normalDrawable)
        return drawable
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["selectedDrawable", "unselectedDrawable", "selectedView", "forBackground"]
    )
    /**
     * Overload for drawable attributes. selectedView first sets isSelected, and then the drawable
     * for that state goes into the image, or into the background when forBackground is true.
     */
    fun setCurrencyImageView(
        imageView: ImageView,
        selectedDrawable: Drawable?,
        unselectedDrawable: Drawable?,
        selectedView: Boolean? = false,
        forBackground: Boolean? = false,
    ) {
        if (null != selectedView){
            imageView.isSelected = selectedView!!
        }
        // Both drawables must be bound; if either is null, nothing is drawn or changed.
        if (unselectedDrawable != null && selectedDrawable != null) {
            if (imageView.isSelected) {
                if (forBackground == true){
                    imageView.background = selectedDrawable
                } else imageView.setImageDrawable(selectedDrawable)
            } else{
                if (forBackground == true){
                    imageView.background = unselectedDrawable
                } else imageView.setImageDrawable(unselectedDrawable)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        requireAll = false,
        value = ["live_state"]
    )
    /**
     * A value of 0 stops the animation. A value of 1 plays the "live_state" asset and 2 plays
     * "chat_state"; the same asset, once stopped, starts again.
     */
    fun loadWebpAnimation(webpAnimationView2: WebpAnimationView2, live_state: Int) {
        // Codes other than 0, 1 and 2 map to the string "null", which then goes to setAssetName.
        val name = when (live_state) {
            1 -> "live_state"
            2 -> "chat_state"
            else -> "null"
        }
        if (live_state==0){
            webpAnimationView2.stopAnimation()
        }else if (webpAnimationView2.isSameAssetName(name) && !webpAnimationView2.isAnimating){
            webpAnimationView2.setAssetNameForceStart(name)
        }else{
            webpAnimationView2.setAssetName(name)
        }
    }

    @BindingAdapter(
        requireAll = false,
        value = ["autoStartAnimationDrawable", "animDrawable"]
    )
    /**
     * autoStartAnimationDrawable is primitive, so when it is unset nothing starts. A null drawable
     * keeps the current image, and a true flag then starts whatever AnimationDrawable the view
     * already holds.
     */
    @JvmStatic
    fun loadAnimationDrawable(imageView: ImageView, autoStartAnimationDrawable: Boolean, drawable: Drawable?) {
        drawable?.let { imageView.setImageDrawable(drawable) }
        if (autoStartAnimationDrawable) {
            (imageView.drawable as? AnimationDrawable)?.start()
        }
    }
}
