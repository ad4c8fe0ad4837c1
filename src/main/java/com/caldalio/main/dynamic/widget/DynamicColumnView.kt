/*
 * Shows one moment as a card with an image banner, a state label, a like icon and count, and an
 * optional level icon. A caller binds a moment through setDynamicBean, which gathers image URLs
 * into list and hands them to setBannerDataNew. A like tap goes through doLike: DynamicHelper's
 * check runs first, and topicUp runs inside its callback. The topicUp callback flips the moment's
 * like fields and posts OnMomentStateChangeEvent with type 3. Every attached card, including this
 * one, receives that event in onEvent and updates itself if it shows the same topicId. dynamicBean
 * and isMulti are shared state that all UI updates read.
 */
package com.caldalio.main.dynamic.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.entity.eventbus.OnMomentStateChangeEvent
import com.caldalio.entity.main.RespDynamicBean
import com.caldalio.image.widget.WebpAnimationView2
import com.caldalio.main.R
import com.caldalio.main.databinding.ViewDynamicColumnBinding
import com.caldalio.utils.SystemTool
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseView
import com.live.common.helper.DynamicHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderHotData
import com.live.common.util.DateUtils
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.lib_event_bus.EventBus

class DynamicColumnView constructor(
    context: Context,
    attributes: AttributeSet? = null
) : ConstraintLayout(context, attributes) {
    var binding: ViewDynamicColumnBinding
    /**
     * The moment now bound. doLike compares this reference with the bean it captured, so a view
     * rebound while a like request runs does not draw another moment's state.
     */
    private var dynamicBean: RespDynamicBean? = null
    var baseView: BaseView? = null
    /**
     * Chooses the 51 or 72 icon set. setDynamicBean resets it, and a null or omitted argument
     * becomes false.
     */
    var isMulti = true
    /**
     * Receives true for a comment tap, and false for a tap on the item area or a banner page.
     */
    private var onItemClick: ((isComment: Boolean) -> Unit)? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dynamic_column, this, true
        )
        binding.tvDynamicComment.setOnClickListener {
            onItemClick?.invoke(true)
        }
        binding.ivDewLike.setOnClickListener {
            doLike()
        }
        binding.tvDynamicLike.setOnClickListener {
            doLike()
        }
        binding.viewClickItem.setOnClickListener {
            onItemClick?.invoke(false)
        }
    }

    private fun doLike() {
        // The bean is captured at tap time, so the callback updates the moment that was tapped
        // even if setDynamicBean has since bound another one.
        val bean = dynamicBean
        // The check is given the already-liked flag (selfUp == 1), the like price and the paid
        // flag. topicUp runs only from its trailing lambda.
        DynamicHelper.checkShowDynamicDewLikeHintDialog(
            baseView,
            dynamicBean?.selfUp == 1,
            context,
            dynamicBean?.upPrice,
            dynamicBean?.hasUpPaid,
        ) {
            // topicUp gets the old selfUp. A missing topicId is sent as "".
            DynamicHelper.topicUp(bean?.topicId ?: "", bean?.selfUp ?: 0, baseView = baseView) {
                // Toggles the like. For example, selfUp 0 with up 5 becomes 1 and 6, and is marked
                // paid. selfUp 1 with up 6 becomes 0 and 5.
                if (bean?.selfUp == 0) {
                    // The animation starts before selfUp becomes 1, and its start listener paints
                    // the liked icon.
                    if (bean === dynamicBean) showDewAnimation()
                    bean?.selfUp = 1
                    bean?.up = bean?.up!! + 1
                    if (bean === dynamicBean) setLikeUi1(bean?.selfUp!!, bean?.up!!)
                    bean?.hasUpPaid = 1
                } else {
                    bean?.selfUp = 0
                    bean?.up = bean?.up!! - 1
                    if (bean === dynamicBean) setLikeUi1(bean?.selfUp!!, bean?.up!!)
                }

                // Operation type 3 is what onEvent matches. Cards showing the same moment, and
                // this one again, copy these values.
                EventBus.get().post(
                    OnMomentStateChangeEvent(
                        bean?.topicId, 3,
                        bean?.selfUp ?: 0, bean?.up ?: 0
                    )
                )
            }
        }
    }


    /**
     * URLs for the banner pages. It is cleared and refilled on each bind.
     */
    val list = arrayListOf<String>()
    fun setDynamicBean(
        bean: RespDynamicBean?,
        baseView: BaseView?,
        isMulti: Boolean? = false,
        onItemClick: ((Boolean) -> Unit)? = null,
    ) {
        dynamicBean = bean
        this.baseView = baseView
        this.isMulti = isMulti ?: false
        this.onItemClick = onItemClick
        binding.bean = dynamicBean
        // The binding gets the raw nullable argument, not the coerced field.
        binding.isMulti = isMulti
        // The like icon and count start in the moment's like state, as a like or unlike leaves them.
        bean?.let { setLikeUi1(it.selfUp, it.up) }
        // The level icon appears only when richPower is 1 and the moment is not fromPhoto.
        // Otherwise it is hidden, so a recycled view never keeps an old icon.
        if (bean != null && bean.privilege?.richPower == 1 && !bean.fromPhoto) {
            binding.levelIcon.visibility = View.VISIBLE
            SingletonServiceHelper.getInstance()
                .getSingleton(IProviderHotData::class.java)?.updateLevelUiIcon(bean.richLevel, binding.levelIcon)
        } else {
            binding.levelIcon.visibility = View.GONE
        }

        // The parsed content supplies imageUrls and videos for the branches below.
        val momentBean = bean?.parserContent()
        var isLock = false

        list.clear()
        if (bean != null && bean.isPriceDynamic()) {
            // A priced moment is locked unless selfLock is 1 or the viewer owns it. A locked image
            // moment shows only its first image.
            isLock = bean.selfLock != 1 && bean.uid != AccountInfoUtils.getCurrentUid()
            when (bean.type) {
                2 -> { // 图片
                    when {
                        isLock -> {
                            list.add(momentBean!!.imageUrls!!.get(0))
                        }
                        else -> {
                            if (momentBean != null) list.addAll(momentBean.imageUrls!!)
                        }
                    }
                }
                3 -> {// 视频
                    // A video shows its first video's cover, or the face URL when the cover is
                    // null.
                    list.add(momentBean?.videos!!.get(0).cover ?: bean.face)
                }
                else -> {// 纯文本
                    list.add(bean.face)
                }
            }

            // For priced moments the label shows the lock value. onPageSelected skips priced
            // moments, so paging never overwrites it.
            binding.tvDynamicState.text = bean.lock.toString()
        } else {
            // 普通动态展示
            when (bean?.type) {
                1 -> { // 文章
                    binding.playerView.visibility = View.GONE
                    list.add(bean.face)
                    binding.tvDynamicState.text = ""
                }
                2 -> { // 图片
                    if (momentBean != null) list.addAll(momentBean.imageUrls!!)
                    // With 3 images the label starts at "1/3". A single image leaves it empty.
                    if (list.size > 1) binding.tvDynamicState.text = "1/${list.size}" else binding.tvDynamicState.text = ""

                }
                3 -> {// 视频
                    list.add(momentBean?.videos!!.get(0).cover ?: bean.face)
                    // A video's label is its first video's duration, with 0 used when the duration
                    // is null.
                    binding.tvDynamicState.text = DateUtils.formatToMinuteSecondText(momentBean?.videos!!.get(0)?.duration ?: 0)
                }
                else -> {// 纯文本
                    list.add(bean?.face ?: "")
                    binding.tvDynamicState.text = ""
                }
            }
        }
        // When no URL was gathered, the face URL becomes the single page.
        if (list.isEmpty()) {
            list.add(bean?.face!!)
        }
        setBannerDataNew(list, isLock, onItemClick, bean?.type)
    }

    /**
     * Each page is a DynamicImageHolderView built with the lock flag and type. Banner taps report
     * false, the same as an item tap. Looping is off.
     */
    private fun setBannerDataNew(
        list: ArrayList<String>,
        isLock: Boolean,
        onItemClick: ((Boolean) -> Unit)?,
        type: Int? = 0
    ) {
        binding.bannerDynamic.visibility = View.VISIBLE
        binding.bannerDynamic.setPages({
            DynamicImageHolderView(isLock, type, onBannerClick = { onItemClick?.invoke(false) })
        }, list as MutableList<Any>?)
        binding.bannerDynamic.canLoop = false
        binding.bannerDynamic.setOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (dynamicBean?.isPriceDynamic() == false) {
                    // The page counter is 1-based. Position 1 of 3 shows "2/3".
                    if (list.size > 1) binding.tvDynamicState.text = "${position + 1}/${list.size}"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Returning to page 0 keeps the "1/n" label set during binding in step with the page
        // shown.
        binding.bannerDynamic.setcurrentitem(0)
    }

    /**
     * A liked moment gets the blue icon and the prop_record color. Otherwise a running dew
     * animation is stopped and hidden, and black or white is chosen by isDynamicColorBlue. The
     * count text is always written.
     */
    fun setLikeUi1(selfUp: Int, up: Long) {
        if ((selfUp) == 1) {
            if (isMulti) {
                binding.ivDewLike.setImageResource(R.mipmap.icon_dew_blue_51)
            } else {
                binding.ivDewLike.setImageResource(R.mipmap.icon_dew_blue_72)
            }
            binding.tvDynamicLike.setTextColor(ResourceUtils.getColor(R.color.prop_record))
        } else {
            if (binding.webpDewShow.isAnimating) {
                binding.webpDewShow.stopAnimation()
                binding.webpDewShow.visibility = View.GONE
            }
            if (dynamicBean?.isDynamicColorBlue() == true) {
                if (isMulti) {
                    binding.ivDewLike.setImageResource(R.mipmap.icon_dew_black_51)
                } else {
                    binding.ivDewLike.setImageResource(R.mipmap.icon_dew_black_72)
                }
                binding.tvDynamicLike.setTextColor(ResourceUtils.getColor(R.color.black1))
            } else {
                if (isMulti) {
                    binding.ivDewLike.setImageResource(R.mipmap.icon_dew_white_51)
                } else {
                    binding.ivDewLike.setImageResource(R.mipmap.icon_dew_white_72)
                }
                binding.tvDynamicLike.setTextColor(ResourceUtils.getColor(R.color.white))
            }
        }
        binding.tvDynamicLike.text = up.toString()
    }

    fun showDewAnimation() {
        // It vibrates only when the shake notification setting is on.
        if (SettingManager.getInstance().isShakeNotify) {
            SystemTool.doVibrateOneShot(context)
        }
        binding.webpDewShow.visibility = View.VISIBLE
        binding.webpDewShow.setAssetName("dynamic_dew_like")
        // The icon turns blue when the animation starts, and the overlay hides when the animation
        // stops.
        binding.webpDewShow.setWebpAnimationListener(object : WebpAnimationView2.WebpAnimationListener {
            override fun onAnimationStart(webPDrawable: AnimatedDrawable2) {
                if (isMulti) {
                    binding.ivDewLike.setImageResource(R.mipmap.icon_dew_blue_51)
                } else {
                    binding.ivDewLike.setImageResource(R.mipmap.icon_dew_blue_72)
                }
                binding.tvDynamicLike.setTextColor(ResourceUtils.getColor(R.color.prop_record))
            }

            override fun onAnimationStop(webPDrawable: AnimatedDrawable2) {
                binding.webpDewShow.visibility = View.GONE
            }
        })
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only attached cards receive like events. Unregistering on detach stops off-screen views
        // from being updated.
        EventBus.get().register(this)
        LogUtils.i("DynamicColumnView--->onAttachedToWindow")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
        LogUtils.i("DynamicColumnView--->onDetachedFromWindow")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    // 被赞或取消赞同步更新界面显示
    @Subscribe
    fun onEvent(event: OnMomentStateChangeEvent?) {
        LogUtils.i("LikeDewView--->onEvent:momentId=${event?.momentId} commentId=${event?.commentId}")
        event?.apply {
            // Only type-3 events whose momentId equals the bound topicId apply. The event's selfUp
            // and up are copied, the moment is marked paid, and the like UI is redrawn.
            if (operateType == 3 && dynamicBean != null && momentId!!.isNotEmpty()) {
                if (momentId == dynamicBean?.topicId) {
                    dynamicBean?.selfUp = selfUp!!
                    dynamicBean?.up = up!!
                    dynamicBean?.hasUpPaid = 1
                    setLikeUi1(selfUp!!, up!!)
                }
            }
        }
    }
}
