/*
 * Shows a paged grid of gifts with a send button, a count picker, a balance or record link and a
 * description line, and reports the user's choices to its host through callbacks. The host fills
 * it through refreshData, updateAccount and setGiftMicDescInfo. Selecting a gift, either at
 * refreshData's default position or through a tap routed from GiftPanelAdapter, runs
 * onGiftSelected, which resets the count and redraws the description, count, balance and
 * panel-type controls. Sending from the button or from ComboTextView goes through onSendGift to
 * giftSendingCallback. Every update method reads the adapter's selection, currentGiftNumber and
 * giftPanelType, so the panel type must be set before a selection is redrawn.
 */
package com.caldalio.gift.dialog.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.doOnPreDraw

import com.allen.fragmentstack.FragmentIntent
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.entity.RespSyncMe
import com.caldalio.ext.logDebugI
import com.caldalio.ext.toDp
import com.caldalio.ext.inflaterBindingView
import com.caldalio.ext.isMeasure
import com.caldalio.ext.setUnderline
import com.caldalio.ext.drawableCompoundDrawablesRelative
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.adapter.GiftPanelAdapter
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.databinding.LayoutGiftPanelBinding
import com.caldalio.gift.dialog.entity.GiftUser
import com.caldalio.grid.view.pager.GridViewPagerRecyclerViewHelper
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.GiftResourceDownloadEvent
import com.caldalio.span.html.Html2
import com.caldalio.utils.Arith
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.BuildConfigUtil
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderTopUp
import com.live.common.provider.IProviderWebView
import com.live.common.ui.bindingadapter.ViewBindingAdapter
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.fusi.lib_event_bus.EventBus

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

/**
 * Both constructors build the same wiring. The gift list, its selection and the current position
 * live in the GiftPanelAdapter held by adapter, which this view reads on every redraw.
 */
open class GiftPanelView : FrameLayout {

    /**
     * Chooses which controls updatePanelTypeUi shows and how updateGiftDesc builds the
     * description; the last three types share the plain describe text and hide the count picker.
     */
    enum class GiftPanelType{
        GIFT_PANEL_TYPE_NORMAL,
        GIFT_PANEL_TYPE_BAG,
        GIFT_PANEL_TYPE_LIVE_TOOLS,
        GIFT_PANEL_LIVE_ZUOJIA,
        GIFT_PANEL_TYPE_ZHOUBIAN
    }

    companion object {
        const val IS_FIRST_SHOW_NEWS_DIALOG = "IS_FIRST_SHOW_NEWS_DIALOG"//首次显示礼物新闻dialog
        /**
         * Value of refreshData's isFrom that makes the gift news container visible; any other
         * value hides it.
         */
        const val FROM_WELCOME_DIALOG = 1//从welcome跳过来的
    }

    lateinit var comboText: ComboTextView
    val binding by lazy {
        this.inflaterBindingView<LayoutGiftPanelBinding>(R.layout.layout_gift_panel)
    }

    var baseView: BaseView? = null
    var isSendCall: Boolean = false
    private var account: RespSyncMe.UserEntity? = null
    /**
     * Receives the selected gift, its adapter position, the current count, the panel type and the
     * button that triggered the send.
     */
    var giftSendingCallback: ((GiftBean, Int, Int, GiftPanelType, SendFromButtonType) -> Unit)? = null

    var giftPanelType = GiftPanelType.GIFT_PANEL_TYPE_NORMAL
    /**
     * Count sent with the next gift; the count popup changes it and each new selection resets it
     * from defaultGiftNum.
     */
    var currentGiftNumber: Int = 1

    /**
     * One-shot preset count: onGiftSelected copies it into currentGiftNumber and then sets it back
     * to 1, so only the next selection uses a value set here.
     */
    var defaultGiftNum = 1

    /**
     * Kept so that opening the picker again first dismisses the previous popup.
     */
    var popupWindow: SendGiftNumPopupWindow? = null
    private var comboGift = false


    /**
     * Stores the receivers used by the multi-user branch of updateGiftDesc and redraws the
     * description right away.
     */
    fun setGiftMicDescInfo(giftUser: List<GiftUser>, anchorDivide: Float, roomId: String){
        this.giftSenderUser = giftUser
        this.roomId = roomId
        this.anchorMicGiftDevide = anchorDivide
        updateGiftDesc()
    }

    fun setGiftSelectedCallback(giftSelectedCallback: ((GiftBean) -> Unit)?) {
        this.giftSelectedCallback = giftSelectedCallback
    }

    fun setOnChangeGiftNumberCallback(giftNumberChangeCallback: ((Int) -> Unit)?) {
        this.giftNumberChangeCallback = giftNumberChangeCallback
    }

    private var giftSelectedCallback: ((GiftBean) -> Unit)? = null
    private var giftNumberChangeCallback: ((Int) -> Unit)? = null

    val recyclerViewHelper: GridViewPagerRecyclerViewHelper by lazy { GridViewPagerRecyclerViewHelper() }
    /**
     * With 2 rows and 4 columns a page holds 8 gifts; scrollToPosition divides by this product to
     * find a page.
     */
    internal val row = 2
    internal var column = 4
    private var giftSenderUser: List<GiftUser> = ArrayList()
    /**
     * Share factor applied in updateGiftDesc: mic users other than roomId contribute giftAmount
     * times this value.
     */
    private var anchorMicGiftDevide = 0f
    private var roomId: String = ""

    /**
     * Links the combo view to the send button and count label, so a combo tap sends through the
     * same path as the send button.
     */
    constructor(context: Context) : super(context) {
        comboText = binding.comboText
        LogUtils.i("comboText:$comboText")
        comboText.sendView = binding.tvChatGive
        comboText.comboNumTextView = binding.comboNumText

        binding.tvBagRecorder.setUnderline(true)
        // With no item animator, the notifyItemChanged calls made for download events rebind cells
        // without a change animation.
        binding.rvGift.itemAnimator = null

        recyclerViewHelper.attachRecyclerView(binding.rvGift, row, column)
        // Keeps the indicator in step with grid paging; initIndicator replaces this callback once
        // there is more than one page.
        recyclerViewHelper.pageSelectedCallback = { postion ->
            binding.magicIndicator.onPageSelected(postion)
        }

        // The balance label opens the exchange or top-up screen for the currency of the selected
        // gift.
        binding.yztvCurrentGem.setOnClickListener {
            goTopUpOrBuyDew(adapter?.currentSelectedGiftBean?.currency== GiftBean.CURRENCY_CHIP)

        }
        binding.tvBagRecorder.setOnClickListener {
            baseView?.startFragment(
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    ?.getBagGiftRecorderFragmentIntent(roomId)
            )
        }

        binding.ytvGiftSendNumber.setOnClickListener {
            // An empty batch list blocks the picker; a null list still reaches showGiftNumPop,
            // which opens the popup only when setGiftNumbers accepts the list.
            if (adapter?.currentSelectedGiftBean?.batchs?.isEmpty() == true){
                return@setOnClickListener
            }
            updateGiftCountText()
            showGiftNumPop()

        }

        binding.tvChatGive.setOnClickListener {
            onSendGift(SendFromButtonType.BUTTON_TYPE_SEND)
        }

        // Combo taps send with BUTTON_TYPE_COMBO, so the host can tell them apart from plain
        // sends.
        binding.comboText.giftSendCall = {
            onSendGift(SendFromButtonType.BUTTON_TYPE_COMBO)
        }
    }

    /**
     * Runs for each new selection. It resets the count first because the description, count label
     * and balance all read currentGiftNumber, and ends by cancelling any running combo so it does
     * not continue onto another gift.
     */
    private val onGiftSelected: (GiftBean) -> Unit = {
        currentGiftNumber = defaultGiftNum
        defaultGiftNum = 1
        updateGiftDesc()
        updateGiftCountText()
        updateAccountText()
        giftSelectedCallback?.invoke(it)
        updatePanelTypeUi(it)

        comboText.cancelCombo()
    }

    var adapter: GiftPanelAdapter? = GiftPanelAdapter()

    /**
     * Constructor used for XML inflation; it repeats the wiring of the single-argument
     * constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        comboText = binding.comboText
        LogUtils.i("comboText:$comboText")
        comboText.sendView = binding.tvChatGive
        comboText.comboNumTextView = binding.comboNumText

        binding.tvBagRecorder.setUnderline(true)
        binding.rvGift.itemAnimator = null

        recyclerViewHelper.attachRecyclerView(binding.rvGift, row, column)
        recyclerViewHelper.pageSelectedCallback = { postion ->
            binding.magicIndicator.onPageSelected(postion)
        }

        binding.yztvCurrentGem.setOnClickListener {
            goTopUpOrBuyDew(adapter?.currentSelectedGiftBean?.currency==GiftBean.CURRENCY_CHIP)

        }
        binding.tvBagRecorder.setOnClickListener {
            baseView?.startFragment(
                SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    ?.getBagGiftRecorderFragmentIntent(roomId)
            )
        }

        binding.ytvGiftSendNumber.setOnClickListener {
            if (adapter?.currentSelectedGiftBean?.batchs?.isEmpty() == true){
                return@setOnClickListener
            }
            updateGiftCountText()
            showGiftNumPop()

        }

        binding.tvChatGive.setOnClickListener {
            onSendGift(SendFromButtonType.BUTTON_TYPE_SEND)
        }

        binding.comboText.giftSendCall = {
            onSendGift(SendFromButtonType.BUTTON_TYPE_COMBO)
        }
    }

    /**
     * Event registration is paired with attachment, so onEvent receives download events only while
     * the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.get().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.get().unregister(this)
    }

    /**
     * Hides the news banner on any send. Nothing is sent when the adapter has no selected gift.
     */
    private fun onSendGift(type: SendFromButtonType) {
        binding.giftNewsContainer.root?.visibility = View.GONE
        adapter?.apply {
            val giftBean = currentSelectedGiftBean
            if (giftBean != null) {
                giftSendingCallback?.invoke(
                    giftBean,
                    currentPosition,
                    currentGiftNumber,
                    this@GiftPanelView.giftPanelType,
                    type
                )
            }
        }
    }

    fun combo() {

        comboText.combo()
    }

    fun cancelCombo(){
        comboText.cancelCombo()
    }

    @Subscribe
    open fun onEvent(event: GiftResourceDownloadEvent) {
        notifyItemDownloadState(event)
    }

    /**
     * Finds the gift with indexOf, which uses GiftBean equality; a null adapter or list, or an
     * unknown gift, gives -1 and no cell is refreshed.
     */
    protected fun notifyItemDownloadState(event: GiftResourceDownloadEvent) {
        val index = adapter?.giftList?.indexOf(event.giftBean) ?: -1
        logDebugI("收到礼物下载事件：" + event.giftBean)
        if (index >= 0) {
            logDebugI("礼物下载完成：" + event.giftBean)
            adapter?.notifyItemChanged(index)
        }
    }

    /**
     * The target screen comes from topUpOrBuyDewIntent, which checks the selected gift's currency
     * again.
     */
    open fun goTopUpOrBuyDew(isDew: Boolean) {
        baseView?.startFragment(topUpOrBuyDewIntent)
    }

    /**
     * Chip-priced gifts open the exchange web page. Other gifts open the top-up provider's gem
     * store on Google Play builds and the payment web page otherwise. Each branch logs its
     * TalkingData event, and the intent is null when the needed provider is not registered.
     */
    private val topUpOrBuyDewIntent: FragmentIntent?
        get(){
            return if (adapter?.currentSelectedGiftBean?.currency == GiftBean.CURRENCY_CHIP) {
                var intent:FragmentIntent? = null
                SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.apply {
                    intent = getDefaultWebViewIntent(getWebUrl("/Nesting/dew/exchangeDew.html"),true)
                }
                TalkingDataHelper.getINSTANCE().onEvent(context, "room_gift_dew_dewexchange")

                intent
            } else {
                TalkingDataHelper.getINSTANCE().onEvent(context, "room_gift_recharge")
                if(BuildConfigUtil.isGooglePlay()){
                    SingletonServiceHelper.getInstance().getSingleton(IProviderTopUp::class.java)?.buyGemStoneFragmentIntent
                }else{
                    SingletonServiceHelper.getInstance().getSingleton(IProviderWebView::class.java)?.run {
                        getGemDewWebViewIntent(
                            getWebUrl("/footseen/phonepay/applepay.html"),
                            true,
                            true,
                            1
                        )
                    }
                }
            }
        }


    /**
     * Stores the account whose chip or diamond balance updateAccountText shows, and redraws that
     * label at once.
     */
    fun updateAccount(account: RespSyncMe.UserEntity) {
        this.account = account
        updateAccountText()
    }

    private fun showFirstNewsContainer(isFrom:Int){
        if (isFrom == FROM_WELCOME_DIALOG){
            binding.giftNewsContainer.viewStub?.visibility = View.VISIBLE
            binding.giftNewsContainer.root?.visibility = View.VISIBLE
        }else{
            binding.giftNewsContainer.root?.visibility = View.GONE
        }
    }

    /**
     * Resets the panel for a new list. Visibility and adapter fields are set before the default
     * selection, because onGiftSelected and updatePanelTypeUi then override some of that
     * visibility. For example, with a single batch option and count 1 the count label ends hidden.
     */
    open fun refreshData(giftList: List<GiftBean>?, loadingWebp: Boolean,panelType: GiftPanelType,defaultChoosePosition:Int = 0, isFrom: Int = 0) {
        showFirstNewsContainer(isFrom)
        // Combo sending applies only to the NORMAL and BAG types.
        comboGift = panelType != GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS && panelType != GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA  && panelType != GiftPanelType.GIFT_PANEL_TYPE_ZHOUBIAN
        giftPanelType = panelType
        // The adapter gets its own mutable copy of the list, so later changes to the caller's list
        // are not seen.
        adapter?.giftList = giftList?.toMutableList()
        adapter?.loadingWebpGift = loadingWebp
        adapter?.giftPanelType = giftPanelType
        if(!giftList.isNullOrEmpty()){
            binding.tvLiveToolsDesc.visibility = View.VISIBLE
            binding.tvChatGive.visibility = View.VISIBLE
            binding.ytvGiftSendNumber.visibility = View.VISIBLE
            binding.tvGiftDesc.visibility = View.VISIBLE
        }else{
            binding.tvLiveToolsDesc.visibility = View.GONE
            binding.tvChatGive.visibility = View.GONE
            binding.ytvGiftSendNumber.visibility = View.GONE
            binding.tvGiftDesc.visibility = View.GONE
        }
        // An index outside 0..lastIndex, or an empty list, selects nothing here and leaves the
        // adapter's existing selection unchanged.
        if(!giftList.isNullOrEmpty() && defaultChoosePosition >= 0 && defaultChoosePosition <= giftList.lastIndex){
            adapter?.currentPosition = defaultChoosePosition
            adapter?.currentSelectedGiftBean = giftList[defaultChoosePosition]
            onGiftSelected(adapter?.currentSelectedGiftBean!!)
        }
        // The tap callback is installed after the manual selection, so user taps now go through
        // the same onGiftSelected path.
        adapter?.setOnGiftSelectedCallback(onGiftSelected)
        adapter?.currentSelectedGiftBean?.apply {
            updatePanelTypeUi(this)
        }
        binding.rvGift.adapter = adapter
        // Runs after the adapter is attached, so the page count it reads is taken with the new
        // list in place.
        initIndicator()
        scrollToPosition(defaultChoosePosition)
    }

    /**滚动到item**/
    private fun scrollToPosition(jumpPosition:Int) {
        // When isMeasure() is false, page selection is deferred to the grid's next pre-draw;
        // otherwise the page is selected right away.
        if (!isMeasure()) {
            binding.rvGift.doOnPreDraw {
                // Page index is position divided by 8; for example position 10 selects page 1.
                recyclerViewHelper.selectPage(jumpPosition / (row * column))
            }
        } else {
            recyclerViewHelper.selectPage(jumpPosition / (row * column))
        }
    }

    /**
     * The count label is hidden only when the gift offers at most one batch option and the count
     * is at most 1. For example, with 3 options and count 1 it shows "1".
     */
    open fun updateGiftCountText() {
        if (adapter?.currentSelectedGiftBean?.batchs?.size ?: 0 <= 1
            && currentGiftNumber <= 1
        ) {
            binding.ytvGiftSendNumber.visibility = View.GONE
        } else {
            binding.ytvGiftSendNumber.text = currentGiftNumber.toString()
            binding.ytvGiftSendNumber.visibility = View.VISIBLE
        }
    }

    private fun updateGiftDesc() {
        // Clearing does not return, so the branches below still run with a null gift and produce
        // empty text.
        if(adapter?.currentSelectedGiftBean==null){
            binding.tvLiveToolsDesc.text= ""
            binding.tvGiftDesc.text= ""
        }
        // Tool-like panels show the gift's plain describe text without templating.
        if(giftPanelType == GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS || giftPanelType == GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA || giftPanelType == GiftPanelType.GIFT_PANEL_TYPE_ZHOUBIAN) {
            binding.tvGiftDesc.text =
                adapter?.currentSelectedGiftBean?.describe ?: ""
        } else {
            // Total price: for example a giveprice of 100 times a count of 3 gives 300; hotnum 5
            // gives a heat of 15.
            val giftAmount =
                (adapter?.currentSelectedGiftBean?.giveprice ?: 0L) * currentGiftNumber//总价
            //专属礼物的nickname
            val giftAcceptUserName = TextUtils.htmlEncode(adapter?.currentSelectedGiftBean?.exclusive?.nickname ?: "")
            val giftAnimationAdd = (adapter?.currentSelectedGiftBean?.hotnum ?: 0) * currentGiftNumber//礼物热度
            // The && binds tighter than ||, so the single-receiver template is used when there are
            // no receivers or the only receiver is roomId; otherwise micGiftDesc is used.
            val giftResult = if (giftSenderUser.size == 1 && giftSenderUser[0].uid == roomId || giftSenderUser.isEmpty()){
                adapter?.currentSelectedGiftBean?.giftdesc?.replace(
                    "{giftname}",
                    "<font color=#25d7a3>${adapter?.currentSelectedGiftBean?.name}</font>"
                )?.replace("{bonds}", "<font color=#25d7a3>${giftAmount}</font>")
                    ?.replace("{hotnum}", "<font color=#25d7a3>${giftAnimationAdd}</font>")
                    ?.replace("{nickname}", "<font color=#25d7a3>${giftAcceptUserName}</font>")
                    ?: ""
            }else {
                // Receivers are split into roomId and the others; length is 1 when roomId is among
                // them.
                val accMicUsers = giftSenderUser.filter { it.uid != roomId }
                val accFather = giftSenderUser.firstOrNull { it.uid == roomId }
                val length = if(accFather!= null) 1 else 0
                // With giftAmount 300, a factor of 0.3, two other mic users and roomId present,
                // userBonds is computed from 300 × 0.7 = 210 and bonds from 300 × 2 × 0.3 + 1 ×
                // 300 = 480, each passed through Arith.round with 2.
                val print=
                    adapter?.currentSelectedGiftBean?.micGiftDesc?.replace(
                        "{giftname}",
                        "<font color=#25d7a3>${adapter?.currentSelectedGiftBean?.name}</font>"
                    )?.replace(
                        "{userBonds}",
                        "<font color=#25d7a3>${Arith.round(giftAmount * (1- anchorMicGiftDevide).toDouble(), 2)}</font>"
                    )?.replace(
                        "{bonds}",
                        "<font color=#25d7a3>${Arith.round((giftAmount * accMicUsers.size * anchorMicGiftDevide + length * giftAmount).toDouble(), 2)}</font>"
                    )?.replace("{nickname}", "<font color=#25d7a3>${giftAcceptUserName}</font>")
                        ?: ""
                print
            }

            // Both templates insert colored font tags, so the result is rendered as HTML rather
            // than set as plain text.
            binding.tvGiftDesc.text = Html2.fromHtml(binding.tvGiftDesc, giftResult, null, null)
        }
    }


    /**
     * A single page hides the indicator and leaves the previous page callback in place. With more
     * pages, a fresh navigator is built with blank titles and a line indicator, and its count is
     * read from the helper.
     */
    private fun initIndicator() {

        ViewBindingAdapter.roundOnAndroidLollipop(binding.magicIndicator, 1f)
        if (recyclerViewHelper.getPageCount() <= 1) {
            binding.magicIndicator.visibility = View.GONE
        } else {
            binding.magicIndicator.visibility = View.VISIBLE
            binding.magicIndicator.navigator = CommonNavigator(context).apply {
                val me = this@GiftPanelView
                adjustMode = true
                adapter = object : CommonNavigatorAdapter() {

                    override fun getCount(): Int {
                        return me.recyclerViewHelper.getPageCount()
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return DummyPagerTitleView(context)
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        val indicator = LinePagerIndicator(context).apply {
                            lineHeight = 2.toDp()
                            roundRadius = 1.5f.toDp()
                            setColors(Color.parseColor("#40c4ff"))
                        }
                        return indicator
                    }

                }
            }
            // Replaces the constructor's onPageSelected callback; this replacement stays active
            // for later refreshData calls too.
            recyclerViewHelper.pageSelectedCallback = {
                binding.magicIndicator.onPageScrolled(it, 0f, 0)
            }
        }

    }

    /**
     * The arrow icon switches to its open form while the popup shows and switches back on dismiss.
     * The popup is shown only if setGiftNumbers returns true for the gift's batch list.
     */
    private fun showGiftNumPop() {
        popupWindow?.dismiss()
        binding.ytvGiftSendNumber.drawableCompoundDrawablesRelative(R.mipmap.icon_gift_number_chose_show)
        popupWindow = SendGiftNumPopupWindow(context, 1)
        popupWindow?.setOnDismissListener {
            binding.ytvGiftSendNumber.drawableCompoundDrawablesRelative(R.mipmap.icon_gift_number_chose)
        }
        if (popupWindow?.setGiftNumbers(adapter?.currentSelectedGiftBean?.batchs) == true) {
            popupWindow?.setCallback {
                currentGiftNumber = it
                updateGiftCountText()
                updateGiftDesc()
                // Picking a count redraws the label and price description. The listener receives
                // the gift's richnum (0 when absent), not the picked count.
                giftNumberChangeCallback?.invoke(
                    adapter?.currentSelectedGiftBean?.richnum ?: 0
                )

            }
            popupWindow?.showAbove(
                binding.ytvGiftSendNumber,
                DensityUtil.dip2px(
                    BaseApplication.getAppContext(),
                    4.toDp().toFloat()
                )
            )
        }

    }


    /**
     * Chip-priced gifts show the chip balance in the chip color with the dew icon; any other
     * currency, or no selection, shows the diamond balance with the gem icon.
     */
    private fun updateAccountText() {
        when (adapter?.currentSelectedGiftBean?.currency == GiftBean.CURRENCY_CHIP) {
            true -> {
                binding.yztvCurrentGem.setTextColor(
                    ResourceUtils.getColor(
                        R.color.chip_gift_price
                    )
                )
            }
            else -> {
                binding.yztvCurrentGem.setTextColor(
                    ResourceUtils.getColor(
                        R.color.firefly_text_color
                    )
                )
            }
        }


        binding.yztvCurrentGem.text = when (adapter?.currentSelectedGiftBean?.currency == GiftBean.CURRENCY_CHIP) {
            true -> account?.chip.toString()
            else -> account?.diamond.toString()
        }
        binding.yztvCurrentGem.drawableCompoundDrawablesRelative(when (adapter?.currentSelectedGiftBean?.currency == GiftBean.CURRENCY_CHIP) {
            true -> R.mipmap.icon_dew_45
            else -> R.mipmap.icon_gem_42
        }, null, R.mipmap.icon_re_right_arrow, null)

    }

    /**
     * Sets visibility and the send label per panel type. Only the tool-like types hide the count
     * picker here, so for NORMAL and BAG its visibility stays as updateGiftCountText left it.
     */
    fun updatePanelTypeUi(giftBean: GiftBean? = null) {
        when (giftPanelType) {
            GiftPanelType.GIFT_PANEL_TYPE_NORMAL -> {
                binding.yztvCurrentGem.visibility = View.VISIBLE
                binding.tvBagRecorder.visibility = View.GONE
                binding.tvLiveToolsDesc.visibility = View.GONE
                binding.tvChatGive.text = context.getString(R.string.send__)

            }
            GiftPanelType.GIFT_PANEL_TYPE_BAG -> {
                binding.yztvCurrentGem.visibility = View.GONE
                binding.tvBagRecorder.visibility = View.VISIBLE
                binding.tvLiveToolsDesc.visibility = View.VISIBLE
                binding.tvChatGive.text = context.getString(R.string.send__)
            }
            GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS -> {
                binding.ytvGiftSendNumber.visibility = View.GONE
                binding.yztvCurrentGem.visibility = View.GONE
                binding.tvBagRecorder.visibility = View.VISIBLE
                binding.tvLiveToolsDesc.visibility = View.VISIBLE
                binding.tvChatGive.text = context.getString(R.string.user_prop)
            }
            GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA -> {
                binding.ytvGiftSendNumber.visibility = View.GONE
                binding.yztvCurrentGem.visibility = View.GONE
                binding.tvBagRecorder.visibility = View.VISIBLE
                binding.tvLiveToolsDesc.visibility = View.VISIBLE
                binding.tvChatGive.text = context.getString(R.string.zhuangpei)
                // For this type the label follows the gift: status 1 shows yizhuangpei; any other
                // status, or no gift, shows zhuangpei.
                giftBean?.apply {
                    when(giftBean.status) {
                        1 -> binding.tvChatGive.text = context.getString(R.string.yizhuangpei)
                        else -> binding.tvChatGive.text = context.getString(R.string.zhuangpei)
                    }
                }
            }
            GiftPanelType.GIFT_PANEL_TYPE_ZHOUBIAN -> {
                binding.ytvGiftSendNumber.visibility = View.GONE
                binding.yztvCurrentGem.visibility = View.GONE
                binding.tvBagRecorder.visibility = View.VISIBLE
                binding.tvLiveToolsDesc.visibility = View.VISIBLE
                binding.tvChatGive.text = context.getString(R.string.user_prop)
            }
        }
    }

}
