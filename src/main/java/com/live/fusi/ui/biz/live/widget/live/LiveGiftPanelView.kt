/*
 * Shows a sliding gift panel with a gift grid, a category tab strip and a web banner. It switches
 * between the normal gift categories in unionRespLiveGift and bag categories in bagGift. initData
 * and updateData store the panel type on the inner panel and then fill the grid through
 * setRecyclerData, rebuild the tabs through initIndicator and sync the tab buttons through
 * updateGiftPanel. Each bag request to SettingBagHelper ends in a callback that copies the
 * helper's unionRespLiveGift into bagGift. The gift-bag result is also cached in user preferences
 * and read back on construction. show and dismiss slide the view vertically through the shared
 * animator, and dismiss puts the panel back on the normal type before hiding.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.base.BaseBean
import com.caldalio.entity.RespSyncMe
import com.caldalio.entity.hotdata.entity.HotDataType
import com.caldalio.entity.hotdata.entity.LevelHotData
import com.caldalio.ext.inflaterBindingView
import com.caldalio.ext.toDp
import com.caldalio.gift.dialog.constants.SendFromButtonType
import com.caldalio.gift.dialog.entity.GiftTopUiBean
import com.caldalio.gift.dialog.widget.GiftPanelView
import com.caldalio.gift.dialog.widget.GiftPanelView.GiftPanelType
import com.caldalio.lib.ui.widget.FireflyButton
import com.caldalio.resource.entity.BagTypeBean
import com.caldalio.resource.entity.GiftBean
import com.caldalio.resource.entity.UnionRespLiveGift
import com.caldalio.utils.AnimatorUtils
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.ScreenUtils
import com.caldalio.webview.fragment.YzWebView
import com.live.common.base.BaseView
import com.live.common.callback.SimpleWebViewListener
import com.live.common.callback.hotdata.HotDataCallback
import com.live.common.entity.medal.entity.GiftNavBean
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderHotData
import com.live.common.ui.widget.FireflyDefaultDotNavigator
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewLiveGiftPanelBinding
import com.taltarex.bag.CarData
import com.taltarex.bag.SettingBagHelper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.IconIndicator

class LiveGiftPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Assigned only by show. initData calls setGiftPanelType on it, so show must run before any
     * initData call (including the ones triggered by the back and bag buttons), or reading this
     * lateinit throws.
     */
    lateinit var giftTopUiBean: GiftTopUiBean

    /**
     * Normal gift categories, read by initIndicator and setRecyclerData only while the panel type
     * is GIFT_PANEL_TYPE_NORMAL. While it is null, no tabs are built and no grid data is loaded
     * for the normal panel.
     */
    var unionRespLiveGift: UnionRespLiveGift? = null
    /**
     * Bag categories used for every non-normal panel type. Each SettingBagHelper callback replaces
     * it, and readLocalData restores it at construction from the "bagGift" preference.
     */
    private var bagGift: UnionRespLiveGift? = null
    var giftSelectedCallback: ((GiftBean) -> Unit)? = null
    var onDismissCallback: (() -> Unit)? = null
    var comboTextCancelOrFinish: (() -> Unit)? = null

    /**
     * roomId and micGiftAnchorDivide are remembered so the back button, dismiss and requestBagGift
     * can re-run initData with the same values the caller last passed.
     */
    private var roomId: String = ""
    /**
     * Count times richnum of the selected gift, set in onGiftSelected. For example, 3 gifts with
     * richnum 100 give 300.
     */
    private var currentGiftRich: Long = 0
    /**
     * Set by updateAccount: the user's rich above the current level's score, and the score gap to
     * the next level. The gap stays -1 until level data arrives.
     */
    private var currentLvIHaveRich: Long = 0
    private var currentLvToNextLvNeedRich: Long = -1

    var baseView: BaseView? = null
        set(value) {
            field = value
            giftPanelView.baseView = value
        }
    var isFrom: Int = 0
    var isAnchor: Boolean = false
    private var micGiftAnchorDivide: Float = 0f
    /**
     * The slide currently running for show or dismiss. Each of those cancels it before starting a
     * new one, so two translations never run at once.
     */
    var animator: Animator? = null
        private set

    /**
     * Inflated lazily, but the giftPanelView and send initializers read it, so inflation actually
     * happens during construction, before init.
     */
    val binding by lazy {
        inflaterBindingView<ViewLiveGiftPanelBinding>(R.layout.view_live_gift_panel)
    }
    val giftPanelView: com.caldalio.gift.dialog.widget.LiveGiftPanelView = binding.giftPanel

    var send: FireflyButton = binding.giftPanel.binding.tvChatGive

    init {
        //请求背包title
        SettingBagHelper.getInstance()?.requestBagTitle {
        }

        // Selections coming from the grid go through onGiftSelected with isShowDialog false; only
        // show passes true.
        binding.giftPanel.setGiftSelectedCallback { giftBean ->
            onGiftSelected(giftBean, false)
        }
        // A count change recomputes currentGiftRich from the panel's currentGiftNumber and the
        // value the callback receives, then refreshes the banner.
        binding.giftPanel.setOnChangeGiftNumberCallback { currentGiftNumber ->
            currentGiftRich = binding.giftPanel.currentGiftNumber.toLong() * currentGiftNumber
            updateProgress()
        }

        binding.tvBagGift.setOnClickListener {
            // The guard only blocks a reload while the plain bag type is showing. From tools,
            // mount or other bag types, tapping still reloads the gift bag, with isRefresh true so
            // no loading indicator appears.
            if (binding.giftPanel.giftPanelType != GiftPanelType.GIFT_PANEL_TYPE_BAG) {
                requestBagGift(0, true)
            }
        }
        binding.ivBack.setOnClickListener {
            // Returns to the normal list on tab 0 with no preselection, reusing the stored room
            // values.
            initData(this.roomId, this.micGiftAnchorDivide, GiftPanelType.GIFT_PANEL_TYPE_NORMAL)
        }
        // Tapping the root area outside the panel dismisses it with isBagGift false, so
        // onDismissCallback fires.
        binding.giftPanelRoot.setOnClickListener { dismiss(false) }

        //切换送礼对象时刷新
        binding.giftPanelTop2.setOnSenderUserChange {
            updateProgress()
        }
        readLocalData()//读取本地数据
    }

    /**
     * Tells the top bar about the selection, notifies the outside listener, then recomputes the
     * value using a null richnum as 0 and refreshes the banner for the new gift.
     */
    fun onGiftSelected(giftBean: GiftBean, isShowDialog: Boolean) {
        binding.giftPanelTop2.onSelectedGift(giftBean, isShowDialog)
        giftSelectedCallback?.invoke(giftBean)
        currentGiftRich = binding.giftPanel.currentGiftNumber.toLong() * (giftBean.richnum?.toLong() ?: 0)
        updateProgress()
    }

    fun setGiftSendingCallback(callback: ((giftBean: GiftBean, count: Int, id: Int, type: GiftPanelView.GiftPanelType, sendFromButtonType: SendFromButtonType) -> Unit)?) {
        binding.giftPanel.giftSendingCallback = callback
    }

    fun updateGiftCount(giftNum: Int) {
        giftPanelView.currentGiftNumber = giftNum
        giftPanelView.updateGiftCountText()
    }

    /**
     * Finds the BagTypeBean whose gcid matches so its position can serve as the tab index. If
     * nothing matches, indexOf(null) yields -1, and setRecyclerData's range check then skips the
     * grid refresh. gcid values other than the two handled here do nothing.
     */
    fun jumpToBag(jumpGiftId: Int, gcid: Int) {
        var bean: BagTypeBean? = null
        SettingBagHelper.getInstance()?.bagTypeList?.run {
            bean = dataList?.firstOrNull { it.gcid == gcid }
        }
        when (gcid) {
            65281 -> SettingBagHelper.getInstance()?.bagTypeList?.dataList?.let {
                requestBagProps(it.indexOf(bean), jumpGiftId, true)
            }
            // This path passes isRefresh false, so the loading indicator is shown and later hidden
            // by the callback.
            65282 -> requestBagGift(jumpGiftId, false)
        }
    }

    //背包礼物
    private fun requestBagGift(jumpGiftId: Int, isRefresh: Boolean = false) {
        // Loading is shown and hidden under the same isRefresh condition, so each showLoading here
        // is paired with the hideLoading in the callback.
        if (!isRefresh) {
            baseView?.showLoading()
        }
        // When a cached bag exists, it is displayed at once and then redrawn when the fresh
        // request returns, so initData can run twice per call.
        if (bagGift != null){
            initData(this.roomId, this.micGiftAnchorDivide, GiftPanelType.GIFT_PANEL_TYPE_BAG, jumpGiftId)
        }
        // The banner is hidden while the bag loads; updateProgress decides it again on the next
        // selection.
        binding.giftBanner.isVisible = false
        SettingBagHelper.getInstance()?.requestGift {
            if (!isRefresh) {
                baseView?.hideLoading()
            }
            bagGift = SettingBagHelper.getInstance()?.unionRespLiveGift
            // The cache is written before redrawing, so the stored copy always matches what is
            // displayed.
            saveLocalData()
            initData(this.roomId, this.micGiftAnchorDivide, GiftPanelType.GIFT_PANEL_TYPE_BAG, jumpGiftId = jumpGiftId)
        }
    }

    //本地数据保存
    private fun saveLocalData() {
        // A null bagGift writes nothing, leaving any earlier cached copy in place.
        bagGift?.let {
            val bagGiftListString = JsonUtils.formatToJson(it)
            YzSharedPreferenceHelper.buildUserDefault(context).write("bagGift", bagGiftListString)
        }
    }

    //读取本地数据
    private fun readLocalData() {
        val bagGiftListString = YzSharedPreferenceHelper.buildUserDefault(context).getString("bagGift", "")
        // A missing key returns the empty default, which skips parsing and leaves bagGift null.
        if (bagGiftListString.isNotEmpty()) {
            bagGift = JsonUtils.getBean(UnionRespLiveGift::class.java, bagGiftListString)
        }
    }

    //背包道具礼物
    private fun requestBagProps(index: Int, jumpGiftId: Int, initIndicator: Boolean? = false) {
        // Calls updateData with the given tab index and jump id. Only jumpToBag asks for the tabs
        // to be rebuilt; the tab-click path keeps the existing strip.
        SettingBagHelper.getInstance()?.requestBagProps {
            baseView?.hideLoading()
            bagGift = SettingBagHelper.getInstance()?.unionRespLiveGift
            updateData(GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS, 0, index, jumpGiftId, initIndicator)
        }
    }

    //背包座驾礼物
    private fun requestBagZuojia(index: Int) {
        // Same pattern as the tools request, but with no gift to jump to and no tab rebuild.
        SettingBagHelper.getInstance()?.requestZuojia {
            baseView?.hideLoading()
            bagGift = SettingBagHelper.getInstance()?.unionRespLiveGift
            updateData(GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA, 0, index)
        }
    }

    //背包周边礼物
    private fun requestBagZhouBian(index: Int) {
        // Same pattern, loading the category that setRecyclerData maps to
        // GIFT_PANEL_TYPE_ZHOUBIAN.
        SettingBagHelper.getInstance()?.requestZhouBian {
            baseView?.hideLoading()
            bagGift = SettingBagHelper.getInstance()?.unionRespLiveGift
            updateData(GiftPanelType.GIFT_PANEL_TYPE_ZHOUBIAN, 0, index)
        }
    }

    /**
     * The type is stored first because setRecyclerData, initIndicator and updateGiftPanel all
     * branch on binding.giftPanel.giftPanelType.
     */
    fun initData(roomId: String, micGiftAnchorDivide: Float, giftPanelType: GiftPanelType,
                 defaultChoose: Int = 0, defaultTabIndex: Int = 0, jumpGiftId: Int = 0
    ) {

        this.roomId = roomId
        this.micGiftAnchorDivide = micGiftAnchorDivide
        binding.giftPanel.giftPanelType = giftPanelType
        giftTopUiBean.setGiftPanelType(giftPanelType)

        setRecyclerData(defaultTabIndex, defaultChoose = defaultChoose, jumpGiftId = jumpGiftId)
        initIndicator(defaultTabIndex = defaultTabIndex)
        updateGiftPanel()
    }

    /**
     * Unlike initData, this keeps the stored room values and giftTopUiBean and rebuilds the tabs
     * only on request. setRecyclerData runs last with isUpdate true; in the bag branch it calls
     * updateGiftPanel again after the list changes, so the empty placeholder matches the new list.
     */
    fun updateData(giftPanelType: GiftPanelType, defaultChoose: Int = 0, defaultTabIndex: Int = 0,
                   jumpGiftId: Int = 0, initIndicator: Boolean? = false
    ) {
        binding.giftPanel.giftPanelType = giftPanelType
        if (initIndicator == true) {
            initIndicator(defaultTabIndex = defaultTabIndex)
        }
        updateGiftPanel()
        setRecyclerData(defaultTabIndex, true, defaultChoose, jumpGiftId)
    }


    private fun initIndicator(defaultTabIndex: Int = 0) {
        //背包小红点
        val hasBagDot = SettingBagHelper.getInstance()?.hasBagDot() ?: false
        if (hasBagDot) {
            binding.bagDot.isVisible = true
        } else {
            binding.bagDot.isVisible = false
        }
        // Tabs come from the normal categories only for the normal type; every other type uses the
        // bag categories.
        val dataList = when (binding.giftPanel.giftPanelType) {
            GiftPanelType.GIFT_PANEL_TYPE_NORMAL -> unionRespLiveGift?.categoryDataGiftLists
            else -> bagGift?.categoryDataGiftLists
        }

        SettingBagHelper.getInstance()?.resetFirstDot()

        // If the chosen list is null, the existing navigator and titles stay as they were.
        dataList?.let {
            val magicIndicator = binding.magicIndicator

            /*
            * 选项卡带小红点的实现
            * */
            val navigator = FireflyDefaultDotNavigator(
                context, false,
                func = {
                    var indicator: IconIndicator? = null

                    val picHelp = BitmapFactory.decodeResource(
                        resources,
                        R.mipmap.icon_tab_point
                    )
                    if (picHelp != null) {
                        indicator = IconIndicator(context, picHelp)
                        // The icon is offset by five sixths of its height plus 5dp. For example, a
                        // 30px icon at 3x density gives 25 + 15 = 40px.
                        indicator.setmYOffset(picHelp.height / 6F * 5 + 5.toDp().toFloat())
                    }
                    indicator!!
                }
            )

            navigator.setAdjustMode(false)
            navigator.setEnablePivotScroll(true)
            navigator.setFollowTouch(false)
            // A tab tap on the normal panel only reloads that category's grid. In a bag panel it
            // also clears the tapped category's dot, saves its dot time, requests that category by
            // gcid, updates the bag dot and rebuilds the titles so the cleared dot disappears.
            navigator.setPageIntentCallback { index ->
                //判断是否背包
                when (binding.giftPanel.giftPanelType) {
                    GiftPanelType.GIFT_PANEL_TYPE_NORMAL -> setRecyclerData(index)
                    else -> {
                        SettingBagHelper.getInstance()?.run {
                            bagTypeList?.let { typeList ->
                                bagTypeList?.dataList?.let { list ->
                                    val targetItem = list.firstOrNull { bagType ->
                                        bagType.gcid == typeList.dataList.get(index).gcid
                                    }
                                    // The flag is cleared in the helper's own list before the
                                    // titles are rebuilt further down.
                                    targetItem?.showDot = false

                                }
                                saveDotTime(
                                    typeList.dataList[index].showDotSharP,
                                    typeList.dataList[index].showDotTime
                                )
                                //点击不同类型再去请求数据
                                when (typeList.dataList[index].gcid) {
                                    // gcid values not listed here request nothing, but the dot and
                                    // title updates below still run.
                                    65281 -> {
                                        this@LiveGiftPanelView.requestBagProps(index = index, jumpGiftId = 0)
                                    }
                                    65282 -> {
                                        requestBagGift(0, true)
                                    }
                                    65283 -> {
                                        requestBagZuojia(index = index)
                                    }
                                    65284 -> {
                                        requestBagZhouBian(index = index)
                                    }
                                }
                                //更新背包小红点显示
                                if (SettingBagHelper.getInstance()?.hasBagDot() == true) {
                                    binding.bagDot.isVisible = true
                                } else {
                                    binding.bagDot.isVisible = false
                                }
                            }
                            //更新小红点数据
                            val magicTitles = arrayOfNulls<GiftNavBean>(it.size)
                            for (j in it.indices) {
                                val bean = GiftNavBean()
                                bean.gcid = it[j].gcid
                                bean.titles = it[j].gcname
                                bean.isShow = SettingBagHelper.getInstance()?.getSettingBagDotShow(
                                    it[j].gcid
                                ) ?: false
                                magicTitles[j] = bean
                            }
                            val mTitles = mutableListOf<FireflyDefaultDotNavigator.Title>()
                            for (magicTitle in magicTitles) {
                                mTitles.add(
                                    FireflyDefaultDotNavigator.Title(
                                        magicTitle!!.isShow,
                                        magicTitle.titles ?: ""
                                    )
                                )
                            }
                            //navigator为FireflyDefaultDotNavigator类型
                            navigator.setTitles(mTitles)
                        }
                    }
                }
                // Both the navigator and the indicator are told about the selection so the
                // highlight and indicator position agree.
                magicIndicator.navigator.onPageSelected(index)
                magicIndicator.onPageSelected(index)
            }
            magicIndicator.navigator = navigator

            //设置标题
            dataList.let {
                // Each title's dot comes from the helper per gcid; a missing category name is
                // shown as an empty title.
                val magicTitles = arrayOfNulls<GiftNavBean>(it.size)
                for (i in it.indices) {
                    val bean = GiftNavBean()
                    bean.gcid = it[i].gcid
                    bean.titles = it[i].gcname
                    bean.isShow = SettingBagHelper.getInstance()?.getSettingBagDotShow(it[i].gcid) ?: false
                    magicTitles[i] = bean
                }
                val mTitles = mutableListOf<FireflyDefaultDotNavigator.Title>()
                for (magicTitle in magicTitles) {
                    mTitles.add(FireflyDefaultDotNavigator.Title(magicTitle!!.isShow, magicTitle.titles ?: ""))
                }
                //navigator为FireflyDefaultDotNavigator类型
                navigator.setTitles(mTitles)
                //当前点
                if (defaultTabIndex > 0) {
                    magicIndicator.onPageSelected(defaultTabIndex)
                }
            }
        }

    }

    /**
     * Slides the target out to the left while fading it, then in from the right while fading it
     * back. The 200ms set duration applies to each child animator, so the whole sequence takes
     * 400ms.
     */
    private fun enter(target: View) {
        val outAnim0 = ObjectAnimator.ofFloat(target, "translationX", 0f, -width.toFloat() )
        val inAnim0 = ObjectAnimator.ofFloat(target, "translationX", width.toFloat(), 0f)
        val outAnim = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        val animOut = AnimatorSet()
        animOut.playTogether(outAnim0, outAnim)

        val down = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        val animDown = AnimatorSet()
        animDown.playTogether(inAnim0, down)

        val enterAnim = AnimatorSet()
        enterAnim.duration = 200
        enterAnim.playSequentially(animOut, animDown)
        enterAnim.start()
    }

    /**
     * Mirror of enter: slides out to the right and back in from the left, fading the same way,
     * 400ms in total.
     */
    private fun exit(target: View) {
        val deleteAnim = ObjectAnimator.ofFloat(target, "translationX", 0f, width.toFloat())
        val downAnim0 = ObjectAnimator.ofFloat(target, "translationX", -width.toFloat(), 0f)

        val outAnim = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f)
        val animOut = AnimatorSet()
        animOut.playTogether(deleteAnim, outAnim)

        val down = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f)
        val animDown = AnimatorSet()
        animDown.playTogether(downAnim0, down)

        val exitAnim = AnimatorSet()
        exitAnim.duration = 200
        exitAnim.playSequentially(animOut, animDown)
        exitAnim.start()
    }

    private fun setRecyclerData(index: Int, isUpdate: Boolean = false, defaultChoose: Int = 0, jumpGiftId: Int = 0) {


        when (binding.giftPanel.giftPanelType) {
            // On the normal panel, the category at index is shown with defaultChoose as the
            // preselected position.
            GiftPanelType.GIFT_PANEL_TYPE_NORMAL -> {
                val size = unionRespLiveGift?.categoryDataGiftLists?.size ?: 0
                if (index < size) {
                    unionRespLiveGift?.categoryDataGiftLists?.get(index)?.giftList?.let {
                        binding.giftPanel.refreshData(it, true, GiftPanelType.GIFT_PANEL_TYPE_NORMAL, priority = defaultChoose, isFrom = isFrom)
                    }
                }
            }
            else -> {
                val size = bagGift?.categoryDataGiftLists?.size ?: 0
                // Indexes outside the bag category list leave the grid unchanged, as happens with
                // the -1 that jumpToBag can pass.
                if (index in 0 until size) {
                    bagGift?.categoryDataGiftLists?.get(index)?.let {
                        // The category's gcid, not the stored panel type, decides how the grid is
                        // drawn; unknown gcids are drawn as the plain bag.
                        val showGiftPanelType = when (it.gcid) {
                            65281 -> GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS
                            65283 -> GiftPanelType.GIFT_PANEL_LIVE_ZUOJIA
                            65284 -> GiftPanelType.GIFT_PANEL_TYPE_ZHOUBIAN
                            else -> GiftPanelType.GIFT_PANEL_TYPE_BAG
                        }

                        //跳转指定礼物时定位到该礼物的位置
                        val priority = if ((showGiftPanelType == GiftPanelType.GIFT_PANEL_TYPE_BAG ||
                                    showGiftPanelType == GiftPanelType.GIFT_PANEL_TYPE_LIVE_TOOLS) && jumpGiftId > 0
                        ) {
                            var found = defaultChoose
                            for (k in 0 until (it.giftList?.size ?: 0)) {
                                if ((it.giftList?.get(k)?.gid ?: 0) == jumpGiftId) {
                                    found = k
                                    break
                                }
                            }
                            found
                        } else {
                            defaultChoose
                        }
                        binding.giftPanel.refreshData(it.giftList, true, showGiftPanelType, priority = priority,  isFrom = isFrom)
                        // Called after the refresh so the empty placeholder and description
                        // reflect the list that was just loaded.
                        updateGiftPanel()
                    }
                }
            }
        }
    }

    /**
     * Resets every item's status to 0, then sets 1 again on the item whose mid matches the
     * selection, since the reset also clears the selected item. orderSetupZuojia then moves that
     * item to the front before the grid redraws.
     */
    fun updateCarState() {
        val ownGcid  = currentGiftSelected?.mid.orEmpty()
        currentGiftSelected?.status = 1 //选中
        binding.giftPanel.adapter?.giftList?.forEach {
            it.status = 0 //其余状态设置回Default
        }
        binding.giftPanel.adapter?.giftList?.firstOrNull { it.mid == ownGcid }?.let {
            it.status = 1
        }
        orderSetupZuojia()
        binding.giftPanel.updatePanelTypeUi(binding.giftPanel.adapter?.currentSelectedGiftBean)
        binding.giftPanel.adapter?.notifyDataSetChanged()
    }

    private fun orderSetupZuojia() {
        var tempCar: CarData? = null
        var currentIndex = 0
        // If several CarData items have status 1, the last one found is the one moved.
        binding.giftPanel.adapter?.giftList?.forEachIndexed { index, any ->
            if (any is CarData && any.status == 1) {
                tempCar = any
                currentIndex = index
            }
        }
        tempCar?.let {
            // The item is removed before being inserted at 0, so the list size is unchanged and
            // the item appears once.
            binding.giftPanel.adapter?.giftList?.removeAt(currentIndex)
            binding.giftPanel.adapter?.giftList?.add(0, it)
            binding.giftPanel.adapter?.refreshCurrent(0, it)
        }
    }

    fun updateAccount(account: RespSyncMe.UserEntity) {
        binding.giftPanel.updateAccount(account)
        // The level table is fetched asynchronously; the progress fields change only when it
        // arrives.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.getHotDataObjByType(LevelHotData::class.java, HotDataType.LEVEL_DATA, object : HotDataCallback<LevelHotData> {
            override fun success(result: LevelHotData) {
                var origLevel = 0L
                var needLv = 0L
                // Finds the scores for the current level and the next one; a level missing from
                // the table counts as 0. For example, level 5 at 1000, level 6 at 3000 and rich
                // 1800 give a gap of 2000 and a have-value of 800.
                result.data.forEach {
                    if (it.level == account.level + 1) {
                        needLv = it.score
                    }
                    if (it.level == account.level) {
                        origLevel = it.score
                    }
                }
                currentLvToNextLvNeedRich = needLv - origLevel
                currentLvIHaveRich = account.rich - origLevel
                updateProgress()
                LogUtils.i(" 我當前等級${account.level} 等一下個等級共需要$currentLvToNextLvNeedRich 我已經有$currentLvIHaveRich")
            }

            // On failure the previous values stay untouched.
            override fun fail(baseBean: BaseBean?, e: Throwable?) {

            }
        })
    }


    internal fun updateProgress() {
        // The banner shows only when the selected gift has a non-empty jump url, which is loaded
        // with the room id added as "roomid".
        binding.giftBanner.isVisible = !currentGiftSelected?.jumpData?.url.isNullOrEmpty()
        currentGiftSelected?.jumpData?.url?.let {
            if(it.isNotEmpty()) {
                binding.giftBanner.initData(baseView, YzWebView.addParam("roomid", roomId, it.trim()), SimpleWebViewListener(), true, true)
            }
        }
        // The height is screen width times jumpData.high over 100. For example, 1080 and 30 give
        // 324px; without jumpData the height is 0.
        binding.giftBanner.layoutParams.height = ScreenUtils.getScreenWidth(context).times(currentGiftSelected?.jumpData?.high ?: 0) / 100
    }

    /**
     * Read straight from the adapter each time; null while there is no adapter or no selection.
     */
    val currentGiftSelected: GiftBean?
        get() = binding.giftPanel.adapter?.currentSelectedGiftBean

    fun combo() {
        Thread.dumpStack()
        // Works only while the panel is on screen. When a combo finishes, the panel dismisses with
        // the normal callback, and cancel or finish is forwarded to comboTextCancelOrFinish.
        if (giftPanelView.isShown) {
            giftPanelView.combo()
            binding.giftPanel.comboText.onComboFinish = {
                dismiss(false)
            }
            binding.giftPanel.comboText.onComboCancelOrFinish = {
                comboTextCancelOrFinish?.invoke()
            }
        }
    }

    fun cancelCombo() {
        // Ignored while the panel is not on screen.
        if (giftPanelView.isShown) {
            giftPanelView.cancelCombo()
        }
    }


    private fun updateGiftPanel() {
        when (binding.giftPanel.giftPanelType) {
            GiftPanelType.GIFT_PANEL_TYPE_NORMAL -> {
                // On the normal panel the empty placeholder is hidden and the back button is
                // marked as the active tab.
                binding.recyclerViewHolder.isVisible = false
                binding.ivBack.isSelected
                binding.ivBack.isSelected = true
                binding.tvBagGift.isSelected = false
            }
            else -> {

                // The indicator is made visible only if the back button was not already selected,
                // which means the previous state was already a bag type.
                if (!binding.ivBack.isSelected) {
                    binding.magicIndicator.visibility = View.VISIBLE
                }
                binding.ivBack.isSelected = false
                binding.tvBagGift.isSelected = true

                // An empty bag list shows the placeholder and hides the tools description; a
                // non-empty list does the opposite.
                if (binding.giftPanel?.adapter?.giftList.isNullOrEmpty()) {
                    binding.recyclerViewHolder.isVisible = true
                    binding.giftPanel.binding.tvLiveToolsDesc.isVisible = false
                } else {
                    binding.recyclerViewHolder.isVisible = false
                    binding.giftPanel.binding.tvLiveToolsDesc.isVisible = true
                }
            }
        }
    }

    fun isShow(): Boolean {
        // isShown is true only while this view and all its ancestors are visible and attached.
        return isShown
    }


    fun show(giftTopUiBean: GiftTopUiBean) {
        // Stored first because initData and the top bar both depend on this bean.
        this.giftTopUiBean = giftTopUiBean
        binding.giftPanelTop2.setData(giftTopUiBean)

        // Re-applies the current selection with isShowDialog true so the top bar and banner match
        // it.
        currentGiftSelected?.let {
            onGiftSelected(it, true)
        }
        // Android's cancel also fires onAnimationEnd, which sets a running dismiss's GONE.
        // Cancelling before setting VISIBLE keeps the panel shown.
        animator?.cancel()
        // Starts 350dp below its resting place and slides up to 0 over 300ms.
        translationY = 350.toDp().toFloat()
        visibility = VISIBLE
        animator = AnimatorUtils.createTranslateYAnimator(this, 350.toDp().toFloat(), 0f)
        animator?.duration = 300
        animator?.start()
        TalkingDataHelper.getINSTANCE().onEvent(context, "room_gift")

        if(giftTopUiBean.hideTopView()) {
            binding.giftPanelTop2.visibility = View.GONE
        }else{
            binding.giftPanelTop2.visibility = View.VISIBLE
        }
    }

    fun dismiss(isBagGift: Boolean) {
        Thread.dumpStack()
        // Does nothing when not on screen, so back key, root tap and combo finish can all call it
        // without stacking animations.
        if (!isShown) {
            return
        }

        // Resets to the normal list so the next show starts on gifts rather than the bag.
        if (binding.giftPanel.giftPanelType != GiftPanelType.GIFT_PANEL_TYPE_NORMAL) {
            initData(this.roomId, this.micGiftAnchorDivide, GiftPanelType.GIFT_PANEL_TYPE_NORMAL)
        }

        // The finish hook is cleared before cancelling the combo so the cancel cannot re-enter
        // dismiss.
        binding.giftPanel.comboText.onComboFinish = null
        binding.giftPanel.comboText.cancelCombo()
        this.animator?.cancel()
        this.animator = AnimatorUtils.createTranslateYAnimator(this, 0f, 350.toDp().toFloat())?.apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                // Visibility turns GONE only once the slide ends, including when the slide is
                // cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    val provider = SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
                    provider?.checkNeedShowSendGiftHideDialog()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }
            })
            duration = 300
            start()
        }
        // Passing true hides the panel without notifying onDismissCallback.
        if (!isBagGift) {
            onDismissCallback?.invoke()
        }
    }

    fun panelGone(){
        // Hides at once with no slide, no reset to the normal type and no callbacks.
        visibility = View.GONE
    }

    fun onBackKeyPress(): Boolean {
        // The back key is consumed only while the panel is on screen.
        if (isShown) {
            dismiss(false)
            return true
        }
        return false
    }
}
