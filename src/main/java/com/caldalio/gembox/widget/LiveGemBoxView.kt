/*
 * Shows a room's gem boxes as one icon with a countdown and a count badge, and opens a grab dialog
 * for the box at the head of the list. Setting roomId loads the list over HTTP and starts a
 * one-second poll that requests qualification for any box whose wait has run out and whose
 * autoOpen is 1. A click does the same for the shown box. Each box gets its startTime when the
 * list arrives, and costTime() is subtracted from waittime and exptime. Removing a box, on expiry
 * or on receipt in the dialog, re-renders from the next one.
 */
package com.caldalio.gembox.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.caldalio.constants.DialogID
import com.caldalio.entity.gembox.RespGemBoxListBean
import com.caldalio.entity.gembox.RespGemBoxListBean.GemBoxItemBean
import com.caldalio.entity.gembox.RespGemBoxQualification
import com.caldalio.ext.inflaterBindingView
import com.caldalio.gembox.R
import com.caldalio.gembox.databinding.ViewLiveGemBoxBinding
import com.caldalio.gembox.net.HttpUtils
import com.caldalio.hot.data.gem.box.GemBoxResourceManager
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.rx.RxManage
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.ui.widget.timedowncount.StrategyCountDownTextView
import com.live.common.util.LogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class LiveGemBoxView : FrameLayout {
    /**
     * The auto-open poll skips every tick while this is true, so it starts no second request until
     * the current one returns.
     */
    var isNetWorking = false

    private var disposable: Disposable? = null

    //倒计时显示动画时间
    private val countDownShowAnimTime = 11 * 1000

    /**
     * Replaced as a whole by each list response; index 0 is always the box that is shown, counted
     * down and watched for expiry.
     */
    private val gemBoxList by lazy { ArrayList<GemBoxItemBean>() }

    private var currentShowGemBoxBean: GemBoxItemBean? = null

    /**
     * Holds the rkeys that were already auto-opened; add returns false for a known key, so each
     * box auto-opens at most once. reset does not clear it. Boxes with a null rkey all share the
     * key "", so only the first of them can auto-open.
     */
    private val autoOpenedKeys by lazy { HashSet<String>() }

    private val rxManage by lazy { RxManage() }

    /**
     * Assigned in initView, which both constructors call, so it exists before any handler or
     * dialog can use it.
     */
    private lateinit var checkBoxExpireTimeRunnable: Runnable

    //根据 rkey 移除宝箱并刷新显示
    private fun removeGemBox(redKey: String) {
        // Only the first box with a matching rkey is removed. The break is needed because going on
        // with the for loop after remove would throw ConcurrentModificationException. An unknown
        // key leaves the list unchanged, but the view is still re-rendered.
        if (gemBoxList.isNotEmpty()) {
            for (item in gemBoxList) {
                if (item.rkey == redKey) {
                    gemBoxList.remove(item)
                    break
                }
            }
        }
        initData()
    }

    /**
     * Each dialog gets the value this holds when it is built, so assign it before a dialog opens.
     */
    var conditionCallBack: ((Int, String, String) -> Unit)? = null

    private fun startCheckAutoOpenGemBox() {
        // Cancels any earlier poll, so a second roomId assignment does not leave two polls
        // running.
        disposable?.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (isNetWorking) {
                        return@subscribe
                    }
                    if (gemBoxList.isNotEmpty()) {
                        for (item in gemBoxList) {
                            // Example: waittime 5000 and costTime() 6000 give -1000, so the box is
                            // due.
                            val nowWaitTime = (item.waittime ?: 0) - item.costTime()
                            /**
                             * 自动弹出条件：
                             * 1.剩余等待时间 <= 0
                             * 2.autoOpen == 1
                             */
                            if (nowWaitTime <= 0 && item.autoOpen == 1 && autoOpenedKeys.add(item.rkey ?: "")) {
                                // This is reached only when autoOpen is 1 and the wait is over.
                                // add comes last in the condition, so a key is recorded only for a
                                // box that is actually requested.
                                getGemBoxQualificationNetData(item)
                                // Stops after one request per tick; isNetWorking then holds off
                                // later ticks until the response or the failure comes back.
                                return@subscribe
                            }
                        }
                    }
                }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        initView()
    }

    private lateinit var binding: ViewLiveGemBoxBinding
    private fun initView() {
        binding = inflaterBindingView<ViewLiveGemBoxBinding>(R.layout.view_live_gem_box, this)
        // onCountEnd does nothing; removal on expiry is done by checkBoxExpireTimeRunnable, not by
        // the end of the countdown.
        binding.countdownLiveBox.countDownEventListener = object : StrategyCountDownTextView.CountDownEventListener {
            override fun onTikTok(timeStr: String?) {
                binding.countdownLiveBox.text = timeStr
            }

            override fun onCountEnd() {

            }
        }
        // Does nothing until initData has shown a box, and it is not blocked by isNetWorking.
        this.setOnClickListener {
            currentShowGemBoxBean?.apply {
                getGemBoxQualificationNetData(this)
            }
        }

        // The box removed is the one shown when the runnable runs, not the one shown when it was
        // posted.
        checkBoxExpireTimeRunnable = Runnable {
            LogUtils.i("LiveGemBoxView---->checkBoxExpireTime")
            val boxKey = currentShowGemBoxBean?.rkey ?: ""
            removeGemBox(boxKey)
        }
    }

    private fun showWebpAnim() {
        currentShowGemBoxBean?.showWebpAnim = true

        // Uses the downloaded webp for the box's zid when GemBoxResourceManager has it, and the
        // bundled asset otherwise.
        if (currentShowGemBoxBean?.zid != null && GemBoxResourceManager.obtainResourceLiveIconWebp(currentShowGemBoxBean?.zid
                        ?: "") != null) {
            binding.webpLiveGemBox.setWebpResourceLocalPath("file://${GemBoxResourceManager.obtainResourceLiveIconWebp(currentShowGemBoxBean?.zid
                    ?: "")?.absolutePath}")
            binding.webpLiveGemBox.startAnimation()
        } else {
            binding.webpLiveGemBox.setAssetName("gem_box_no_open")
            binding.webpLiveGemBox.startAnimation()
        }
    }

    private fun showGrabGemBoxDialog(bean: RespGemBoxQualification,
                                     gemBoxKey: String,
                                     gemBoxZid: String,
                                     rtyp: Int) {
        val gemBoxDialog = GameBoxDialog(baseView,
                roomId,
                gemBoxKey,
                gemBoxZid,
                rtyp)

        gemBoxDialog.apply {
            setBean(bean)
            refreshBean()
            setConditionCallBack(conditionCallBack)
            // The pending expiry is cancelled before removal; removeGemBox then re-renders and
            // re-arms expiry for the next box.
            setReceiveCallback {
                BaseApplication.commonHandler.removeCallbacks(checkBoxExpireTimeRunnable)
                removeGemBox(it)
            }
        }

        // With a null baseView no dialog appears, although the qualification request already ran.
        baseView?.showDialog(gemBoxDialog, DialogID.GRAB_GEM_BOX_DIALOG)
    }

    //拉取当前房间的宝箱列表
    @SuppressLint("AutoDispose")
    fun getNetData() {
        rxManage.add(HttpUtils.getGemBoxList(roomId)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxListBean>() {
                    override fun onSuccess(bean: RespGemBoxListBean) {
                        if (bean.httpRequestSuccess() && !bean.list.isNullOrEmpty()) {
                            // In anchor mode the list is still stored but the view stays hidden;
                            // setAnchorMode(false) shows it later.
                            if (!isAnchorMode){
                                visibility = View.VISIBLE
                            }
                            gemBoxList.clear()
                            gemBoxList.addAll(bean.list ?: ArrayList())
                            bean.list?.apply {
                                if (isNotEmpty()) {
                                    forEach {
                                        // These are the same objects that addAll put into
                                        // gemBoxList, so costTime() of the stored boxes counts
                                        // from this moment.
                                        it.startTime = SystemClock.elapsedRealtime()
                                    }
                                }
                            }
                            //设置宝箱icon 和 数量
                            initData()

                        } else {
                            visibility = View.GONE
                        }
                    }
                }))
    }

    @SuppressLint("AutoDispose")
    private fun getGemBoxQualificationNetData(gemBoxItemBean: GemBoxItemBean) {
        baseView?.showLoading()
        // Pauses auto-open checks until the response or the failure comes back.
        isNetWorking = true
        rxManage.add(HttpUtils.getGemBoxQualifications(roomId, gemBoxItemBean.rkey ?: "")
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespGemBoxQualification>() {
                override fun onSuccess(bean: RespGemBoxQualification) {
                    baseView?.hideLoading()
                    isNetWorking = false
                    // A failed result shows no dialog. An auto-opened box stays in autoOpenedKeys,
                    // so the poll will not request it again.
                    if (bean.httpRequestSuccess()) {
                        showGrabGemBoxDialog(bean,
                                gemBoxItemBean.rkey ?: "",
                                gemBoxItemBean.zid ?: "",
                                gemBoxItemBean.rtyp ?: 0)
                    }
                }

                override fun onFailed(e: Throwable) {
                    baseView?.hideLoading()
                    isNetWorking = false
                }
            }))

    }

    var roomId = 0
        set(value) {
            // Every assignment, even with the same value, fetches the list again and restarts the
            // poll.
            field = value
            getNetData()
            //开启自动宝箱抽奖检查
            startCheckAutoOpenGemBox()
        }

    var baseView: BaseView?=null

    private var  isAnchorMode =false

    private fun initData() {
        if (gemBoxList.isNotEmpty()) {
            // Example: 3 boxes show a badge of 3, while a single box hides the badge.
            if (gemBoxList.size > 1) {
                binding.badgeBoxNum.visibility = View.VISIBLE
                binding.badgeBoxNum.setBadgeCount(gemBoxList.size)
            } else {
                binding.badgeBoxNum.visibility = View.GONE
            }

            currentShowGemBoxBean = gemBoxList[0]
            binding.countdownLiveBox.visibility = View.VISIBLE
            currentShowGemBoxBean?.apply {
                val initPicFile = GemBoxResourceManager.obtainResourceLiveIconInitPng(this.zid.toString())
                if (initPicFile != null) binding.webpLiveGemBox.setImageURI("file://${initPicFile.absolutePath}") else {
                    binding.webpLiveGemBox.setImageURI("res://mipmap/${R.mipmap.icon_gem_box_noopen}")
                }
                // The old countdown is stopped first, so the previous box's timer cannot keep
                // writing the text.
                binding.countdownLiveBox.stopCount()
                //显示倒计时
                if ((this.waittime ?: 0) >= 0) {
                    LogUtils.i("LiveGemBoxView--->setTimes${nowtime}::${this.costTime()}::${this.waittime}")
                    // Example: waittime 30000 and costTime() 12000 start the countdown at 18000.
                    binding.countdownLiveBox.setTimes((this.waittime ?: 0) - this.costTime())
                } else {
                    // A negative waittime shows a fixed 00:00 and no countdown runs.
                    binding.countdownLiveBox.text = "00:00"
                }
                showWebpAnim()
                //检查宝箱是否过期
                checkIfGemBoxExpired()
            }
        } else {
            visibility = View.GONE
        }
    }

    private fun checkIfGemBoxExpired() {
        // Removing the old callback first keeps at most one expiry pending.
        BaseApplication.commonHandler.removeCallbacks(checkBoxExpireTimeRunnable)
        val bean = currentShowGemBoxBean
        if (bean != null) {
            val lefTime = bean.exptime?.let { it - bean.costTime() }
            LogUtils.i("LiveGemBoxView--->lefTime$lefTime")
            // Example: exptime 60000 and costTime() 15000 post the removal 45000 ms ahead. A null
            // exptime gives 0, and Handler treats a negative delay as 0, so the box is then
            // removed as soon as the main handler gets to it.
            BaseApplication.commonHandler.postDelayed(checkBoxExpireTimeRunnable, lefTime
                    ?: 0)
        }
    }

    //主播不可见宝箱
    fun setAnchorMode(isAnchor: Boolean) {
        isAnchorMode = isAnchor
        if (isAnchor) {
            // Hiding does not touch the list, the poll or the expiry callback.
            visibility = View.GONE
        } else {
            if (gemBoxList.isNotEmpty()) {
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stops the poll, cancels requests, the countdown and the pending expiry, empties the list and
     * closes the dialog. autoOpenedKeys and roomId are kept, and setting roomId again starts
     * everything anew.
     */
    fun reset() {
        disposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        rxManage.unsubscribe()
        baseView?.hideLoading()
        binding.countdownLiveBox.stopCount()
        BaseApplication.commonHandler.removeCallbacks(checkBoxExpireTimeRunnable)
        gemBoxList.clear()
        visibility = View.GONE
        baseView?.cancelDialog(DialogID.GRAB_GEM_BOX_DIALOG)
    }
}
