/*
 * Start-live setup panel where an anchor picks a live type, share channel, title and theme, and
 * checks the pre-live conditions before going live. `initData` must run first: it stores the host
 * view, binds the layout, and then loads the rules text, the readiness data and the promo banner.
 * Readiness responses go into `startLiveReady`, which also updates the shared live-type entries
 * and may move `currentLiveType` off a type the server disabled. Dialog callbacks and listeners
 * write their choices into the lazily built `startLiveBean`. `goLive` fills in the title and type
 * and passes the bean to the host.
 */
package com.live.fusi.ui.biz.live.widget.start

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.constants.WebUrl
import com.caldalio.entity.live.LiveCond
import com.caldalio.entity.live.LiveTitleTheme
import com.caldalio.entity.live.RespStartLiveReady
import com.caldalio.ext.findIndex
import com.caldalio.ext.webValueToSizeValue
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter
import com.caldalio.image.FrescoImageLoader
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.caldalio.lib.ui.dialog.DialogTheme
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.caldalio.lib.ui.widget.FireflyRadioGroup
import com.caldalio.span.html.Html2
import com.caldalio.utils.LogUtils
import com.caldalio.webview.helper.WebUrlHelper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.YzRouter
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderWebView
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.ui.dialog.LiveTermDialog
import com.live.common.util.DateUtils
import com.live.common.util.DialogUtils2
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.common.util.ex.launch
import com.live.common.util.ex.requestSuccessWithErrorToast
import com.live.common.util.ex.whenAllDone
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.ViewLivePasswordBinding
import com.live.fusi.databinding.ViewStartLive2Binding
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.helper.TaskHelper
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil
import com.live.fusi.net.HttpUtilsKt
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.ui.biz.live.widget.DefinitionDialog
import com.live.fusi.ui.biz.live.widget.DialogSettingTheme
import com.live.fusi.ui.biz.live.widget.getLiveTypeDialog
import com.live.fusi.ui.biz.live.widget.getLiveTypes
import com.live.fusi.util.YzToastUtils

/**
 * Panel inflated from `view_start_live2` into itself; every interaction runs through the host
 * stored in `baseView`.
 */
class StartLiveView2 : ConstraintLayout {

    /**
     * A getter, so every read calls `getLiveTypes()` again instead of holding one list.
     */
    private val liveTypes get() = getLiveTypes()

    /**
     * Soft-input mode written back to the host fragment on detach.
     */
    internal var inputMode = 0
    /**
     * Set by `initData`. The network calls, the dialogs and the detach hook all read it, so
     * `initData` must run before any of them.
     */
    internal lateinit var baseView: AnchorContract.AnchorView<*>


    private var isAnimatorRunning = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Restores the fragment's soft-input mode. Because `baseView` is `lateinit`, `initData`
        // must already have run by the time the view is detached.
        baseView.baseLiveFragment.setSoftInputMode(inputMode)
    }

    /**
     * Holds the latest readiness response and starts as an empty response. `goLive` checks
     * `httpRequestSuccess` on it before doing anything else.
     */
    val startLiveReady = InitMutableLiveData(RespStartLiveReady())
    /**
     * Starts on the first live type. `startLiveReady()` may later post a different one when the
     * server disables the current type.
     */
    val currentLiveType = InitMutableLiveData<LiveType>(liveTypes[0])

    /**
     * Built on first access from the state at that moment. After that it changes only where its
     * fields are assigned: the share listener, the theme observer, the type dialog and goLive (the title and type).
     */
    private val startLiveBean: StartLiveBean by lazy {
        StartLiveBean(getShareTypeFromRadioGroup(), currentLiveType.value!!, getTitle())
    }

    /**
     * Inflated and attached to this layout on first use, so the first read of `binding` builds the
     * child views.
     */
    private val binding: ViewStartLive2Binding by lazy {
        DataBindingUtil.inflate<ViewStartLive2Binding>(LayoutInflater.from(context), R.layout.view_start_live2, this, true)
    }


    private val yzSharedPreferenceHelper = YzSharedPreferenceHelper.buildUserDefault(context)

    /**
     * Null means no theme. Its observer in `initData` copies each value into
     * `startLiveBean.theme`.
     */
    var currentTheme = MutableLiveData<LiveTitleTheme>()

    // Keeps the selected share channel in sync with the start-live data
    var shareSelectChangeListener: FireflyRadioGroup.OnItemSelectChangeListener = object : FireflyRadioGroup.OnItemSelectChangeListener {
        override fun onSelectChange(view: View) {
            // Reading `startLiveBean` here builds it if it does not exist yet. The `shareSelected`
            // codes below are a separate set from `shareType`: Facebook gives shareType 1 but
            // shareSelected 6.
            startLiveBean.shareType = getShareTypeFromRadioGroup()
            if (binding.rbFacebook.isSelected) {
                startLiveReady.value?.shareSelected = 6
            } else if (binding.rbTwitter.isSelected) {
                startLiveReady.value?.shareSelected = 3
            } else if (binding.rbLine.isSelected) {
                startLiveReady.value?.shareSelected = 8
            } else if (binding.rbWechat.isSelected) {
                startLiveReady.value?.shareSelected = 2
            } else if (binding.rbWechatMoment.isSelected) {
                startLiveReady.value?.shareSelected = 3
            } else {
                startLiveReady.value?.shareSelected = -1
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Returns the trimmed field text, or the hour-based hint when the field is empty. It never
     * returns null.
     */
    private fun getTitle(): String {
        // Whitespace-only text counts as blank, so "   " also falls back to the hint.
        val title = if (binding.edtTitle.text.isNullOrBlank()) {
            getHint()
        } else {
            binding.edtTitle.text?.trim()?.toString()
        }
        return title ?: ""
    }

    /**
     * The order matters: `baseView` is set before `urlEnd`, `startLiveReady` and
     * `loadLiveGashInfo`, because all three use it. The host must also be a `LifecycleOwner` for
     * the binding and the theme observer.
     */
    fun initData(baseView: AnchorContract.AnchorView<*>) {
        this.baseView = baseView
        binding.startLiveView = this
        binding.lifecycleOwner = baseView as LifecycleOwner


        urlEnd()
        startLiveReady()
        loadLiveGashInfo()



        currentTheme.observe(baseView) {
            startLiveBean.theme = it
        }


        // Runs once, just before the next draw. If the panel has already been removed from its
        // parent by then, the cover and issue requests are skipped.
        doOnPreDraw {
            if (parent == null) {
                return@doOnPreDraw
            }


            // When the host has a pre-draw proxy, the cover is requested only if there is no
            // cached recovered live. The issue list is requested on every run that gets past the
            // parent check.
            baseView.startPreDraw?.proxy {
                val realPresent = (baseView.realPresent as AnchorContract.AnchorPresent<*, *>)
                if (realPresent.anchorTempData.liveRecoverCache == null) {
                    realPresent.liveCover(it)
                }
            }

            (baseView.realPresent as AnchorContract.AnchorPresent<*, *>).getLiveIssue()
        }
    }

    /**
     * Shows the promo banner only when the response has a non-empty image URL. Width and height
     * are converted with `webValueToSizeValue` and asserted non-null before being used as pixel
     * sizes.
     */
    private fun loadLiveGashInfo() {
        baseView.launch {
            val pair = HttpUtilsKt.requestLiveGash().requestSuccessWithErrorToast()
            pair?.let {
                if (it.liveGasStation.publicizeConfig.imgUrl.isNotEmpty()) {
                    val webValue: Int = it.liveGasStation.publicizeConfig.imgWidth.webValueToSizeValue(context)!!
                    val webValue1: Int = it.liveGasStation.publicizeConfig.imgHeight.webValueToSizeValue(context)!!

                    fixLivePop(webValue, webValue1, it.liveGasStation.publicizeConfig.imgUrl, it.liveGasStation.publicizeConfig.jumpUrl)
                }
            }
        }
    }

    /**
     * Called by issue rows through the `view` variable that `issueBinder` sets.
     */
    fun clickIssue(liveCond: LiveCond) {
        TaskHelper.handlerJumpUrl(liveCond.jumpurl, liveCond.jumpval, baseView)
    }

    /**
     * The dialog takes two callbacks. The first applies a chosen type. The second is a gate:
     * returning false rejects the choice, so that type is never applied.
     */
    fun showLiveTypeDialog() {
        val type = currentLiveType.value!!
        val liveTypeDialog = getLiveTypeDialog(context, {

            // Records the type in both the live data and the bean. Picking type 4 then opens the
            // password dialog at once.
            currentLiveType.setValueAndPost(it)
            startLiveBean.liveType = currentLiveType.value!!
            // 4: password protected live
            if (it.liveType == 4) {
                showPasswordDialog()
            }

            baseView.cancelDialog(DialogID.LIVE_TYPE_DIALOG)
        }, type, {
            // 3: paid live, blocked while paid live is not enabled
            if (it.liveType == 3) {
                // The elvis binds tighter than `==`, so this reads as `(enable ?: 1) == 0`. A
                // missing `enable` counts as enabled, and only an explicit 0 blocks the choice.
                if (startLiveReady.value.payData?.enable ?: 1 == 0) {
                    baseView.launch {
                        val tips = startLiveReady.value.payData?.fullTips ?: ""
                        DialogUtilsKt2.showSingleButtonDialog(baseView, content = tips, buttonText = ResourceUtils.getString(R.string.zhidaole))
                    }
                    return@getLiveTypeDialog false
                }
            }
            return@getLiveTypeDialog true
        })
        baseView.showDialog(liveTypeDialog, DialogID.LIVE_TYPE_DIALOG)


    }


    /**
     * Same as `getHint` but with the theme label and a colon in front.
     */
    fun defaultLiveHint(): String {
        val currentDate = DateUtils.formatDateTime("HH", System.currentTimeMillis())
        val lastDate = currentDate + ":00"
        val suffixStr = ResourceUtils.getString(R.string.zhibozhuti)
        return suffixStr + ":" + ResourceUtils.getString(R.string.start_live_title).replace("#TIME#", lastDate)
    }


    /**
     * Uses only the current hour. At 14:37 `lastDate` is "14:00", which replaces `#TIME#` in the
     * title template.
     */
    fun getHint(): String {
        val currentDate = DateUtils.formatDateTime("HH", System.currentTimeMillis())
        val lastDate = currentDate + ":00"
        return ResourceUtils.getString(R.string.start_live_title).replace("#TIME#", lastDate)
    }


    /**
     * Refreshes the readiness data on resume, but only while the panel is still attached to a
     * parent.
     */
    fun onFragmentResume() {
        if (this.parent == null) {
            return
        }

        startLiveReady()
    }


    private val sharePreference = YzSharedPreferenceHelper.buildUserDefault(BaseApplication.appContext)

    /**
     * Fetches readiness data and, on success, updates the live-type entries before posting the
     * response. Both `currentLiveType` and `startLiveReady` are updated with `postValue`, so
     * observers see the new values asynchronously.
     */
    private fun startLiveReady() {
        baseView.launch {
            val pair = HttpUtilsKt.startLiveReady(true).whenAllDone(context)
            pair?.let {
                if (it.httpRequestSuccess()) {
                    // Keeps the share choice already made in this session when the earlier
                    // response was valid, so a refresh does not reset the radio selection.
                    if (startLiveReady.value?.httpRequestSuccess() == true) {
                        it.shareSelected = startLiveReady.value!!.shareSelected
                    }

                    val filter = liveTypes.filter { it.liveType == 4 }.toList()
                    filter.firstOrNull()?.let { item ->
                        item.password = it.encryptionData?.password ?: ""
                    }


                    // Type 0 is disabled only when `liveScopeOpen` is exactly -1; a missing value
                    // is read as 1, which leaves it enabled.
                    val filter1 = liveTypes.filter { it.liveType == 0 }.toList()
                    filter1.firstOrNull()?.let { item ->
                        item.disable = (it.encryptionData?.liveScopeOpen ?: 1) == -1
                        item.disableTips = it.encryptionData?.liveScopeOpenShow ?: ""
                    }


                    // Type 3 is disabled only when `payData.enable` is exactly 0. Its subtitle and
                    // message default to "".
                    val filter2 = liveTypes.filter { it.liveType == 3 }.toList()
                    filter2.firstOrNull()?.let { item ->
                        item.disable = (it.payData?.enable ?: 1) == 0
                        item.subTitle = it.payData?.warnSubTitle ?: ""
                        item.enableMessage = it.payData?.enableMessage ?: ""
                    }
                    // When the scope is closed, the first type other than 0 is posted, whatever
                    // type is currently selected.
                    if (it.encryptionData?.liveScopeOpen == -1) {
                        val firstEnable = liveTypes.filter { typeItem -> typeItem.liveType != 0 }[0]
                        currentLiveType.postValue(firstEnable)
                    }
                    // When paid live is off, the selection moves only if it is currently type 3.
                    // It goes to the first enabled type other than 3, or to the first type when
                    // none qualifies.
                    if (it.payData?.enable == 0) {
                        if (currentLiveType.value?.liveType == 3) {
                            val firstEnable = liveTypes.filter { typeItem -> typeItem.liveType != 3 && typeItem.disable == false }.firstOrNull()
                                    ?: liveTypes[0]
                            currentLiveType.postValue(firstEnable)
                        }
                    }
                    startLiveReady.postValue(it)
                }
            }
        }
    }

    fun onLiveTitleTextChange(editText: EditText, s: CharSequence, start: Int, before: Int, count: Int) {
    }


    /**
     * Link span for the rules text: it draws in the `gray9_color` colour and opens the
     * live-management rules page.
     */
    inner class AnchorLiveManageRulesClickable : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ResourceUtils.getColor(R.color.gray9_color)
        }

        override fun onClick(widget: View) {
            GoWebHelper.getInstance().goWebShare(baseView, WebUrlHelper.getInstance().getUrl(WebUrl.URL_ANCHOR_LIVE_MANAGE_RULES), true, false)
        }
    }

    // Share type codes: 1 Facebook, 2 Twitter, 8 Line, 3 WeChat, 4 WeChat Moments, -1 none
    private fun getShareTypeFromRadioGroup() =
            if (binding.rbFacebook.isSelected) {
                1
            } else if (binding.rbTwitter.isSelected) {
                2
            } else if (binding.rbLine.isSelected) {
                8
            } else if (binding.rbWechat.isSelected) {
                3
            } else if (binding.rbWechatMoment.isSelected) {
                4
            } else {
                -1
            }


    /**
     * Hides the keyboard before showing the theme dialog. A "none" theme is posted as null, which
     * clears `startLiveBean.theme` through the observer.
     */
    fun goSetTheme() {
        KeyboardUtil.hideKeyboard(binding.edtTitle)

        val theme = DialogSettingTheme(baseView)
        theme.updateThemeCallback = {
            val isNone = it.isNone()
            if (isNone) {
                currentTheme.postValue(null)
            } else {
                currentTheme.postValue(it)
            }
            baseView.cancelDialog(DialogID.SETTING_THEME_DIALOG)
        }
        baseView.showDialog(theme, DialogID.SETTING_THEME_DIALOG)
    }

    fun close() {
        baseView.close()
    }

    fun defaultLiveTitle(): String {
        return yzSharedPreferenceHelper.getString("keyStartLiveTitle", "")
    }

    /**
     * Binds each issue row's item as `bean` and this panel as `view`, so a row can call
     * `clickIssue`.
     */
    fun issueBinder() = object : RecyclerViewBindingAdapter.ViewBinder {
        override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any?) {
            binding.setVariable(BR.bean, item)
            binding.setVariable(BR.view, this@StartLiveView2)
        }
    }

    /**
     * The chosen definition goes straight to the presenter's streamer.
     */
    fun showDefinitionDialog() {
        val definitionDialog = DefinitionDialog(baseView)
        definitionDialog.onDefinitionSelectCallback = {
            val streamer = (baseView.realPresent as AnchorContract.AnchorPresent<*, *>).streamer
            streamer.updateOption(it)
            baseView.cancelDialog(DialogID.DEFINITION_DIALOG)
        }
        baseView.showDialog(definitionDialog, DialogID.DEFINITION_DIALOG)
    }

    /**
     * Clears the theme both on screen and in local storage, so it does not come back on the next
     * visit.
     */
    fun closeTitleTheme() {
        currentTheme.postValue(null)
        SettingThemeView.saveThemeToLocal(null)
    }

    /**
     * Uses alpha instead of visibility, so the panel keeps its layout while it is hidden behind
     * the beauty dialog and reappears when the dialog closes.
     */
    fun showBeautyDialog() {
        BeautyHelper.showBeautyDialog(baseView as BaseView, {
            this@StartLiveView2.alpha = 0.0f
        }) {
            this@StartLiveView2.alpha = 1.0f
        }
    }

    /**
     * `w` and `h` are used as pixel sizes for the banner. Tapping it opens `jumUrl` through the
     * web-view provider, which requires `context` to be a `BaseView`.
     */
    fun fixLivePop(w: Int, h: Int, imageUrl: String, jumUrl: String) {

        val layoutParams = binding.startLivePop.layoutParams
        layoutParams.width = w
        layoutParams.height = h

        binding.startLivePop.layoutParams = layoutParams
        LogUtils.i("加油站寬高：" + w + " " + h)
        FrescoImageLoader.showImageWithSampleDraweeView2(binding.startLivePop, ResourceUrlGetter.getSrcPic(imageUrl))
        binding.startLivePop.visibility = VISIBLE

        binding.startLivePop.setOnClickListener {
            YzRouter.get(IProviderWebView::class.java)?.goWebDefault(context as BaseView, jumUrl, true)
        }

        binding.startLiveClose.visibility = VISIBLE
    }


    /**
     * Hides both the banner and its close button.
     */
    fun dismissLivePop() {
        binding.startLivePop.visibility = GONE
        binding.startLiveClose.visibility = GONE

    }

    /**
     * The first start shows the terms dialog. Only the accept path records `FIRST_START_LIVE` as
     * false, and it does so after `goLive`. The other path shows a reminder and leaves the flag
     * alone, so the terms appear again next time.
     */
    fun startLive() {
        if (sharePreference.getBoolean("FIRST_START_LIVE", true)) {
            val dialog = LiveTermDialog(
                    baseView, true,
                    {
                        this@StartLiveView2.baseView.cancelDialog(DialogID.TERM_LIVE_DIALOG)
                        goLive()
                        sharePreference.write("FIRST_START_LIVE", false)
                    },
                    {
                        startSelectAllDialog()
                    }
            )
            baseView.showDialog(dialog, DialogID.TERM_LIVE_DIALOG)
        } else {
            goLive()
        }
    }

    /**
     * Single-button reminder; the button callback is empty, so it only closes the dialog.
     */
    fun startSelectAllDialog() {
        baseView.showDialog(DialogUtils2.getSingleButtonDialog(
                DialogTheme.SingleButtonDialogTheme.ROUND_BUTTON,
                context,
                null,
                ResourceUtils.getString(R.string.您需要勾選所有確認事項後開啟直播),
                ResourceUtils.getString(R.string.confirm)
        ) {

        }, DialogID.ROOM_TERM_CONFIRM)
    }

    /**
     * Start goes ahead only with a successful readiness response and no unmet condition. Otherwise
     * it shows a toast and returns, and `clickStartLive` is never called.
     */
    fun goLive() {
        if (startLiveReady.value?.httpRequestSuccess() == true) {
            // Finds the first pre-live condition whose state is -1. A null list gives -1, which
            // counts as nothing unmet.
            val index = startLiveReady.value?.beforeLiveCond?.findIndex { it.state == -1 } ?: -1
            if (index >= 0) {
                val layoutManager = binding.issueRecycler.layoutManager
                layoutManager as LinearLayoutManager
                // `findViewByPosition` returns null for a row that is not laid out, and then the
                // row is not animated. The toast still shows either way.
                layoutManager.findViewByPosition(index)?.let {
                    val issueIcon = it.findViewById<View>(R.id.issueIcon)
                    val issueTitle = it.findViewById<View>(R.id.issueTitle)
                    startShakeAnimation(issueIcon)
                    // While an earlier scale is still pending, only the shake plays.
                    if (!isAnimatorRunning) {
                        startScaleAnimation(issueIcon)
                        // Icon and title scale together, so the title is let through as well.
                        isAnimatorRunning = false
                        startScaleAnimation(issueTitle)
                    }
                }
                YzToastUtils.show(context.getString(R.string.bumanzukaibotiaojianwufajinruxiayibu))
                return
            }

            // The stored title is cleared when the field is empty or blank, so defaultLiveTitle then
            // returns "". The model's liveTitle is set only for a non-blank field.
            if (!binding.edtTitle.text.isNullOrBlank()) {
                yzSharedPreferenceHelper.write("keyStartLiveTitle", getTitle())
                ((baseView.realPresent as AnchorContract.AnchorPresent<*, *>).model as? AnchorContract.AnchorModel)?.liveTitle = (getTitle())
            } else {
                yzSharedPreferenceHelper.write("keyStartLiveTitle", "")
            }

            // The bean always gets a title, so a blank field sends the hourly hint even though the
            // stored title was cleared above.
            startLiveBean.title = getTitle()
            startLiveBean.liveType = currentLiveType.value!!
            // Hands the bean, the parent container and this panel to the host.
            baseView.clickStartLive(startLiveBean, parent as ViewGroup, this)
        } else {
            YzToastUtils.showNetError(startLiveReady.value)
        }
    }

    /**
     * Seven 100 ms passes between -30° and +30°, about 700 ms in total. The end listener then puts
     * the rotation back to 0.
     */
    fun startShakeAnimation(view: View) {
        val shakeAnimator = ObjectAnimator.ofFloat(view, "rotation", -30f, 30f)
        shakeAnimator.repeatMode = ObjectAnimator.REVERSE
        shakeAnimator.repeatCount = 6
        shakeAnimator.duration = 100
        shakeAnimator.interpolator = AccelerateDecelerateInterpolator()
        shakeAnimator.doOnEnd { view.rotation = 0f }
        shakeAnimator.start()
    }


    private fun startScaleAnimation(view: View) {
        // Skips while an earlier scale is pending. The flag is cleared in both branches,
        // 500 ms after that animation ends.
        if (isAnimatorRunning) return
        val scaleX = 1.2f


        // Scales up to 1.2 over 200 ms with no shrink phase. The original size comes back 500 ms
        // after the end, so the flag stays set for about 700 ms.
        val valueAnimator = ValueAnimator.ofFloat(1f, scaleX)
        val lp = view.layoutParams
        val w = lp.width
        val h = lp.height
        isAnimatorRunning = true

        // Text views grow their text size: 14 px becomes 16.8 px at the peak. Other views grow
        // their layout-param size: a 40 px width becomes 48 px.
        if (view is TextView) {
            val beforeSize = view.textSize
            valueAnimator.addUpdateListener {
                val value = it.animatedValue as Float
                view.setTextSize(TypedValue.COMPLEX_UNIT_PX, beforeSize * value)
            }
            valueAnimator.doOnEnd {
                view.postDelayed({
                    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, beforeSize)
                    isAnimatorRunning = false
                }, 500)
            }
        } else {
            valueAnimator.addUpdateListener {
                lp.width = (it.animatedValue as Float * w).toInt()
                lp.height = (it.animatedValue as Float * h).toInt()
                view.layoutParams = lp
            }
            valueAnimator.doOnEnd {
                view.postDelayed({
                    lp.width = w
                    lp.height = h
                    view.layoutParams = lp
                    isAnimatorRunning = false
                }, 500)
            }
        }

        valueAnimator.setDuration(200)
        valueAnimator.start()
    }


    /**
     * Fills the rules line from an HTML string resource. Its link callback opens the same rules
     * page as `AnchorLiveManageRulesClickable`.
     */
    private fun urlEnd() {
        binding.yztvLiveManageRules.setText(Html2.fromHtml(
                binding.yztvLiveManageRules,
                ResourceUtils.getString(R.string.kaibogongyue),
                { value: String? ->
                    GoWebHelper.getInstance().goWebShare(baseView, WebUrlHelper.getInstance().getUrl(WebUrl.URL_ANCHOR_LIVE_MANAGE_RULES), true, false)
                }
        ))
    }


    /**
     * Shows nothing when there is no pay data or no message.
     */
    fun showPaidLiveToast() {
        startLiveReady.value?.payData?.enableMessage?.let { toast ->
            ToastUtils.show(toast)
        }

    }

    @SuppressLint("SetTextI18n")
    fun showPasswordDialog() {
        // The field is prefilled with the current type's password, or with the last four
        // characters of the current user id when that password is null.
        val bind = ViewLivePasswordBinding.inflate(LayoutInflater.from(context))
        bind.password.setText(currentLiveType.value?.password
                ?: AccountInfoUtils.getCurrentUid().takeLast(4))
        bind.passwordTips.setText(startLiveReady.value?.encryptionData?.passwordShow)
        val commonDialog = bind.root.toCommonDialog(context, ResourceUtils.getString(R.string.shezhisixiangwumima))

        baseView.showDialog(commonDialog, DialogID.SIXIANGWU_PASSWORD_DIALOG)
        commonDialog.show()
        bind.confirm.setOnClickListener {
            // Needs at least four characters. The password is written into the current `LiveType`
            // object directly, without posting a new value.
            if (bind.password.length() >= 4) {
                currentLiveType.value?.apply {
                    password = bind.password.text?.toString() ?: ""
                }
                baseView.cancelDialog(DialogID.SIXIANGWU_PASSWORD_DIALOG)
            } else {
                YzToastUtils.show(context.getString(R.string.mimashezhicuowu))

            }
        }
    }
}
