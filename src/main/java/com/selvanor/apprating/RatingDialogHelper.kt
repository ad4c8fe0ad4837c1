/*
 * Decides whether to ask the user for an app rating after a trigger event, then shows either an
 * in-app star dialog or the Google Play review flow. Each public event method passes a numeric
 * trigger type to showAppRatingDialogIfNeed. That method fetches the rating config through getData
 * and lets shouldShow check the trigger list and a wait that grows with each custom showing; it
 * then posts showRatingDialog. The showing time and count live in shared preferences under
 * keyAppRatingTime and keyAppRatingTimes, and only the custom-dialog path writes them.
 */
package com.selvanor.apprating

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.selvanor.biz_rating.R
import com.caldalio.constants.DialogID
import com.caldalio.entity.AppRatingConfig
import com.caldalio.hot.data.SingletonDataHelper
import com.caldalio.lib.ui.dialog.toDialog
import com.google.android.play.core.review.ReviewManagerFactory
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.ui.widget.CustomStarBar
import com.live.common.util.LogUtils
import com.live.common.util.ToastUtils
import java.text.DecimalFormat

class RatingDialogHelper(private val activity: Activity) {

    /**
     * Null when the activity is not a BaseView; every loading and dialog call below then does
     * nothing through the safe call.
     */
    private fun getBaseView(): BaseView? = activity as? BaseView

    private val keyAppRatingTime = "appRatingTime"
    private val keyAppRatingTimes = "appRatingTimes"
    /**
     * Read in shouldShow as a flag that blocks the custom dialog for good once true; like
     * shareHelper, it is internal, so other classes in this module can reach it.
     */
    internal val keyShowedRatingDialog = "keyShowedRatingDialog"

    internal val shareHelper =
        YzSharedPreferenceHelper.buildCommonDefault(activity)

    /**
     * 送礼
     */
    fun onGiftSend() {
        showAppRatingDialogIfNeed(1)
    }

    /**
     * 充值成功
     */
    fun onRechargeSuccess() {
        showAppRatingDialogIfNeed(2)
    }

    /**
     * 观看直播10分钟
     */
    fun onWatchLive10Mins() {
        showAppRatingDialogIfNeed(3)
    }


    /**
     * 回复主播信息
     */
    fun onReplayAnchorMessage() {
        showAppRatingDialogIfNeed(4)
    }

    /**
     * 10 直播
     */
    fun onTenLiveMessage() {
        showAppRatingDialogIfNeed(5)
    }

    /**
     * 游戏胜利
     */
    fun onGameWin() {
        showAppRatingDialogIfNeed(6)
    }

    /**
     * 使用聊天
     */
    fun usedVChatHandUp() {
        showAppRatingDialogIfNeed(7)
    }

    private fun showAppRatingDialogIfNeed(showType: Int) {

        // The callback's second argument is the config model: only model 1 selects the custom
        // dialog, and any other model that is allowed to show runs the Play review flow.
        shouldShow({ show, model ->

            if (show) {

                // The dialog is built in a task posted to BaseApplication.commonHandler rather
                // than directly inside the config callback.
                BaseApplication.commonHandler.post {
                    LogUtils.i("評分框:view-> ${getBaseView()}")
                    showRatingDialog(model == 1, showType)
                }

            }

        }, showType)
    }

    private fun shouldShow(callback: (Boolean, Int) -> Unit, showType: Int) {
        getData {

            // Branches are checked in order, so a custom model that was already shown wins over
            // any trigger match, and a trigger type missing from triggerList never shows anything.
            when {

                //是自定义评分并且显示过了
                it.model == 1 && shareHelper.getBoolean(keyShowedRatingDialog) -> {

                    callback(false, it.model)

                    ToastUtils.debugShowToast(
                        "${if (it.model == 2) "Play评分对话框" else "自定义评分对话框"}已经展示过了"
                    )

                }

                it.triggerList.contains(showType) -> {

                    val lastRatingTime = shareHelper.getLong(keyAppRatingTime, 0)

                    val showIntervalTimes = shareHelper.getInt(keyAppRatingTimes, 0)

                    val currentTime = System.currentTimeMillis()

                    // Milliseconds since the last recorded custom showing; with nothing stored,
                    // the start is 0 and the count is 0, so the first check passes at any current
                    // time.
                    val x = currentTime - lastRatingTime

                    // The formatter only shapes the elapsed days printed in the debug toast below.
                    val decimalFormat = DecimalFormat("#.##")

                    decimalFormat.maximumFractionDigits = 2

                    // 每展示一次，间隔多等一天
                    if (86400000 * showIntervalTimes < x) {

                        // Reached when more than showIntervalTimes days have passed: after two
                        // showings the wait is 2 × 86,400,000 = 172,800,000 ms, so an x of
                        // 172,800,001 passes and exactly 172,800,000 does not.
                        callback(true, it.model)
                    } else {

                        // A refusal passes model 0, so no dialog type is chosen.
                        callback(false, 0)

                        ToastUtils.debugShowToast(
                            "評分下次展示：$showIntervalTimes 天，已經過去${
                                decimalFormat.format(
                                    x / 1000f / 3600f / 24
                                )
                            }"
                        )
                    }
                }

                else -> {

                    ToastUtils.debugShowToast("服務器沒有配置展示=>showType:$showType")

                    callback(false, 0)
                }
            }

        }

    }

    private fun showRatingDialog(useCustomDialog: Boolean, showType: Int) {

        ToastUtils.debugShowToast("展示評分框：${if (useCustomDialog) "假框" else "真框"}")


        if (useCustomDialog) {
            // The count is raised and the time stamped before the dialog is built, so both advance
            // even when no BaseView is there to show it; a stored count of 2 becomes 3, making the
            // next wait three days.
            val showTimes = shareHelper.getInt(keyAppRatingTimes, 0) + 1
            shareHelper.write(keyAppRatingTime, System.currentTimeMillis())
            shareHelper.write(keyAppRatingTimes, showTimes)
            showCustomRatingDialog(showType, showTimes)
        } else {
            showGooglePlayRatingDialog()
        }

    }

    /**
     * Sends a statistics event tagged with the action string, trigger type and showing count;
     * LogStatCallback handles the reply.
     */
    private fun logStat(type: String, showType: Int, showTimes: Int) {
        RatingHttpUtils.statAppRating(type, showType, showTimes)
            .subscribeUiHttpRequest(LogStatCallback())
    }

    private fun showCustomRatingDialog(showType: Int, showTimes: Int) {

        // Logged as soon as building starts, before the dialog is actually shown.
        logStat("0_1", showType, showTimes)

        val view = LayoutInflater.from(activity).inflate(R.layout.app_rating, null, false)

        val customStarBar = view.findViewById<CustomStarBar>(R.id.custom_star_bar)
        val cancelButton = view.findViewById<View>(R.id.cancelButton)
        val editText = view.findViewById<EditText>(R.id.editText)
        val submitButton = view.findViewById(R.id.submitButton) as View
        // An empty listener makes dialog_bg clickable, so taps on it are consumed there instead of
        // passing on.
        view.findViewById<View>(R.id.dialog_bg).setOnClickListener { }
        // Stays disabled until the star listener below reports a mark above zero.
        submitButton.isEnabled = false

        cancelButton.setOnClickListener {

            cancelDialog(showType, showTimes)

        }

        submitButton.setOnClickListener {

            // Loading is shown before the request; the star mark is cut to Int, which loses
            // nothing because isIntegerMark is set below, and ShowCustomRatingCallback receives
            // this helper to act on the reply.
            getBaseView()?.showLoading()

            RatingHttpUtils.submitAppRating(
                customStarBar.starMark.toInt(),
                editText.text.toString(),
                showType,
                showTimes
            )
                .subscribeUiHttpRequest(ShowCustomRatingCallback(this@RatingDialogHelper))
        }

        view.findViewById<View>(R.id.bg).setOnClickListener { cancelDialog(showType, showTimes) }

        // Any touch on slide_bar, including the first down event, cancels the dialog, and
        // returning true consumes the whole gesture.
        view.findViewById<View>(R.id.slide_bar).setOnTouchListener { _, _ ->
            cancelDialog(showType, showTimes)

            true
        }


        customStarBar.onStarChangeListener = object : CustomStarBar.OnStarChangeListener {
            override fun onStarChange(mark: Float) {
                //小于1颗星的时候不能提交
                submitButton.isEnabled = mark > 0
            }
        }

        customStarBar.isIntegerMark = true

        customStarBar.setStarMustBigThanZero(true)

        customStarBar.setCanClick(true)

        getBaseView()?.showDialog(
            view.toDialog(Gravity.BOTTOM, false, true),
            DialogID.APP_RATING
        )

    }

    /**
     * Logs the "0_3" event and dismisses by the same DialogID used in showDialog; the cancel
     * button, bg taps and slide_bar touches all come here.
     */
    private fun cancelDialog(showType: Int, showTimes: Int) {
        logStat("0_3", showType, showTimes)
        getBaseView()?.cancelDialog(DialogID.APP_RATING)
    }


    /**
     * Public, so it can run without the checks in shouldShow; a failed or empty review request is
     * dropped silently, and the launch result is only logged.
     */
    fun showGooglePlayRatingDialog() {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We can get the ReviewInfo object
                val reviewInfo = task.result
                if (reviewInfo != null) {
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener { task1 ->
                        if (task1.isSuccessful) {
                            LogUtils.debug("ReviewManager start review flow successful")
                        } else {
                            LogUtils.debug("ReviewManager start review error errorMessage:${task1.exception?.message}")
                        }
                    }
                }
            }
        }
    }

    /**
     * The config arrives asynchronously through GetDataCallback passed to
     * SingletonDataHelper.getInitData, and shouldShow makes its whole decision inside that
     * callback.
     */
    fun getData(callback: (AppRatingConfig) -> Unit) {

        SingletonDataHelper.getInitData(
            GetDataCallback(callback)
        )
    }


}
