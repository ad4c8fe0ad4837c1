/*
 * Shows a dew-style like icon and like count for either a moment detail (RespMomentDetail) or a
 * Comment, and lets the user toggle that like. setLikeDewBean stores the bean and paints its state
 * through updateDewUi. operateUp and operateUpComment run a hint-dialog check and then a request.
 * On success they flip the local like state, repaint, invoke the optional callback and post an
 * event. Both onEvent handlers listen for those events from any view, copy matching counts into
 * the shared bean and repaint. The view is registered on the event bus while it exists and
 * attached, and is unregistered on detach.
 */
package com.caldalio.post.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.caldalio.center.Constants
import com.caldalio.center.data.SettingManager
import com.caldalio.base.BaseBean
import com.caldalio.entity.eventbus.OnCommentLikeEvent
import com.caldalio.entity.eventbus.OnMomentStateChangeEvent
import com.caldalio.entity.moments.Comment
import com.caldalio.entity.moments.LikeDewBean
import com.caldalio.entity.moments.RespMomentDetail
import com.caldalio.image.widget.WebpAnimationView2
import com.caldalio.post.R
import com.caldalio.post.databinding.ViewLikeDewBinding
import com.caldalio.post.helper.HttpUtils
import com.caldalio.rx.NetRxCallback
import com.caldalio.utils.SystemTool
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseView
import com.live.common.helper.DynamicHelper
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.YzToastUtils
import com.live.fusi.lib_event_bus.EventBus

class LikeDewView : ConstraintLayout {
    /**
     * Model being displayed. The toggle methods read it, and the event handlers change it in
     * place. It stays null until a non-null bean is set, and while null the toggles and handlers
     * do nothing.
     */
    private var likeDewBean: LikeDewBean? = null
    /**
     * Only an exact true selects the edit variant: the 72 size blue icon when liked and white text
     * when not liked. It is copied from the bean in setLikeDewBean.
     */
    private var fromEdit: Boolean? = false
    private var binding: ViewLikeDewBinding

    constructor(context: Context) : super(context) {
        // Inflating with attach set to true puts the layout inside this view, so binding is usable
        // before any setter runs.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_like_dew, this, true)
        // Registering here lets the view receive like events as soon as it is constructed, before
        // it is attached.
        EventBus.get().register(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.view_like_dew, this, true)
        EventBus.get().register(this)
    }

    /**
     * A null bean is ignored, keeping the previous bean and UI. For a LikeDewBean that is neither
     * subtype, selfUp and up stay 0, so it shows as not liked with count 0.
     */
    fun setLikeDewBean(likeDewBean: LikeDewBean?) {
        if (likeDewBean != null) {
            this.likeDewBean = likeDewBean
            var selfUp = 0
            var up: Long = 0
            if (likeDewBean is RespMomentDetail) {
                LogUtils.i("LikeDewView---->setLikeDewBean" + likeDewBean.topic.topicId)
                fromEdit=likeDewBean.fromEdit
                selfUp = likeDewBean.topic.selfUp
                up = likeDewBean.topic.up
            } else if (likeDewBean is Comment) {
                fromEdit=likeDewBean.fromEdit
                selfUp = likeDewBean.selfUp
                up = likeDewBean.up
            }
            // Hands the flag to the layout's data binding before repainting.
            binding?.fromEdit=fromEdit
            updateDewUi(selfUp, up)
        }
    }


    /**
     * 刷新点赞图标、点赞数
     */
    internal fun updateDewUi(selfUp: Int, up: Long) {
        // Only selfUp == 1 counts as liked. Any other value takes the not-liked branch.
        if (selfUp == 1) {
            if(fromEdit==true){
                binding?.ivDewLike?.setImageResource(R.mipmap.icon_dew_blue_72)//蓝色图标
            }else{
                binding?.ivDewLike?.setImageResource(R.mipmap.icon_dew_blue_48)//蓝色图标
            }
            binding?.tvLikeNum?.setTextColor(ResourceUtils.getColor(R.color.prop_record))
        } else {
            // A like animation still running is stopped and hidden, so it does not play over the
            // gray icon.
            if (binding?.webpDewShow!!.isAnimating) {
                binding?.webpDewShow!!.stopAnimation()
                binding?.webpDewShow!!.visibility = View.INVISIBLE
            }
            if(fromEdit==true){
                binding?.ivDewLike?.setImageResource(R.mipmap.icon_dew_gray_48)//灰色图标
                binding?.tvLikeNum?.setTextColor(ResourceUtils.getColor(R.color.white))//文本白色
            }else{
                binding?.ivDewLike?.setImageResource(R.mipmap.icon_dew_gray_48)//灰色图标
                binding?.tvLikeNum?.setTextColor(ResourceUtils.getColor(R.color.moment_detail_like))
            }
        }
        // The count is written in both states, for example up = 12 shows "12".
        binding?.tvLikeNum?.text = up.toString()
    }

    /**
     * The blue icon is set in onAnimationStart, so the icon changes when playback begins.
     * Vibration only happens if the shake setting is on.
     */
    fun showLikeDewAnimation() {
        if (SettingManager.getInstance().isShakeNotify) {
            SystemTool.doVibrateOneShot(context)
        }
        binding?.webpDewShow!!.visibility = View.VISIBLE
        binding?.webpDewShow!!.setAssetName("dynamic_dew_like")
        binding?.webpDewShow!!.setWebpAnimationListener(
                object : WebpAnimationView2.WebpAnimationListener {
            override fun onAnimationStart(drawable: AnimatedDrawable2) {
                if(fromEdit==true){
                    binding.ivDewLike?.setImageResource(R.mipmap.icon_dew_blue_72)//蓝色图标
                }else{
                    binding.ivDewLike?.setImageResource(R.mipmap.icon_dew_blue_48)//蓝色图标
                }
                binding.tvLikeNum?.setTextColor(ResourceUtils.getColor(R.color.prop_record))
            }

            // Hides the overlay after playback, so only the static icon remains.
            override fun onAnimationStop(drawable: AnimatedDrawable2) {
                binding?.webpDewShow!!.visibility = View.INVISIBLE
            }
        })
    }

    /**
     * Changes only the text. The icon and the stored bean are untouched.
     */
    fun updateLikeNum(up: Long) {
        binding?.tvLikeNum?.text = "$up"
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtils.i("LikeDewView--->onAttachedToWindow:this=$this")
        // Paired with the unregister on detach, so a detached view stops reacting to events and
        // re-subscribes when attached again.
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.i("LikeDewView--->onDetachedFromWindow:this=$this")
        EventBus.get().unregister(this)
    }


    /**
     * Values are copied into locals when called. This method never writes to likeDewBean; the bean
     * changes only if the posted event reaches onEvent and matches.
     */
    fun operateUp(view: BaseView, upPrice: Int, callBack: ((selfUp: Int, up: Long) -> Unit)? = null) {
        var selfUp = 0
        var up = 0L
        var topicId = ""
        var commentId = ""
        var hasUpPaid=0
        if (null != likeDewBean) {
            if (likeDewBean is RespMomentDetail) {
                selfUp = (likeDewBean as RespMomentDetail).topic.selfUp
                up = (likeDewBean as RespMomentDetail).topic.up
                topicId = (likeDewBean as RespMomentDetail).topic.topicId
                hasUpPaid = (likeDewBean as RespMomentDetail).topic.hasUpPaid
            } else if (likeDewBean is Comment) {
                selfUp = (likeDewBean as Comment).selfUp
                up = (likeDewBean as Comment).up
                topicId = (likeDewBean as Comment).topicId
                commentId = (likeDewBean as Comment).commentId
                hasUpPaid = (likeDewBean as Comment).hasUpPaid
            }

            // Receives whether this is an unlike (selfUp == 1), the price and the paid flag. The
            // request runs only inside the lambda, when the helper lets it proceed.
            DynamicHelper.checkShowDynamicDewLikeHintDialog(view,selfUp == 1, context, upPrice, hasUpPaid) {
                DynamicHelper.topicUp(topicId,selfUp,view
                ) {
                    // Example: selfUp 1 with up 5 becomes 0 and 4. selfUp 0 with up 5 plays the
                    // animation and becomes 1 and 6.
                    if (selfUp == 1) {
                        up--
                        selfUp = 0
                    } else {
                        showLikeDewAnimation()
                        up++
                        selfUp = 1
                        hasUpPaid=1
                    }
                    updateDewUi(selfUp, up)
                    if (null != callBack) {
                        callBack(selfUp, up)
                    }
                    // Operation type 3 is the value onEvent filters on for like changes.
                    EventBus.get().post(OnMomentStateChangeEvent(topicId, 3, selfUp,up))
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: OnMomentStateChangeEvent?) {
        LogUtils.i("LikeDewView--->onEvent:momentId=${event?.momentId} commentId=${event?.commentId}")
        // Only type 3 events are handled. A null event fails this test, so nothing below runs.
        if (event?.operateType == 3) {
            if (null != likeDewBean) {
                if (likeDewBean is RespMomentDetail) {
                    // The !! operators throw if a type 3 event arrives without momentId, selfUp or
                    // up.
                    if (event.momentId!!.isNotEmpty()) {
                        if (event.momentId == (likeDewBean as RespMomentDetail).topic.topicId) {
                            (likeDewBean as RespMomentDetail).topic.selfUp = event.selfUp!!
                            (likeDewBean as RespMomentDetail).topic.up = event.up!!
                            (likeDewBean as RespMomentDetail).topic.hasUpPaid = 1
                            // Moment beans are matched by topic id, and the bean is updated before
                            // repainting so later toggles start from the new values.
                            updateDewUi(event.selfUp!!, event.up!!)
                        }
                    }
                } else if (likeDewBean is Comment) {
                    // Comment beans are matched by commentId instead of the moment id.
                    if (event.commentId!!.isNotEmpty()) {
                        if (event.commentId == (likeDewBean as Comment).commentId) {
                            (likeDewBean as Comment).selfUp = event.selfUp!!
                            (likeDewBean as Comment).up = event.up!!
                            (likeDewBean as Comment).hasUpPaid = 1
                            updateDewUi(event.selfUp!!, event.up!!)
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: OnCommentLikeEvent?) {
        LogUtils.i("LikeDewView--->onCommentEvent:momentId=${event?.topicId} commentId=${event?.commentId}")
        // This event only affects Comment beans. A moment detail bean ignores it.
        if (event != null && null != likeDewBean) {
            if (likeDewBean is Comment) {
                if (event.commentId!!.isNotEmpty()) {
                    if (event.commentId == (likeDewBean as Comment).commentId) {
                        (likeDewBean as Comment).selfUp = event.selfUp!!
                        (likeDewBean as Comment).up = event.up!!
                        (likeDewBean as Comment).hasUpPaid = 1
                        updateDewUi(event.selfUp!!, event.up!!)
                    }
                }
            }

        }
    }


    /**
     * 取消or点赞评论
     */
    fun operateUpComment(view: BaseView, upPrice: Int?, callBack: ((selfUp: Int, up: Long) -> Unit)? = null) {
        // For a bean that is not a Comment, these locals keep their defaults: empty ids, selfUp 0
        // and count 0.
        var selfUp = 0
        var up = 0L
        var topicId = ""
        var commentId = ""
        var hasUpPaid=0
        if (null != likeDewBean) {
            if (likeDewBean is Comment) {
                selfUp = (likeDewBean as Comment).selfUp
                up = (likeDewBean as Comment).up
                topicId = (likeDewBean as Comment).topicId
                commentId = (likeDewBean as Comment).commentId
                hasUpPaid = (likeDewBean as Comment).hasUpPaid
            }
            DynamicHelper.checkShowDynamicDewLikeHintDialog(view,selfUp == 1, context, upPrice, hasUpPaid) {
                // The third argument is true when the comment is already liked, meaning the like
                // is being cancelled.
                HttpUtils.requestLikeComment(topicId, commentId, selfUp == 1).subscribeUiHttpRequest(
                        object : NetRxCallback<BaseBean>() {
                    override fun onSuccess(response: BaseBean) {
                        // State changes only on the OK response code. Any other code shows a
                        // network error toast and leaves the UI as it was.
                        if (Constants.RESPONSE_CODE_OK == response.code) {
                            if (selfUp == 1) {
                                up--
                                selfUp = 0
                            } else {
                                showLikeDewAnimation()
                                up++
                                selfUp = 1
                                hasUpPaid =1
                            }
                            updateDewUi(selfUp, up)

                            if (null != callBack) {
                                callBack?.invoke(selfUp, up)
                            }
                            // Other views showing the same comment sync through this event. This
                            // view also receives it and stores the new counts in its bean.
                            EventBus.get().post(OnCommentLikeEvent(topicId, commentId, selfUp, up))
                        } else {
                            YzToastUtils.showNetError(response)
                        }
                    }
                })
            }
        }
    }

}
