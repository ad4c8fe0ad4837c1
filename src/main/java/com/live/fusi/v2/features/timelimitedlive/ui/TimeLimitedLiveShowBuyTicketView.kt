/*
 * Builds the body of a ticket-buying popup for a time-limited show: its own data-bound layout, a
 * two-page ViewPager (contribution ranking and notice) and four ticket option cards. bindData
 * stores the show info, picks a default option from the user's diamond balance and tickets already
 * held, then repaints the cards. The click handlers change the option, and the chosen count
 * reaches callers through onEnterPerformanceClick. Both bindings receive this view as their view
 * variable, so layout expressions can reach its public getters. Every write to selectedTicketType
 * here also sets selectedTicketCount, and updateTicketSelectedState then redraws the cards.
 */
package com.live.fusi.v2.features.timelimitedlive.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.caldalio.center.data.AccountInfoUtils
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewTimeLimitedLiveBuyTicketContributionPageBinding
import com.live.fusi.databinding.ViewTimeLimitedLiveShowBuyTicketBinding
import com.live.fusi.entity.net.ticketshow.RespTimeLimitedLiveInfo
import com.live.fusi.entity.net.ticketshow.TicketShowRankItem

/**
 * 限时表演购票弹窗内容View。
 */
class TimeLimitedLiveShowBuyTicketView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Page order is fixed: index 0 is the contribution page and index 1 the notice page, which is
     * what onContributionTabClick and onNoticeTabClick rely on.
     */
    private val pageViews = ArrayList<View>(2)
    private var binding: ViewTimeLimitedLiveShowBuyTicketBinding? = null
    private var contributionPageBinding: ViewTimeLimitedLiveBuyTicketContributionPageBinding? = null
    /**
     * Null until bindData runs, so before that the tier handlers fall back to their default
     * counts.
     */
    private var data: RespTimeLimitedLiveInfo? = null

    /** 当前选中的购票类型，0表示买一张，1表示展示实力，2表示直接开始，3表示抢当MVP。 */
    private var selectedTicketType = 0

    /** 当前选中的购票张数，默认1张。 */
    private var selectedTicketCount = 1

    /** 点击进入限时表演。 */
    var onEnterPerformanceClick: ((Int) -> Unit)? = null

    /** View从窗口移除时回调。 */
    var onViewDetached: (() -> Unit)? = null

    /** 当前展示的票贡榜数据。 */
    private var contributionRankList: List<TicketShowRankItem> = ArrayList()

    /** 已格式化好的购票倒计时文案。 */
    var countdownText: String = "00:00"
        /**
         * Only bindCountdownText writes this, so the property and the countdown TextView stay in
         * step.
         */
        private set

    /**
     * 贡献榜item的ViewBinder，绑定条目、位置和当前View。
     */
    val contributionViewBinder = object : RecyclerViewBindingAdapter.ViewBinder2 {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any, viewParent: ViewGroup?) {
            // When the item is not a TicketShowRankItem, the row's variables are left unchanged.
            val rankItem = item as? TicketShowRankItem ?: return
            binding.setVariable(16, rankItem)
            binding.setVariable(123, position)
            binding.setVariable(186, this@TimeLimitedLiveShowBuyTicketView)
            LogUtils.debug(
                TAG,
                "绑定贡献榜item position:$position uid:${rankItem.uid} total:${rankItem.total}",
            )
        }
    }

    /**
     * 获取页签标题。
     * @return 票的贡献和活动须知页签标题。
     */
    fun getIndicatorTitles(): List<String> = listOf(
        context.getString(R.string.piaodegongxian),
        context.getString(R.string.huodongxuzhi),
    )

    /**
     * Kotlin runs property initializers and init blocks in the order they are written. Because
     * this block comes after the fields above, pageViews and the selection defaults already exist
     * when initView uses them.
     */
    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The view attaches itself as the layout's root. setupViewPager must run after this
        // because it inflates pages against binding.vpContent.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_time_limited_live_show_buy_ticket,
            this,
            true,
        )
        binding?.view = this
        setupViewPager()
        // Paints the cards for the default type 0 before any data arrives.
        updateTicketSelectedState()
        binding?.executePendingBindings()
    }

    private fun setupViewPager() {
        val inflater = LayoutInflater.from(context)
        pageViews.clear()
        // attachToRoot is false so the pager adapter, not the inflater, adds the page to the
        // ViewPager.
        contributionPageBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_time_limited_live_buy_ticket_contribution_page,
            binding?.vpContent,
            false,
        )
        contributionPageBinding?.view = this
        contributionPageBinding?.executePendingBindings()
        contributionPageBinding?.root?.let { pageViews.add(it) }
        pageViews.add(
            inflater.inflate(
                R.layout.view_time_limited_live_buy_ticket_notice_page,
                binding?.vpContent,
                false,
            ),
        )
        // The adapter serves these prebuilt views, so the contribution binding created above keeps
        // driving the first page.
        binding?.vpContent?.adapter = BuyTicketPagerAdapter(pageViews)
        // With two pages, a limit of 2 keeps both pages alive at once instead of recreating them
        // when swiping.
        binding?.vpContent?.offscreenPageLimit = 2
    }

    /**
     * 绑定限时表演活动信息。
     *
     * @param data 限时表演信息。
     */
    fun bindData(data: RespTimeLimitedLiveInfo) {
        this.data = data
        binding?.buyLimitedInfo = data
        // Each bindData call replaces any choice the user made with the computed default. The
        // default must be set before updateTicketSelectedState repaints the cards.
        applyDefaultTicketSelection(data)
        updateTicketSelectedState()
        // Applies buyLimitedInfo right away rather than on the next frame.
        binding?.executePendingBindings()
    }

    /**
     * 绑定已经格式化好的倒计时文案。
     *
     * @param text 已格式化的倒计时文案。
     */
    fun bindCountdownText(text: String) {
        countdownText = text
        binding?.tvCountdown?.text = countdownText
        LogUtils.debug(TAG, "更新购票弹窗倒计时:$countdownText")
    }

    /**
     * View从窗口移除时回调onViewDetached。
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onViewDetached?.invoke()
    }

    /**
     * 绑定票贡榜数据。
     *
     * @param list 票贡榜列表。
     */
    fun bindContributionRankList(list: List<TicketShowRankItem>) {
        contributionRankList = list
        // The list is a plain field, not observable, so invalidateAll is what makes the page's
        // expressions re-evaluate and pick up the new list.
        contributionPageBinding?.invalidateAll()
        contributionPageBinding?.executePendingBindings()
        LogUtils.debug(TAG, "更新票贡献榜数据 size:${list.size}")
    }

    /**
     * 获取票贡榜数据源。
     */
    fun getContributionRankList(): List<Any> = contributionRankList

    /**
     * 获取从1开始的排名序号。
     */
    fun getContributionRankText(position: Int): String = "${position + 1}"

    /**
     * 获取贡献数量文案。
     */
    fun getContributionTotalText(total: Int): String {
        return "x$total"
    }

    /** 点击票贡榜tab时切换到第一个页面。 */
    fun onContributionTabClick() {
        // Index 0 is the contribution page, given the order in pageViews.
        binding?.vpContent?.currentItem = 0
        LogUtils.debug(TAG, "切换到票的贡献")
    }

    /** 点击活动须知tab时切换到第二个页面。 */
    fun onNoticeTabClick() {
        binding?.vpContent?.currentItem = 1
        LogUtils.debug(TAG, "切换到活动须知")
    }

    /** 点击进入限时表演，并回传当前选中的票档。 */
    fun onEnterClick() {
        // Only the count is passed, not selectedTicketType. For example, after onBeMvpClick with
        // mvpBuyNum null, the callback receives 5.
        LogUtils.debug(TAG, "点击进入限时表演，当前票档:$selectedTicketCount")
        onEnterPerformanceClick?.invoke(selectedTicketCount)
    }

    /** 点击买一张票档。 */
    fun onTicketOneClick() {
        selectedTicketCount = 1
        selectedTicketType = 0
        updateTicketSelectedState()
        LogUtils.debug(TAG, "选择票档 x$selectedTicketCount")
    }

    /** 点击展示实力票档，优先使用数据中的展示实力张数，默认1张。 */
    fun onTicketShowStrengthClick() {
        // Only null falls back to 1 here. A showStrengthNum of 0 or below is used as it is, unlike
        // the other tiers.
        selectedTicketCount = data?.showStrengthNum ?: 1
        selectedTicketType = 1
        updateTicketSelectedState()
        LogUtils.debug(TAG, "选择票档 x$selectedTicketCount")
    }

    /** 点击直接开始票档，优先使用数据中的直接购买张数，默认10张。 */
    fun quickStartClick() {
        // takeIf drops 0 and negatives, so a directBuyNum of 0, negative or null all give 10.
        selectedTicketCount = data?.directBuyNum?.takeIf { it > 0 } ?: 10
        selectedTicketType = 2
        updateTicketSelectedState()
        LogUtils.debug(TAG, "选择票档 x$selectedTicketCount")
    }

    /** 点击抢当MVP票档，优先使用数据中的MVP购买张数，默认5张。 */
    fun onBeMvpClick() {
        selectedTicketCount = data?.mvpBuyNum?.takeIf { it > 0 } ?: 5
        selectedTicketType = 3
        updateTicketSelectedState()
        LogUtils.debug(TAG, "选择票档 x$selectedTicketCount")
    }

    /**
     * 按单价和数量计算实际支付钻石。
     *
     * @param num 购买数量。
     * @param price 单价字符串。
     * @return 最终计算结果。
     */
    fun getCalculatedPrice(num: Int?, price: String?): String {
        // A null or unparseable price counts as 0. For example, num 5 with price "2.5" gives 12.5,
        // which toInt truncates to "12"; a null num gives "0".
        val realPrice = price?.toFloatOrNull() ?: 0F
        return ((num ?: 0) * realPrice).toInt().toString()
    }

    /**
     * 获取进度文案，并将已集票数染成主题色。
     */
    fun getTicketProgressHtml(finalTicketNum: Int, targetTicketNum: Int): String {
        // The mask drops the alpha byte, so %06X yields a six-digit RGB string usable in an HTML
        // font tag.
        val colorText = String.format("#%06X", ContextCompat.getColor(context, R.color.firefly_text_color) and 0x00FFFFFF)
        val label = context.getString(R.string.yijipiaoshu)
        // Returns markup, not plain text: the label, the colored collected count, a slash and the
        // target. For example, 3 and 10 give label plus a font tag around 3, then "/10".
        return "$label<font color='$colorText'>$finalTicketNum</font>/$targetTicketNum"
    }

    /** 获取票档里的“你持有张数”文案，并将数字高亮。 */
    fun getMyTicketCountHtml(userBuyNum: Int): String = buildColoredTicketCountText(R.string.nichiyouzhangshu_geshi, userBuyNum)

    /** 获取票档里的“持有张数”文案，并将数字高亮。 */
    fun getMvpTicketCountHtml(mvpUserNum: Int): String = buildColoredTicketCountText(R.string.chiyouzhangshu_geshi, mvpUserNum)

    /** 获取集票进度文案，表演进行中时展示表演中文案。 */
    fun getTicketProgressText(data: RespTimeLimitedLiveInfo?): String {
        // Any other status, or null data or stageData, shows the progress string with missing
        // counts as 0.
        return if (data?.stageData?.showStatus == 2) {
            context.getString(R.string.jingcaixianshibiaoyanzhong)
        } else {
            getTicketProgressHtml(data?.finalTicketNum ?: 0, data?.targetTicketNum ?: 0)
        }
    }

    /** 获取底部进入按钮文案。 */
    fun getEnterButtonText(data: RespTimeLimitedLiveInfo?): String {
        return if (data?.stageData?.showStatus == 2) {
            context.getString(R.string.zhichizhubo)
        } else {
            context.getString(R.string.jinruxianshibiaoyan)
        }
    }

    /**
     * 生成带张数高亮的购票文案。
     *
     * @param formatRes 整段文案资源。
     * @param count 需要高亮展示的张数。
     * @return 带颜色标签的文本。
     */
    private fun buildColoredTicketCountText(@StringRes formatRes: Int, count: Int): String {
        // Formats the whole sentence first and then wraps the first run of matching digits in a
        // font tag. If the count's digits do not appear in the formatted text, the text is
        // returned uncolored.
        val plainText = ResourceUtils.getString(formatRes, count)
        val plainCountText = count.toString()
        val coloredCountText = "<font color='${getFireflyTextColorHex()}'>$plainCountText</font>"
        return plainText.replaceFirst(plainCountText, coloredCountText)
    }

    /** 获取firefly_text_color的Html颜色值。 */
    private fun getFireflyTextColorHex(): String {
        return String.format("#%06X", ContextCompat.getColor(context, R.color.firefly_text_color) and 0x00FFFFFF)
    }

    /**
     * 根据实时用户信息和活动数据，初始化默认选中的票档。
     *
     * @param info 当前限时表演信息。
     */
    private fun applyDefaultTicketSelection(info: RespTimeLimitedLiveInfo) {
        // The MVP tier is chosen when the user already holds tickets and can afford the MVP count.
        // For example, with mvpBuyNum null the count is 5; at buyPrice "20" that needs 100, so a
        // balance of 100 or more selects type 3.
        val currentUser = AccountInfoUtils.getCurrentUser()
        // With no current user the balance is 0, so any positive price ends in the one-ticket
        // fallback.
        val currentDiamond = currentUser?.diamond ?: 0
        val mvpBuyCount = if ((info.mvpBuyNum ?: 0) > 0) info.mvpBuyNum ?: 0 else 5
        val mvpExpectedNeedDiamond = getCalculatedPrice(mvpBuyCount, info.buyPrice).toIntOrNull() ?: 0
        if ((info.userBuyNum ?: 0) > 0 && currentDiamond >= mvpExpectedNeedDiamond) {
            selectedTicketCount = mvpBuyCount
            selectedTicketType = 3
            LogUtils.debug(
                TAG,
                "默认选中抢当MVP选项 userBuyNum:${info.userBuyNum} currentDiamond:$currentDiamond " +
                    "mvpNeedDiamond:$mvpExpectedNeedDiamond mvpTicketCount:$mvpBuyCount",
            )
            return
        }
        // This is reached only when the MVP branch failed. The direct tier needs userBuyNum 0 or
        // null and enough diamonds for directBuyNum tickets, or 10 when that is missing or not
        // positive.
        val directBuyCount = if ((info.directBuyNum ?: 0) > 0) info.directBuyNum ?: 0 else 10
        val directExpectedNeedDiamond = getCalculatedPrice(directBuyCount, info.buyPrice).toIntOrNull() ?: 0
        if ((info.userBuyNum ?: 0) <= 0 && currentDiamond >= directExpectedNeedDiamond) {
            selectedTicketCount = directBuyCount
            selectedTicketType = 2
            LogUtils.debug(
                TAG,
                "默认选中直接开始选项 userBuyNum:${info.userBuyNum} currentDiamond:$currentDiamond " +
                    "directNeedDiamond:$directExpectedNeedDiamond directBuyCount:$directBuyCount",
            )
            return
        }
        // Fallback for a holder who cannot afford the MVP count, or a new buyer who cannot afford
        // the direct count.
        selectedTicketCount = 1
        selectedTicketType = 0
        LogUtils.debug(
            TAG,
            "默认选中买一张ticket选项 userBuyNum:${info.userBuyNum} " +
                "currentDiamond:$currentDiamond mvpNeedDiamond:$mvpExpectedNeedDiamond",
        )
    }

    /**
     * 根据当前选中的票档刷新整排卡片的选中样式。
     */
    private fun updateTicketSelectedState() {
        // Exactly one card gets the selected background for types 0 to 3. Any other value would
        // leave all four cards normal.
        binding?.layoutTicket1?.setBackgroundResource(
            if (selectedTicketType == 0) {
                R.drawable.bg_time_limited_ticket_selected
            } else {
                R.drawable.bg_time_limited_ticket_normal
            },
        )
        binding?.layoutZhanshishili?.setBackgroundResource(
            if (selectedTicketType == 1) {
                R.drawable.bg_time_limited_ticket_selected
            } else {
                R.drawable.bg_time_limited_ticket_normal
            },
        )
        binding?.layoutZhijiekaishi?.setBackgroundResource(
            if (selectedTicketType == 2) {
                R.drawable.bg_time_limited_ticket_selected
            } else {
                R.drawable.bg_time_limited_ticket_normal
            },
        )
        binding?.layoutBemvp?.setBackgroundResource(
            if (selectedTicketType == 3) {
                R.drawable.bg_time_limited_ticket_selected
            } else {
                R.drawable.bg_time_limited_ticket_normal
            },
        )
    }

    private class BuyTicketPagerAdapter(
        private val pages: List<View>,
    ) : PagerAdapter() {
        override fun getCount(): Int = pages.size

        /**
         * A page may still have a parent from an earlier instantiateItem, and addView throws for a
         * view that already has one, so the page is detached first.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = pages[position]
            if (page.parent != null) {
                (page.parent as ViewGroup).removeView(page)
            }
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Each page is returned as its own key, so identity comparison matches it.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
    }

    private companion object {
        private const val TAG = "TimeLimitedLiveShowBuyTicketView"
    }
}
