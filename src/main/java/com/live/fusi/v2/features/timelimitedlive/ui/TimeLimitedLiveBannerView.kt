/*
 * Floating banner for a time-limited live show that displays ticket-collecting progress, a
 * countdown held in a view model, an MVP avatar, and a strip announcing the latest ticket buyer.
 * setViewModel should be called before bindCollectTicketData, because collect data and countdown
 * values go through the view model and are dropped while it is null. Each bindCollectTicketData
 * call builds the remaining-ticket text, pushes data to the view model, and passes the last
 * purchase to updateCurrentBuyTicketsBroadcast. That method hides the strip, rolls it open, or
 * plays a collapse-and-reopen switch, choosing by currentBroadcastUid. Visibility changes and
 * clicks are forwarded to the owner through the callback properties.
 */
package com.live.fusi.v2.features.timelimitedlive.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewTimeLimitedLiveBannerBinding
import com.live.fusi.entity.net.ticketshow.BuyUser
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.v2.features.timelimitedlive.viewmodel.TimeLimitedLiveViewModel
import java.util.Locale
import kotlin.math.max

/**
 * @Description: 限时直播悬浮横幅
 */
class TimeLimitedLiveBannerView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {

    /**
     * Created in initView; every use is null-safe, so calls made before inflation do nothing.
     */
    private var binding: ViewTimeLimitedLiveBannerBinding? = null
    private var viewModel: TimeLimitedLiveViewModel? = null
    /**
     * Uid of the buyer now shown in the strip. Empty means nothing is shown, so the next buyer
     * rolls open instead of playing the switch animation.
     */
    private var currentBroadcastUid: String = ""
    /**
     * Taken from isViewVisible of the last bound info, not from the View's own visibility;
     * isShowing returns this.
     */
    private var isShowingState = false
    private var isShowStatusValue = false

    var onCancelCollectTicketClick: (() -> Unit)? = null
    var onCurrentBuyTicketsUserContainerClick: (() -> Unit)? = null
    var onBannerVisibilityChanged: ((Boolean) -> Unit)? = null
    /**
     * Last computed remaining-ticket text, stored even when show status 2 makes the banner display
     * a different string.
     */
    var remainTicketHtml: String = ""
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this frame puts the layout directly inside the banner.
        binding = DataBindingUtil.inflate<ViewTimeLimitedLiveBannerBinding>(
            inflater, R.layout.view_time_limited_live_banner, this, true
        )
        // Exposes this view to the layout's binding variables.
        binding?.setView(this)

        binding?.currentBuyTicketsUserContainer?.setOnClickListener {
            LogUtils.i("TimeLimitedLiveBannerView onCurrentBuyTicketsUserContainerClick")
            onContributeRankClick()
        }
        // INVISIBLE rather than GONE keeps the strip's space in the layout, and the whole banner
        // starts GONE until a caller shows it.
        binding?.currentBuyTicketsUserContainer?.visibility = View.INVISIBLE
        visibility = View.GONE
        log("initView=>" + isShowing())
    }

    fun onContributeRankClick() {
        onCurrentBuyTicketsUserContainerClick?.invoke()
    }

    fun setViewModel(vm: TimeLimitedLiveViewModel, baseView: BaseView) {
        this.viewModel = vm
        // Throws ClassCastException if the BaseView is not also a LifecycleOwner; the owner lets
        // lifecycle-aware values in the layout refresh.
        binding?.setLifecycleOwner(baseView as LifecycleOwner)
        binding?.setViewModel(vm)
    }

    /**
     * The callback fires only on a real change: GONE to VISIBLE reports true, while VISIBLE to
     * VISIBLE reports nothing.
     */
    override fun setVisibility(visibility: Int) {
        val visibilityReal = visibility
        val oldVisibility = getVisibility()
        val visibilityChanged = oldVisibility != visibilityReal
        super.setVisibility(visibilityReal)
        Thread.dumpStack()
        if (visibilityChanged) {
            onBannerVisibilityChanged?.invoke(visibilityReal == View.VISIBLE)
            LogUtils.i("TimeLimitedLiveBannerView visibilityChanged:${visibilityReal == View.VISIBLE}")
        }
    }

    fun isShowing(): Boolean = isShowingState

    fun bindCollectTicketData(
        isAnchor: Boolean,
        respTimeLimitedLiveInfo: RespTimeLimitedLiveInfo
    ) {
        isShowingState = respTimeLimitedLiveInfo.isViewVisible()
        isShowStatusValue = respTimeLimitedLiveInfo.isShowingStatus()
        // A missing or negative remaining time becomes 0.
        val remainTimeMs = max(respTimeLimitedLiveInfo.stageData?.remaintime ?: 0L, 0L)
        val mvpUser = respTimeLimitedLiveInfo.mvpInfo?.mvpUserInfo
        // When enough tickets are collected, the final ticket number is shown; otherwise the
        // remaining count is shown.
        val remainTicketHtml = if (respTimeLimitedLiveInfo.isCollectEnough()) {
            context.getString(
                R.string.yijipiaoshu_geshi,
                respTimeLimitedLiveInfo.finalTicketNum.toString()
            )
        } else {
            context.getString(
                R.string.xianshibiaoyan_haicha_gaoliang_geshi,
                respTimeLimitedLiveInfo.getRemainTicketCount().toString()
            )
        }
        // The buyer strip is updated before the view model receives the new data.
        updateCurrentBuyTicketsBroadcast(respTimeLimitedLiveInfo)
        viewModel?.updateCollectData(respTimeLimitedLiveInfo, isAnchor)
        viewModel?.updateCountdown(remainTimeMs)
        binding?.apply {
            // Show status 2 replaces the displayed text with a fixed string, but the computed text
            // is still stored below.
            if (respTimeLimitedLiveInfo.stageData?.showStatus == 2) {
                setRemainTicketHtml(ResourceUtils.getString(R.string.biaoyanjieshudaoshu))
            } else {
                setRemainTicketHtml(remainTicketHtml)
            }
            this@TimeLimitedLiveBannerView.remainTicketHtml = remainTicketHtml
            // An MVP needs a non-null user with a uid above 0; otherwise an empty URL is loaded so
            // that no stale avatar stays.
            val hasMvp = mvpUser != null && mvpUser.uid > 0
            tvMvp.visibility = View.VISIBLE
            if (hasMvp) {
                FrescoImageLoader.showImageWithAttribute(
                    ivMvpAvatar, ResourceUrlGetter.getSrcPic(mvpUser?.face)
                )
            } else {
                FrescoImageLoader.showImageWithAttribute(
                    ivMvpAvatar, ""
                )
            }
            log("bindCollectTicketData :" + isShowing())
            // Applies pending binding changes now instead of on the next frame.
            executePendingBindings()
        }
    }

    private fun log(msg: String) {
        LogUtils.i("TimeLimitedLiveBannerView"+msg)
    }

    fun updateCountdown(remainTimeMs: Long) {
        // For example, -500 becomes 0 before it reaches the view model.
        val safeRemainTimeMs = max(
            remainTimeMs,
            0L
        )
        viewModel?.updateCountdown(safeRemainTimeMs)
    }

    fun setTopContainerVisible(isVisible: Boolean) {
        binding?.currentBuyTicketsUserContainer?.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        // Clearing the uid means the next buyer is rendered and rolled open, with no switch
        // animation.
        currentBroadcastUid = ""
    }

    private fun updateCurrentBuyTicketsBroadcast(toggle: RespTimeLimitedLiveInfo) {
        val currentBuyUserInfo = toggle.lastInfo?.buyUser
        val ticketAddNum = toggle.lastInfo?.buyNum ?: 0
        // A missing buyer, or a buy count that is missing (treated as 0) or not above 0, hides the
        // strip. The running animation is cancelled first so that its end action cannot re-show
        // the strip.
        if (currentBuyUserInfo == null || ticketAddNum <= 0) {
            binding?.currentBuyTicketsUserContainer?.animate()?.cancel()
            binding?.currentBuyTicketsUserContainer?.visibility = View.INVISIBLE
            currentBroadcastUid = ""
            LogUtils.i("TimeLimitedLiveBannerView updateCurrentBuyTicketsBroadcast hide")
            return
        }

        // A null uid is treated as empty.
        val uid = currentBuyUserInfo.uid ?: ""
        // The switch animation plays only when a buyer is already shown and the uid differs. For
        // example, shown "A" and new "B" switches, while shown "" and new "B" renders and then
        // rolls open. The same uid re-renders in place.
        if (currentBroadcastUid.isNotEmpty() && currentBroadcastUid != uid) {
            playBroadcastSwitchAnimation(currentBuyUserInfo, ticketAddNum)
        } else {
            renderCurrentBuyUserInfo(currentBuyUserInfo, ticketAddNum)
            if (binding?.currentBuyTicketsUserContainer?.visibility != View.VISIBLE) {
                showBroadcastWithRollOpen()
            }
            currentBroadcastUid = uid
        }
    }

    private fun playBroadcastSwitchAnimation(userInfo: BuyUser, ticketAddNum: Int) {
        // Collapses scaleX from 1 to 0 over 220 ms, renders the new buyer in the end action, then
        // expands from 0 to 1 over 220 ms. pivotX 0 makes both steps roll from the left edge.
        val container = binding?.currentBuyTicketsUserContainer ?: return
        val playAnim = {
            container.animate().cancel()
            container.pivotX = 0f
            container.scaleX = 1f
            container.visibility = View.VISIBLE
            container.animate()
                .scaleX(0f)
                .setDuration(220L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .withEndAction {
                    renderCurrentBuyUserInfo(userInfo, ticketAddNum)
                    container.pivotX = 0f
                    container.scaleX = 0f
                    container.visibility = View.VISIBLE
                    container.animate()
                        .scaleX(1f)
                        .setDuration(220L)
                        .setInterpolator(AccelerateDecelerateInterpolator())
                        .start()
                }
                .start()
        }
        // Before the container has been laid out, the animation is posted so that it runs after
        // layout.
        if (container.width <= 0) {
            container.post { playAnim() }
        } else {
            playAnim()
        }
        // Set at once rather than when the animation ends, so a following call compares against
        // the new buyer.
        currentBroadcastUid = userInfo.uid ?: ""
    }

    private fun showBroadcastWithRollOpen() {
        val container = binding?.currentBuyTicketsUserContainer ?: return
        // Rolls the strip open from its left edge, scaleX 0 to 1 over 220 ms.
        val playAnim = {
            container.animate().cancel()
            container.pivotX = 0f
            container.scaleX = 0f
            container.visibility = View.VISIBLE
            container.animate()
                .scaleX(1f)
                .setDuration(220L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
        if (container.width <= 0) {
            container.post { playAnim() }
        } else {
            playAnim()
        }
    }

    private fun renderCurrentBuyUserInfo(userInfo: BuyUser, ticketAddNum: Int) {
        binding?.apply {
            tvNickname.text = userInfo.nickname
            // A negative level is shown as 0.
            tvLevel.setNumber(max(userInfo.lev, 0))
            tvTicketAdd.text = context.getString(R.string.xianshibiaoyan_jipiaozengjia_geshi, ticketAddNum)
            FrescoImageLoader.showImageWithAttribute(
                ivAvatar,
                ResourceUrlGetter.getSrcPic(userInfo.face)
            )
            // The badge shows only when inVip is 1 and inHide is 0. Level 1 to 30 uses one icon at
            // aspect 1, and 31 or above uses the other. A level of 0 or below matches neither
            // branch, so the badge's aspect ratio and image are left unchanged.
            if (userInfo.inVip == 1 && userInfo.inHide == 0) {
                vip.visibility = View.VISIBLE
                val level = userInfo.level
                when {
                    level in 1..30 -> {
                        vip.aspectRatio = 1F
                        vip.loadResourceMipmap(R.mipmap.icon_vip)
                    }
                    level in 31..Int.MAX_VALUE -> {
                        vip.aspectRatio = 1.9230769F
                        vip.loadResourceMipmap(R.mipmap.icon_svip)
                    }
                }
            } else {
                vip.visibility = View.GONE
            }
        }
        LogUtils.i("TimeLimitedLiveBannerView renderCurrentBuyUserInfo uid:${userInfo.uid} ticketAddNum:$ticketAddNum")
    }

    /**
     * Example: 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so "01:02:05". 125,000 ms
     * has no hours and gives "02:05".
     */
    private fun formatCountdown(remainTimeMs: Long): String {
        val totalSeconds = remainTimeMs / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(
                Locale.getDefault(),
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
        } else {
            String.format(
                Locale.getDefault(),
                "%02d:%02d",
                minutes,
                seconds
            )
        }
    }

    /**
     * Inside, the name with ?.invoke() refers to the nullable property, so nothing happens when no
     * callback is set.
     */
    fun onCancelCollectTicketClick() {
        LogUtils.i("TimeLimitedLiveBannerView onCancelCollectTicketClick")
        onCancelCollectTicketClick?.invoke()
    }
}
