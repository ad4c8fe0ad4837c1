/*
 * Shows a feed as three kinds of row, chosen per item: a message hint row when messageNum is above
 * zero, a placeholder row when emptyItem is set, and otherwise a post cell. getItemViewType picks
 * the layout, getSpanSize makes hint and placeholder rows fill the whole grid width,
 * onViewHolderCreated sets row sizes, and onBindViewHolder fills the rows. A click on a post goes
 * to onDynamicItemClick. Posts that are the user's own, not priced, or already unlocked open a
 * room or a detail page. Other posts show an unlock dialog, and a successful purchase marks the
 * post unlocked before opening its detail page. column is only read when a holder is created or
 * bound, so existing rows keep the sizes they were made with.
 */
package com.caldalio.main.dynamic.adaper

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.eventbus.OnMomentMessageHideEvent
import com.caldalio.entity.main.RespDynamicBean
import com.caldalio.entity.main.RoomEntity
import com.caldalio.ext.toDp
import com.caldalio.main.R
import com.caldalio.main.databinding.RecycleItemDynamicEmptyHolderBinding
import com.caldalio.main.databinding.RecycleItemDynamicListMuiltiBinding
import com.caldalio.main.databinding.RecycleItemDynamicMessageBinding
import com.caldalio.main.dynamic.fragment.DynamicMessageHintFragment
import com.caldalio.main.helper.GSYLiveListPlayerHelper
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.StringUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.base.BaseView
import com.live.common.helper.DynamicHelper
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderMoment
import com.live.common.provider.IProviderRoom
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.lib_event_bus.EventBus

open class DynamicItemAdapter(var baseView: BaseView, context: Context) :
    BaseRecyclerAdapter<Any>(baseView.context, true) {

    /**
     * A value of 1 gives full-width square rows with a span of 1 each; any other value gives
     * half-screen square cells and is passed to the post view as column > 1.
     */
    var column: Int = 2

    /**
     * When set, every post cell that is bound registers its player view under its adapter
     * position; when null, no player binding happens.
     */
    var gsyLiveListPlayerHelper: GSYLiveListPlayerHelper? = null

    /**
     * Ids equal positions, so an item's id changes whenever items are inserted or removed before
     * it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every item is cast to RespDynamicBean, so any other type throws. messageNum is tested first,
     * so a bean with both messageNum above zero and emptyItem set still gets the hint layout.
     */
    override fun getItemViewType(position: Int): Int {
        val bean = getItem(position) as RespDynamicBean
        return if (bean.messageNum > 0) {
            R.layout.recycle_item_dynamic_message
        } else if (bean.emptyItem) {
            R.layout.recycle_item_dynamic_empty_holder
        } else {
            R.layout.recycle_item_dynamic_list_muilti
        }
    }

    /**
     * For example, with spanCount 2 and column 2, a hint or placeholder row returns 2 and fills
     * the row, while a post returns 1 and takes half of it. With column 1, every item returns 1.
     */
    override fun getSpanSize(position: Int, gridLayoutManager: GridLayoutManager): Int {
        val bean = getItem(position) as RespDynamicBean
        if (mData != null && mData.isEmpty()) return 1
        return if (column == 1) 1
        else if (bean.messageNum > 0 || bean.emptyItem) {
            gridLayoutManager.spanCount
        } else {
            1
        }
    }

    override fun isBindingAdapter(): Boolean {
        return true
    }

    /**
     * Sizes are set once here rather than on each bind: the hint row is 63dp tall and the
     * placeholder is 70dp. With column 1, a post gets new LayoutParams that match the parent width
     * and are as tall as the screen width. Otherwise a post is half the screen width on each side,
     * so on a 1080px screen it is 540x540.
     */
    override fun onViewHolderCreated(holder: ViewHolder?, viewType: Int) {
        super.onViewHolderCreated(holder, viewType)
        if (holder?.binding is RecycleItemDynamicMessageBinding) {
            holder.binding.root.layoutParams.height = 63.toDp()
        } else if (holder?.binding is RecycleItemDynamicEmptyHolderBinding) {
            holder.binding.root.layoutParams.height = 70.toDp()
        } else if (column == 1) {
            holder?.itemView?.run {
                layoutParams =
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.getScreenWidth(context)
                    )
            }
        } else {
            holder!!.binding.root.layoutParams.run {
                height = ScreenUtils.getScreenWidth(holder.itemView.context) / 2
                width = ScreenUtils.getScreenWidth(holder.itemView.context) / 2
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Any?, position: Int) {
        val index: Int = position
        // The item parameter is ignored and the bean is read again by position; the safe cast
        // gives null for a non-RespDynamicBean.
        val bean = getItem(index) as? RespDynamicBean
        when (holder.binding) {
            is RecycleItemDynamicMessageBinding -> {
                (holder.binding as RecycleItemDynamicMessageBinding).run {
                    // Both views start hidden because holders are recycled; the label is shown
                    // again only once this bind has decided whether to animate.
                    tvMessage.visibility = View.GONE
                    ivMomentLoading.visibility = View.GONE
                    tvMessage.text =
                        String.format(
                            ResourceUtils.getString(R.string.moment_message_hint_num),
                            bean?.messageNum
                        )
                    // On click, the stored count is reset to 0, a hide event is posted, and the
                    // hint fragment is opened before the unread check runs.
                    tvMessage.setOnClickListener {
                        YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
                            .write("dynamic_message_NUM", 0)
                        EventBus.get().post(OnMomentMessageHideEvent())
                        baseView.startFragment(DynamicMessageHintFragment::class.java)
                        val isNewMoment =
                            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
                                .getBoolean("is_new_moment", false)
                        val isShow =
                            YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)
                                .getBoolean("dynamic_post_red_point", false)
                        // Unread is cleared only when both the is_new_moment flag and the
                        // dynamic_post_red_point flag are false or unset.
                        if (!isNewMoment && !isShow)
                            SingletonServiceHelper.getInstance()
                                .getSingleton(IProviderApp::class.java)?.run {
                                    clearUnRead(23)
                                }
                    }
                    if (bean != null && bean.isFirstEnter) {
                        // The flag is cleared before the animation starts, so the loading
                        // animation plays only once per bean; later binds show the label at once.
                        bean.isFirstEnter = false
                        ivMomentLoading.visibility = View.VISIBLE
                        val animationDrawable: AnimationDrawable? = ivMomentLoading.drawable as AnimationDrawable
                        animationDrawable?.start()
                        // After 1000 ms the loading frames stop and the label appears, scaling
                        // from 0 to full size on both axes over 300 ms.
                        ivMomentLoading.postDelayed({
                            val animationDrawable2: AnimationDrawable? =
                                ivMomentLoading.drawable as AnimationDrawable
                            animationDrawable2?.stop()
                            tvMessage.visibility = View.VISIBLE
                            ivMomentLoading.visibility = View.GONE
                            val scaleX = ObjectAnimator.ofFloat(tvMessage, "scaleX", 0f, 1f)
                            val scaleY = ObjectAnimator.ofFloat(tvMessage, "scaleY", 0f, 1f)
                            AnimatorSet().run {
                                duration = 300
                                playTogether(scaleX, scaleY)
                                start()
                            }
                        }, 1000)

                    } else {
                        tvMessage.visibility = View.VISIBLE
                    }
                }

            }

            is RecycleItemDynamicListMuiltiBinding -> {
                (holder.binding as RecycleItemDynamicListMuiltiBinding).run {
                    // This keeps the cell square after its first layout; before layout, width and
                    // height are both 0, so nothing changes.
                    if (holder.itemView.height != holder.itemView.width) {
                        root.layoutParams.height = holder.itemView.width
                    }
                    // The click callback's argument is passed on as showKeyboard to the detail
                    // page.
                    viewDynamicMulti.setDynamicBean(
                        bean,
                        baseView,
                        column > 1
                    ) {
                        LogUtils.d("帖子：点击项目 id${bean?.topicId}video url${bean?.parserContent()?.videos}")
                        onDynamicItemClick(position, bean, it)
                    }
                    gsyLiveListPlayerHelper?.onItemBind(viewDynamicMulti.binding.playerView, index)

                }

            }

            is RecycleItemDynamicEmptyHolderBinding -> {
                // A placeholder at position 0 is shrunk to 40dp; in any other position it keeps
                // the 70dp height set at creation.
                if (index == 0) {
                    holder.binding.root.layoutParams.height = 40.toDp()
                } else {
                    holder.binding.root.layoutParams.height = 70.toDp()
                }
            }
        }
    }

    /**
     * A post is opened directly when its uid matches the current account, when isPriceDynamic() is
     * false, or when selfLock is not 0. Otherwise the unlock flow runs.
     */
    private fun onDynamicItemClick(
        position: Int,
        item: RespDynamicBean?,
        showKeyboard: Boolean? = false
    ) {
        if (item?.uid == AccountInfoUtils.getCurrentUid() ||
            item?.isPriceDynamic() == false || item?.selfLock != 0
        ) {//是自己的动态 或者已经购买了
            // For styleType 1 a room is opened whose id is the post's uid converted by
            // StringUtils.toInt. The room provider is force-unwrapped, so a missing provider
            // throws.
            if (item?.styleType == 1) { //主播动态
                SingletonServiceHelper.getInstance().getSingleton(IProviderRoom::class.java)!!
                    .goNormalRoom(
                        baseView,
                        RoomEntity.Builder().roomId(StringUtils.toInt(item.uid)).build(),
                        null, null, null, 0, false
                    )
            } else {
                goMomentDetail(item!!, showKeyboard)
            }
            return
        }
        doUnlock(position, item!!, showKeyboard)
    }

    /**
     * The dialog is filled from the bean's lock, currency, price, face, richLevel and nickname.
     * Its confirm callback calls topicBuy. On success, selfLock becomes 1 so later clicks pass the
     * check in onDynamicItemClick, lock goes up by one, the row is rebound, and the detail page
     * opens.
     */
    private fun doUnlock(position: Int, item: RespDynamicBean, showKeyboard: Boolean? = false) {
        DynamicHelper.showUnlockDialog(
            baseView,
            context,
            item.lock,
            item.currency,
            item.price,
            item.face,
            item.richLevel,
            item.nickname,
            {
                DynamicHelper.topicBuy(
                    item.topicId,
                    baseView,
                    {
                        item.selfLock = 1
                        item.lock += 1
                        notifyItemChanged(position)
                        goMomentDetail(item, showKeyboard)
                    }, null
                )
            }, null
        )
    }

    /**
     * Only the first item is checked; a null or empty list returns false.
     */
    fun isContainsMessageHint(): Boolean {
        if (mData != null && mData!!.size > 0) {
            val bean = mData!![0] as RespDynamicBean
            if (bean.messageNum > 0) {
                return true
            }
        }
        return false
    }

    /**
     * Only the last item is checked; a null or empty list returns false.
     */
    fun isContainsEmptyHolder(): Boolean {
        if (mData != null && mData!!.size > 0) {
            val bean = mData!![mData!!.size - 1] as RespDynamicBean
            if (bean.emptyItem) {
                return true
            }
        }
        return false
    }

    /**
     * A null showKeyboard is treated as false. Nothing opens if the moment provider is missing or
     * it returns no intent.
     */
    private fun goMomentDetail(momentBean: RespDynamicBean, showKeyboard: Boolean? = false) {
        val intent =
            SingletonServiceHelper.getInstance().getSingleton(IProviderMoment::class.java)
                ?.getMomentDetailFragmentIntent(momentBean.topicId, showKeyboard ?: false)
        intent?.run {
            baseView.startFragment(this)
        }

    }
}
