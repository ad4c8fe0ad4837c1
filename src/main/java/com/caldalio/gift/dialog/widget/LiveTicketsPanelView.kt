/*
 * A bottom sliding panel for choosing tickets. initData fills the inner tickets panel and its
 * one-title dot indicator; show slides the panel up, and dismiss slides it down and then hides it.
 * Selections from the inner panel are forwarded through giftSelectedCallback. The cancel button
 * either clears the current selection, when giftCancelCallback approves, or closes the panel.
 * isOpenTicketDialog marks a show that has not yet been dismissed, so a room exit can close the
 * panel even when isShown is false.
 */
package com.caldalio.gift.dialog.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.caldalio.ext.toDp
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.adapter.TicketsPanelAdapter
import com.caldalio.gift.dialog.databinding.ViewLiveTicketsPanelBinding
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.gift.dialog.entity.TicketBean
import com.caldalio.utils.AnimatorUtils
import com.live.common.base.BaseView
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.widget.FireflyDefaultDotNavigator
import com.live.common.util.ResourceUtils
import com.live.fusi.lib_event_bus.EventBus

class LiveTicketsPanelView : FrameLayout {
    /**
     * Declared before the constructors, so the inflated layout, already attached to this view,
     * exists when either constructor body wires its listeners.
     */
    val binding: ViewLiveTicketsPanelBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_live_tickets_panel, this, true)

    constructor(context: Context) : super(context) {
        binding.ticketsPanel.setTicketSelectedCallback { giftBean, pos ->
            onGiftSelected(giftBean, pos)
        }
        // Tapping the root area closes the panel as a non-bag dismiss, so onDismissCallback fires.
        binding.ticketPanelRoot.setOnClickListener { dismiss(false) }
        binding.cancelTickets.setOnClickListener {
            // With a selection, a null or false result from giftCancelCallback returns early and
            // leaves both the adapter selection and isGiftSelected unchanged; only true clears
            // them. Without a selection, the button closes the panel.
            if (isGiftSelected) {
                if (giftCancelCallback?.invoke() != true) {
                    return@setOnClickListener
                }
                val adapter: TicketsPanelAdapter? = binding.ticketsPanel.adapter
                adapter?.cancelGiftSelected()
            } else {
                dismiss(false)
            }
            isGiftSelected = false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Same wiring as the single-argument constructor; a change to one must be mirrored in the
        // other.
        binding.ticketsPanel.setTicketSelectedCallback { giftBean, pos ->
            onGiftSelected(giftBean, pos)
        }
        binding.ticketPanelRoot.setOnClickListener { dismiss(false) }
        binding.cancelTickets.setOnClickListener {
            if (isGiftSelected) {
                if (giftCancelCallback?.invoke() != true) {
                    return@setOnClickListener
                }
                val adapter: TicketsPanelAdapter? = binding.ticketsPanel.adapter
                adapter?.cancelGiftSelected()
            } else {
                dismiss(false)
            }
            isGiftSelected = false
        }
    }

    private var roomId = ""
    fun initData(roomId: String, ticketsBean: RespTicketsBean) {
        this.roomId = roomId
        binding.ticketsPanel.refreshData(ticketsBean)
        // The navigator is rebuilt on every call and always holds the single tickets title.
        initIndicator()
    }

    private fun initIndicator() {
        val navigator = FireflyDefaultDotNavigator(context).also {
            it.setAdjustMode(false)
            it.setEnablePivotScroll(true)
            it.setFollowTouch(false)
            it.setPageIntentCallback { index ->
                binding.magicIndicator.navigator.onPageSelected(index)
                binding.magicIndicator.onPageSelected(index)
            }
            val titleList = arrayOf(FireflyDefaultDotNavigator.Title(false, ResourceUtils.getString(R.string.tickets)))
            it.titles = arrayListOf(*titleList)
        }
        binding.magicIndicator.navigator = navigator
    }

    var giftSelectedCallback: ((TicketBean, Int) -> Unit)? = null
    var giftCancelCallback : (() -> Boolean)? = null

    /**
     * This class only ever writes false here; setting it true is left to callers, and the cancel
     * button's branch depends on it.
     */
    var isGiftSelected = false

    var isAnchor = false
        set(value) {
            field = value
        }

    fun onGiftSelected(giftBean: TicketBean, position: Int) {
        giftSelectedCallback?.invoke(giftBean, position)
    }

    fun getTicketPanelAdatper() = binding.ticketsPanel.adapter


    fun getCurrentGiftSelected(): TicketBean? = binding.ticketsPanel.adapter?.getCurrentSelectedGiftBean()

    fun getAnimator() = animator

    var baseView: BaseView? = null
        set(value) {
            field = value
            binding.ticketsPanel.baseView = value
        }

    var isOpenTicketDialog = false

    fun show(currentPosition: Int) {
        isOpenTicketDialog =true
        // Re-sends the adapter's current selection to giftSelectedCallback with the caller's
        // position, so the owner matches the panel again on reopen.
        getCurrentGiftSelected()?.let { onGiftSelected(it, currentPosition) }
        // Cancel runs before visibility is set: cancelling a running dismiss animation fires its
        // onAnimationEnd, which sets GONE, and the VISIBLE below then overrides it.
        animator?.cancel()
        // The panel starts 350 units below its resting spot and slides to 0 over 300 ms; dismiss
        // covers the same distance in reverse.
        translationY = 350.toDp().toFloat()
        visibility = View.VISIBLE
        animator = AnimatorUtils.createTranslateYAnimator(this, 350.toDp().toFloat(), 0f)
        animator?.duration = 300
        animator?.start()
    }

    var onDismissCallback: (() -> Unit)? = null

    private var animator: Animator? = null

    /**
     * @param isBagGift 是否是背包礼物
     */
    fun dismiss(isBagGift: Boolean, isExitRoom: Boolean = false) {
        // isShown requires this view and every ancestor to be visible; the isExitRoom branch lets
        // a room exit close a panel that was opened but is currently hidden by a parent.
        if ((isExitRoom && isOpenTicketDialog) || isShown) {
            isOpenTicketDialog =false
            animator?.cancel()
            animator = AnimatorUtils.createTranslateYAnimator(this, 0f, 350.toDp().toFloat())
            animator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // GONE is set only when the slide-out finishes, after which the app provider
                    // is asked whether another dialog must be shown.
                    visibility = View.GONE
                    SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)?.checkNeedShowSendGiftHideDialog()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            animator?.duration = 300
            animator?.start()

            // onDismissCallback runs right away, before the animation ends, and is skipped for
            // bag-gift dismissals.
            if (!isBagGift) {
                onDismissCallback?.invoke()
            }

        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with the unregister in onDetachedFromWindow, so events are
        // received only while the view is attached.
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    /**
     * Returns true when the press was consumed by closing the panel, and false so the caller can
     * handle it otherwise.
     */
    fun onBackKeyPress(): Boolean {
        if (isShown) {
            dismiss(false)
            return true
        }
        return false
    }



}
