/*
 * Runs the bottom-sheet PK panel of a live room: a main page with a banner header and a ranking
 * list, the mode, game and anchor-search steps, random matching, settings and web pages. Each
 * screen is a lazily inflated data binding whose root is swapped in through the inherited goView,
 * and shared state lives in the inherited pkViewModel that the layouts observe. initData must run
 * before anything else, because every binding and coroutine uses baseView and pkHelper. The
 * companion builders call it, then open the main page or a step, then wrap the view in a dialog.
 */
package com.live.fusi.ui.biz.live.widget.newPk

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.center.data.SettingManager
import com.caldalio.center.data.SettingManager2
import com.caldalio.constants.DialogID
import com.caldalio.entity.main.list.BannerData
import com.caldalio.entity.main.list.NewRespBanner
import com.caldalio.ext.toDp
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.lib.ui.dialog.toDialog
import com.caldalio.webview.fragment.YzWebView
import com.gavin.com.smartpopupwindow.SmartPopupWindow
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.common.entity.pk.PkModeBean
import com.live.common.helper.CommonClickHelper
import com.live.common.helper.CommonGlobalValue
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.ui.widget.indicator.BaseBannerHolder
import com.live.common.ui.widget.indicator.BaseIndicator
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.whenAllDone
import com.live.fusi.R
import com.live.fusi.databinding.ItemStartPkDialogSearchHeaderBinding
import com.live.fusi.databinding.ViewMainPkDialogHeaderBinding
import com.live.fusi.databinding.ViewPkDialogMainBinding
import com.live.fusi.databinding.ViewPkDialogSettingBinding
import com.live.fusi.databinding.ViewPkDialogWebBinding
import com.live.fusi.databinding.ViewPopupDayBinding
import com.live.fusi.databinding.ViewStartPkDialogModeBinding
import com.live.fusi.databinding.ViewStartPkDialogRandomBinding
import com.live.fusi.databinding.ViewStartPkDialogSearchBinding
import com.live.fusi.databinding.ViewStartPkFinishBinding
import com.live.fusi.helper.live.PkHelper
import com.live.fusi.helper.live.PkTypeConfig
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDataList
import com.live.fusi.ui.biz.live.widget.newPk.entity.PkDialogConfigBean
import com.live.fusi.ui.biz.live.widget.newPk.helper.PkCountDownTimeHelper
import com.live.fusi.ui.biz.live.widget.newPk.http.HttpPk
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PkDialogView : BasePkDialogView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	/**
	 * Chooses which ranking period the main list shows; startRefreshMainRankList turns true into
	 * dateType 1 and false into -1.
	 */
	val isDataToday = InitMutableLiveData(true)
	val pkWebTitle = InitMutableLiveData("")
	val mainRankList = arrayListOf<PkDataList>()
	val showMainRankListEmpty = InitMutableLiveData(false)


	val smallModeHeight = 120.toDp()
	val normalModeHeight = 177.toDp()

	/**
	 * Lazy, so it is first built when addMainView runs; building any of these bindings before
	 * initData fails, since baseView is a lateinit read here.
	 */
	private val mainBinding by lazy {
		ViewPkDialogMainBinding.inflate(LayoutInflater.from(context), null, false).apply {
			this.view = this@PkDialogView
			this.lifecycleOwner = baseView as LifecycleOwner
		}
	}
	/**
	 * Uses the same layout as webBinding but is a separate instance; isYingxin is read from
	 * PkTypeConfig only on first access and is not refreshed afterwards.
	 */
	private val questWebBinding by lazy {
		ViewPkDialogWebBinding.inflate(LayoutInflater.from(context), null, false).apply {
			this.view = this@PkDialogView
			this.isYingxin = PkTypeConfig.isLikePk()
			this.lifecycleOwner = baseView as LifecycleOwner
		}
	}
	/**
	 * Web page for the PK record, with a fixed title and isYingxin always false.
	 */
	private val webBinding by lazy {
		ViewPkDialogWebBinding.inflate(LayoutInflater.from(context), null, false).apply {
			this.view = this@PkDialogView
			this.isYingxin = false
			this.titleText = ResourceUtils.getString(R.string.gift_panel_prop_record)
			this.lifecycleOwner = baseView as LifecycleOwner
		}
	}
	private val settingBinding by lazy {
		ViewPkDialogSettingBinding.inflate(LayoutInflater.from(context), null, false).apply {
			this.view = this@PkDialogView
			this.lifecycleOwner = baseView as LifecycleOwner
		}
	}
	/**
	 * pkStep1 and pkStep2 share one layout; isMode tells the layout whether it lists modes (true)
	 * or games (false), which matches the flag selectMode receives.
	 */
	private val pkStep1 by lazy {
		ViewStartPkDialogModeBinding.inflate(LayoutInflater.from(context), null, false)
			.apply {
				this.view = this@PkDialogView
				this.isMode = true
				this.step = STEP_1
				this.lifecycleOwner = baseView as LifecycleOwner
			}
	}
	private val pkStep2 by lazy {
		ViewStartPkDialogModeBinding.inflate(LayoutInflater.from(context), null, false)
			.apply {
				this.view = this@PkDialogView
				this.isMode = false
				this.step = STEP_2
				this.lifecycleOwner = baseView as LifecycleOwner
			}
	}
	/**
	 * Search step whose recyclerview is redrawn by resetCallback and refreshSearchRecyclerView
	 * from selectSearchList.
	 */
	private val pkStep3 by lazy {
		ViewStartPkDialogSearchBinding.inflate(LayoutInflater.from(context), null, false)
			.apply {
				this.view = this@PkDialogView
				this.step = STEP_3
				this.lifecycleOwner = baseView as LifecycleOwner
			}
	}
	/**
	 * The cancel button is wired here in code, so tapping it calls cancelRandomPk.
	 */
	private val randomPk by lazy {
		ViewStartPkDialogRandomBinding.inflate(LayoutInflater.from(context), null, false)
			.apply {
				this.view = this@PkDialogView
				this.lifecycleOwner = baseView as LifecycleOwner
				root.findViewById<View>(R.id.cancel_random).setOnClickListener { cancelRandomPk() }
			}
	}

	private val pkIng by lazy {
		ViewStartPkFinishBinding.inflate(LayoutInflater.from(context), null, false)
			.apply {
				this.view = this@PkDialogView
				this.lifecycleOwner = baseView as LifecycleOwner
			}
	}

	private val spanSizeLookup: RecyclerViewBindingAdapter.SpanSizeLookup =
		PkDialogViewSpanSizeLookup()

	/**
	 * Inflates a new header on every call and replaces mainHeadingBinding, so banner sizing and
	 * the day popup always act on the latest header; showDayPopupWindow fails if this was never
	 * called.
	 */
	fun getMainBindingTop(): ViewMainPkDialogHeaderBinding {
		mainHeadingBinding = ViewMainPkDialogHeaderBinding.inflate(
			LayoutInflater.from(context),
			null, false
		)
			.apply {
				this.view = this@PkDialogView
				this.lifecycleOwner = baseView as LifecycleOwner
			}
		return mainHeadingBinding!!
	}

	private var mainHeadingBinding: ViewMainPkDialogHeaderBinding? = null

	/**
	 * Builds a fresh header each call; because the edit text is new, updateSearchContent's
	 * identity check then attaches a watcher to it.
	 */
	fun getSearchHeaderBinding(): ItemStartPkDialogSearchHeaderBinding {
		searchHeaderBinding = ItemStartPkDialogSearchHeaderBinding.inflate(
			LayoutInflater.from(context),
			null, false
		)
			.apply {
				this.view = this@PkDialogView
				this.lifecycleOwner = baseView as LifecycleOwner
			}
		return searchHeaderBinding!!
	}

	private var searchHeaderBinding: ItemStartPkDialogSearchHeaderBinding? = null


	fun onBannerClick(bannerData: BannerData) {
		CommonClickHelper.onBannerClick(bannerData, baseView)
	}

	fun getSpanSizeLookup(): RecyclerViewBindingAdapter.SpanSizeLookup {
		return spanSizeLookup
	}

	override lateinit var baseView: BaseView

	/**
	 * Posting defers the add until the view has run its message queue, and the banner loads only
	 * after the main page is attached.
	 */
	fun addMainView() {
		post {
			addView(mainBinding.root)
			addIndicator()
		}
	}

	/**
	 * Waits 100 ms, then uses the shared cached banner if there is one; otherwise it fetches,
	 * caching and showing only a successful reply. On failure nothing is loaded and the header
	 * keeps its current height.
	 */
	private fun addIndicator() {
		pkHelper.livePresent.launchRoomScope {
			delay(100)
			var bannerBean = CommonGlobalValue.newRespBanner
			if (bannerBean != null) {
				loadBannerData(bannerBean)
				return@launchRoomScope
			}

			HttpPk.pkBanner().whenAllDone(context)?.let { banner: NewRespBanner? ->
				if (banner?.httpRequestSuccess() == true) {
					CommonGlobalValue.newRespBanner = banner
					loadBannerData(banner)
				}
			}
		}
	}

	/**
	 * The corner radius is applied only when a header exists; the data is posted to the view model
	 * either way.
	 */
	private fun loadBannerData(bannerBean: NewRespBanner) {
		mainHeadingBinding?.banner?.setTargetRoundCorner(3.toDp())

		pkViewModel.bannerData.setValueAndPost(bannerBean)
		// 没有banner时隐藏banner并缩小头部高度
		if (bannerBean.bannerData.isEmpty()) {
			calIndicatorContainer(true)
		} else {
			calIndicatorContainer(false)
		}
	}

	/**
	 * Posted to the header background so its layout params exist. An empty banner list hides the
	 * banner and sets the header to 233 dp, otherwise 318 dp; with no header nothing changes.
	 */
	private fun calIndicatorContainer(isHide: Boolean) {
		mainHeadingBinding?.mainPkDialogHeaderBg?.post {
			var layoutParams = mainHeadingBinding?.mainPkDialogHeaderBg?.layoutParams
			if (isHide) {
				mainHeadingBinding?.banner?.visibility = View.GONE
				layoutParams?.height = 233.toDp()
			} else {
				mainHeadingBinding?.banner?.visibility = View.VISIBLE
				layoutParams?.height = 318.toDp()
			}
			mainHeadingBinding?.mainPkDialogHeaderBg?.layoutParams = layoutParams
		}
	}

	/**
	 * One-based page of the main ranking. checkIsToday resets it to 1; after two load-more calls
	 * from page 1, page 3 is requested with isRefresh false.
	 */
	var mainRankPage = 1

	fun onLoadMorePkMainRank() {
		mainRankPage++
		startRefreshMainRankList(pkViewModel.roomId.value, isDataToday.value, mainRankPage, false)
	}

	/**
	 * Must be the first call: it sets the lateinit baseView and pkHelper, stores the room id, then
	 * asks for ranking page 1 as a refresh.
	 */
	fun initData(baseView: BaseView, roomId: String, pkHelper: PkHelper) {
		this.baseView = baseView
		this.pkHelper = pkHelper
		bannerHolder.setBaseView1(baseView)
		bannerHolder.setIndicator1(bannerIndicator)
		setBackgroundColor(Color.TRANSPARENT)
		pkViewModel.roomId.setValueAndPost(roomId)

		startRefreshMainRankList(roomId, isDataToday.value, 1, true)
		loadDot()
	}

	var bannerHolder: BaseBannerHolder = BaseBannerHolder()
	var bannerIndicator: BaseIndicator = BaseIndicator(context)
	var list: ArrayList<BannerData> = arrayListOf()

	/**
	 * Remembers the edit text that already has a watcher, so repeated step-3 visits do not stack
	 * listeners.
	 */
	private var watchedSearchEdit: AppCompatEditText? = null

	// 更新search页面内容
	private fun updateSearchContent() {
		// Registers one watcher per header edit text. It does nothing if the header is not
		// inflated.
		if (watchedSearchEdit === searchHeaderBinding?.editText) return
		watchedSearchEdit = searchHeaderBinding?.editText
		searchHeaderBinding?.editText?.addTextChangedListener(object :
			TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
			override fun afterTextChanged(s: Editable?) {
				// Only text that differs from the stored curSearchUid starts an update, so setting
				// the same value again does nothing.
				if (s.toString() != pkViewModel.curSearchUid.value) {
					// 更新数据
					(baseView as LifecycleOwner).lifecycleScope.launch {
						updateSearchContentOne(s)
					}
				}
			}
		})
	}

	// 刷新主页的排行榜
	private fun startRefreshMainRankList(
		roomId: String,
		isDataToday: Boolean,
		loadPage: Int,
		isRefresh: Boolean = false,
	) {
		val dateType = if (isDataToday) 1 else -1
		(baseView as LifecycleOwner).lifecycleScope.launch {
			startRefreshMainRankListOne(roomId, dateType, loadPage, this@PkDialogView, isRefresh)
		}
	}

	fun getSearchViewBinder(): RecyclerViewBindingAdapter.ViewBinder2 {
		return searchViewBinder
	}

	/**
	 * Passes each search row its item, its position, this view and a flag that is true only on the
	 * last row; with three results only position 2 gets true.
	 */
	private val searchViewBinder = object : RecyclerViewBindingAdapter.ViewBinder2 {
		override fun onBindingView(
			binding: ViewDataBinding,
			position: Int,
			item: Any,
			viewParent: ViewGroup?,
		) {
			binding.setVariable(16, item)
			binding.setVariable(123, position)
			binding.setVariable(186, this@PkDialogView)
			binding.setVariable(78, position == pkViewModel.selectSearchList.size - 1)
		}
	}

	fun getMainPkDialogViewBinder(): RecyclerViewBindingAdapter.ViewBinder {
		return mainPkDialogViewBinder
	}

	/**
	 * Binds ranking rows with the item, its position, a constant true flag and this view.
	 */
	private val mainPkDialogViewBinder = object : RecyclerViewBindingAdapter.ViewBinder {
		override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
			binding.setVariable(16, item)
			binding.setVariable(123, position)
			binding.setVariable(80, true)
			binding.setVariable(186, this@PkDialogView)
		}
	}

	fun getPkModeBinder(): RecyclerViewBindingAdapter.ViewBinder3 {
		return pkModeBinder
	}

	/**
	 * Mode rows always use the mode2 layout and pass true; the game binder below passes false.
	 */
	private val pkModeBinder = object : RecyclerViewBindingAdapter.ViewBinder3 {
		override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
			binding.setVariable(16, item)
			binding.setVariable(82, true)
			binding.setVariable(186, this@PkDialogView)
		}

		override fun getItemViewType(position: Int, list: List<Any>?): Int {
			return R.layout.item_start_pk_dialog_mode2
		}
	}

	fun getPkModeGameBinder(): RecyclerViewBindingAdapter.ViewBinder3 {
		return pkModeGameBinder
	}

	private val pkModeGameBinder = object : RecyclerViewBindingAdapter.ViewBinder3 {
		override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
			binding.setVariable(16, item)
			binding.setVariable(82, false)
			binding.setVariable(186, this@PkDialogView)

		}

		// Items whose type is 101 use the mode1 layout and all other items the plain mode layout;
		// a null or empty list falls back to mode1.
		override fun getItemViewType(position: Int, list: List<Any>?): Int {
			if (!list.isNullOrEmpty()) {
				val pkModeBean = list[position] as? PkModeBean
				if (pkModeBean != null && pkModeBean.type == 101) {
					return R.layout.item_start_pk_dialog_mode1
				} else {
					return R.layout.item_start_pk_dialog_mode
				}
			}
			return R.layout.item_start_pk_dialog_mode1
		}
	}

	/**
	 * Stored in one field so the detach check can compare by identity. It marks the first search
	 * entry with the given uid as status 0 and redraws, but only once the search list has an
	 * adapter.
	 */
	private val resetCallback: (String) -> Unit = { uid: String ->
			if (pkStep3.recyclerview.adapter != null) {
				pkViewModel.selectSearchList.firstOrNull { it.uid == uid }?.status = 0
				refreshRecyclerView(pkStep3.recyclerview, pkViewModel.selectSearchList)
			}
		}

	/**
	 * Registers at construction so the callback is set even before the view is attached.
	 */
	init {
		// 倒计时结束后重置对应主播的邀请状态并刷新搜索列表
		PkCountDownTimeHelper.getInstance().resetStateCallback = resetCallback
	}

	/**
	 * Registers again on attach, since another panel may have replaced the single shared callback
	 * meanwhile.
	 */
	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		PkCountDownTimeHelper.getInstance().resetStateCallback = resetCallback
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		// Clears the callback only if it is still this panel's, so a newer panel's registration
		// survives this one detaching.
		if (PkCountDownTimeHelper.getInstance().resetStateCallback === resetCallback) {
			PkCountDownTimeHelper.getInstance().resetStateCallback = null
		}
	}

	/**
	 * Stores the current mode and game label before showing the in-progress page.
	 */
	fun pkIng() {
		pkViewModel.pkIngName.setValueAndPost(gameStateName())
		goView(pkIng.root)
	}

	// 设置界面
	fun setPkSetting() {
		// Flips between 1 and 0; any value other than 1 becomes 1. The cast throws if the value is
		// not an Int.
		setPkConfig(if (pkViewModel.curPkConfig.value as Int == 1) 0 else 1)
	}

	/**
	 * Flips the animation flag the same way, locally, with no request.
	 */
	fun setPKShowAnim() {
		val value = if (pkViewModel.showpkAnim.value as Int == 1) 0 else 1
		pkViewModel.showpkAnim.setValueAndPost(value)
	}

	fun setCurTipsState() {
		// In like-PK rooms without fcmcData only a toast is shown. Otherwise the toggled value is
		// sent, and the status returned by the server is stored rather than the value requested.
		if (PkTypeConfig.isLikePk() && !SettingManager.getInstance().fcmcData) {
			ToastUtils.show(ResourceUtils.getString(R.string.wufashezhicixuanxiang))
		} else {
			(baseView as LifecycleOwner).lifecycleScope.launch {
				val value = if (pkViewModel.curSameTipsState.value as Int == 1) 0 else 1
				HttpPk.setCmcUpdate(
						value
					).whenAllDone(context)?.let { bean: PkDialogConfigBean? ->
					if (bean?.httpRequestSuccess() == true) {
						pkViewModel.curSameTipsState.setValueAndPost(bean.status)
					}
				}
			}
		}
	}

	/**
	 * Returns silently when init data or the record URL is missing; otherwise it adds pageType=1
	 * to the URL and shows it in webBinding.
	 */
	fun startRecord() {
		baseView.launch {
			if (SingletonDataHelper.getInitDataKt(false) == null) return@launch
			SettingManager2.getInstance().bean?.vsUrlConfig?.url?.let { url ->
				pkWebTitle.setValueAndPost(ResourceUtils.getString(R.string.pkjilu))
				val urlFormat = YzWebView.addParam("pageType", "1", url)
				webBinding.web.initData(baseView, urlFormat, startRecordWebListener(), true, true)
				webBinding.web.loadUrl(urlFormat)
				goView(webBinding.root)
			}
		}
	}

	fun ivQuestion() {
		baseView.launch {
			PkTypeConfig.showQuestionWeb(
				questWebBinding.web,
				this@PkDialogView,
				questWebBinding.root,
				false
			)
		}
	}


	/**
	 * Selection flags are rewritten only when the list holds more than one item, so a single item
	 * keeps its current flag. The mode id is stored as an Int, the game id as a String.
	 */
	fun selectMode(bean: PkModeBean, isMode: Boolean) {
		if (isMode) {
			if (pkHelper.pkViewModel.pkModeEntity.value.size > 1) {
				pkHelper.pkViewModel.pkModeEntity.value.forEach { item ->
					if (item.type == bean.type) {
						item.isSelect = true
					} else {
						item.isSelect = false
					}
				}
			}
			refreshRecyclerView(pkStep1.recyclerview, pkHelper.pkViewModel.pkModeEntity.value)
			pkHelper.pkViewModel.curPkModeId.value = bean.type
		} else {

			if (pkHelper.pkViewModel.pkGameEntity.value.size > 1) {
				pkHelper.pkViewModel.pkGameEntity.value.forEach { item ->
					if (item.type == bean.type) {
						item.isSelect = true
					} else {
						item.isSelect = false
					}
				}
			}
			refreshRecyclerView(pkStep2.recyclerview, pkHelper.pkViewModel.pkGameEntity.value)

			pkHelper.pkViewModel.curGameId.value = bean.type.toString()
		}
	}

	/**
	 * Waits for getPkConfig to finish before showing the settings page, so the page opens with
	 * loaded values.
	 */
	fun goSetting() {
		(baseView as LifecycleOwner).lifecycleScope.launch {
			getPkConfig()
			goView(settingBinding.root)
		}
	}


	private var dayPopupWindow: SmartPopupWindow? = null

	private fun dismissDataSelect() {
		dayPopupWindow?.dismiss()
	}

	fun openDataSelect() {
		showDayPopupWindow()
	}

	/**
	 * Closes the popup, switches the period and reloads from page 1 as a refresh.
	 */
	fun checkIsToday(isToday: Boolean) {
		dismissDataSelect()
		isDataToday.setValueAndPost(isToday)
		mainRankPage = 1
		startRefreshMainRankList(
			pkViewModel.roomId.value,
			isDataToday.value,
			mainRankPage,
			true
		)
	}

	fun goStep(step: Int) {
		// Private and care rooms cannot start PK from any step; a toast explains and nothing
		// opens.
		if (pkHelper.livePresent.isPrivateLive() || pkHelper.livePresent.isCareLive()) {
			ToastUtils.show(ResourceUtils.getString(R.string.qingjiangfangjianqiehuandao))
			return
		}
		when (step) {
			STEP_1 -> {
				(baseView as LifecycleOwner).lifecycleScope.launch {
					// Step 1 opens only when the bottom view reports canPk true; a baseView that
					// is not a BaseLiveView yields null and stops here.
					if (!((baseView as? BaseLiveContract.BaseLiveView)?.liveContentBottomView?.canPk() == true)) {
						return@launch
					}
					goView(pkStep1.root)
					// After the mode list loads, the first selected mode becomes the current mode
					// id; with none selected the id is unchanged.
					getPkMode(pkViewModel.roomId.value)
					pkViewModel.pkModeEntity.t.firstOrNull { it.isSelect }
						?.let {
							pkViewModel.curPkModeId.setValueAndPost(it.type)
						}
				}
			}

			STEP_2 -> {
				(baseView as LifecycleOwner).lifecycleScope.launch {
					goView(pkStep2.root)
					getPkGame(pkViewModel.roomId.value)
					pkViewModel.pkGameEntity.t.firstOrNull { it.isSelect }?.let {
						pkViewModel.curGameId.setValueAndPost(it.type.toString())
					}
				}
			}

			STEP_3 -> {
				// The page is shown at once; the list is refreshed first and the text watcher is
				// attached after it.
				goView(pkStep3.root)
				(baseView as LifecycleOwner).lifecycleScope.launch {
					refreshSearchList()
					updateSearchContent()
				}
			}
		}
	}


	/**
	 * Joins the first selected mode name and game name with a space; a missing name becomes empty,
	 * so mode "Team" with no game gives "Team ".
	 */
	fun gameStateName(): String {
		val mode = pkHelper.pkViewModel.pkModeEntity.value.filter { it.isSelect }.firstOrNull()?.name
		val game = pkHelper.pkViewModel.pkGameEntity.value.filter { it.isSelect }.firstOrNull()?.name
		return (mode ?: "") + " " + (game ?: "")
	}

	fun randomPk() {

		(baseView as LifecycleOwner).lifecycleScope.launch {

			pkViewModel.pkIngName.setValueAndPost(gameStateName())

			// 已在匹配中，直接显示匹配页面
			if (pkViewModel.state.value as Int == 1) {
				pkViewModel.state.setValueAndPost(1)
				goView(randomPk.root)
				randomPk.icPkWave.forceSetCircleScale(1.32f, 1.32f)
				return@launch
			}
			// Argument 0 starts matching. On success the stage status is reset and state becomes
			// 1; a failed reply shows its message, and a null reply changes nothing but the wave
			// scale.
			startRandomPk(0)?.let { bean ->
				if (bean.httpRequestSuccess()) {
					pkViewModel.pkMainLiveData.value.stageStatus = 0
					pkViewModel.pkMainLiveData.postCurrent()
					pkViewModel.preInviteBean.value = bean
					pkViewModel.state.setValueAndPost(1)
					goView(randomPk.root)
				} else {
					ToastUtils.show(bean.msg)
				}
			}
			randomPk.icPkWave.forceSetCircleScale(1.32f, 1.32f)

		}


	}

	//取消匹配
	fun cancelRandomPk() {
		(baseView as LifecycleOwner).lifecycleScope.launch {// 1取消匹配  0：开始匹配
			// On success the panel returns to state 0, refreshes the main page from the current
			// main data and steps back one page; any other result shows the message.
			val bean = startRandomPk(1)
			if (bean?.httpRequestSuccess() == true) {
				pkViewModel.state.setValueAndPost(0)
				updatePkMainUi(pkViewModel.pkMainLiveData.value)
				pkViewModel.pkMainLiveData.value.stageStatus = 0
				pkViewModel.pkMainLiveData.postCurrent()
				goBackView()// 使用页面倒退
			} else ToastUtils.show(bean?.msg)
		}
	}

	/**
	 * Runs a new search, then filters its results into the shown list.
	 */
	fun refreshAndUpdateSearchList() {
		(baseView as LifecycleOwner).lifecycleScope.launch {
			startSearch(false)
			updateSearchList()
		}
	}

	/**
	 * Keeps entries whose uid or nickname contains the query, excluding the current user; an empty
	 * query keeps every other user, because contains("") is true.
	 */
	fun updateSearchList() {
		(baseView as LifecycleOwner).lifecycleScope.launch {
			val tempSelectSearchList = pkViewModel.curSearchList
				.filter {
					(it.uid.contains(pkViewModel.curSearchUid.value) || it.nickname.contains(
						pkViewModel.curSearchUid.value
					)) && it.uid != AccountInfoUtils.getCurrentUid()
				}

			if (tempSelectSearchList.isNotEmpty()) {
				// 更新页面
				pkViewModel.searchListIsEmpty.setValueAndPost(false)
			} else {
				pkViewModel.searchListIsEmpty.setValueAndPost(true)
			}
			pkViewModel.selectSearchList.clear()
			pkViewModel.selectSearchList.addAll(tempSelectSearchList)

			refreshSearchRecyclerView()
		}
	}

	fun checkState(state: Int) {// 0 普通状态  1  搜索状态 2进行中 3邀请中
		pkViewModel.state.setValueAndPost(state)
	}

	override fun refreshSearchRecyclerView() {
		refreshRecyclerView(pkStep3.recyclerview, pkViewModel.selectSearchList)
	}

	override fun getSearchHeaderEdit(): AppCompatEditText? {
		return searchHeaderBinding?.editText
	}

	/**
	 * Private and care rooms are ignored silently here, unlike goStep which shows a toast.
	 */
	fun startPkInvite(uid: String, clickPkData: PkDataList) {
		if (pkHelper.livePresent.isPrivateLive() || pkHelper.livePresent.isCareLive()) {
			return
		}
		(baseView as LifecycleOwner).lifecycleScope.launch {
			startPkInviteOne(uid, clickPkData, this@PkDialogView)
		}
	}


	/**
	 * Builds a new popup on each call and replaces dayPopupWindow; it is anchored to the header's
	 * jinri view, so the header must already exist.
	 */
	private fun showDayPopupWindow() {
		val binding = ViewPopupDayBinding.inflate(LayoutInflater.from(context))
		binding.view = this@PkDialogView
		binding.lifecycleOwner = baseView as LifecycleOwner
		dayPopupWindow = SmartPopupWindow.Builder
			.build(baseView.baseActivity, binding.root)
			.setOutsideTouchDismiss(true)
			.createPopupWindow()
		dayPopupWindow?.isFocusable = false
		dayPopupWindow?.showAtAnchorView(mainHeadingBinding!!.jinri, 2, 0)
	}

	companion object {

		/**
		 * Step values match the step set on the pkStep bindings and the cases in goStep.
		 */
		const val STEP_1 = 0
		const val STEP_2 = 1
		const val STEP_3 = 2

		/**
		 * State values follow the checkState legend and are stored in pkViewModel.state.
		 */
		const val NONE_STATE = 0// 正常状态
		const val PK_SEARCH_ING_STATE = 1
		const val PK_ING = 2
		const val PK_INVITE_ING_STATE = 3


		/**
		 * Returns null when baseView has no context. The main page is added only after the dialog
		 * is shown, and the back control is visible.
		 */
		fun showDialog(
			baseView: BaseLiveContract.BaseLiveView,
			roomId: String,
			pkHelper: PkHelper
		): PkDialogView? {
			baseView.context?.let {
				val pkDialogView = PkDialogView(it)
				pkDialogView.initData(baseView, roomId, pkHelper)
				pkDialogView.loadPkMain(roomId)
				pkDialogView.showBackView.setValueAndPost(true)
				pkDialogView.toDialog(
					Gravity.BOTTOM,
					true,
					true,
					style = R.style.translucent_dialog
				).apply {
					window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
					baseView.showDialog(this, DialogID.PK_DIALOG)
					pkDialogView.addMainView()
				}

				return pkDialogView
			}

			return null
		}

		/**
		 * Opens straight into the given step without the main page, and hides the back control;
		 * goStep runs before the dialog is shown.
		 */
		fun showDialogStep(
			baseView: BaseView,
			roomId: String,
			step: Int,
			pkHelper: PkHelper
		): PkDialogView? {
			baseView.context?.let {
				val pkDialogView = PkDialogView(it)
				pkDialogView.initData(baseView, roomId, pkHelper)
				pkDialogView.goStep(step = step)
				pkDialogView.showBackView.setValueAndPost(false)
				pkDialogView.toDialog(
					Gravity.BOTTOM,
					true,
					true,
					style = R.style.translucent_dialog
				).apply {
					window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
					baseView.showDialog(this, DialogID.PK_DIALOG)
				}
				return pkDialogView
			}
			return null
		}

	}

}
