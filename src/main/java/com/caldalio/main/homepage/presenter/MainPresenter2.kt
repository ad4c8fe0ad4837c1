/*
 * Runs home-page logic for the view from MainContract2: it decides when to show the start-live
 * tip, offers to resume a live session, and builds a fixed check-in result. The tip check keeps a
 * per-day counter as JSON in user preferences under KEY_START_LIVE_TIPS, reading, changing and
 * writing it back on each call. The resume dialog hands the RespAllData bean to the IProviderRoom
 * routed service, either to exit the room or to start live again.
 */
package com.caldalio.main.homepage.presenter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.caldalio.constants.DialogID
import com.caldalio.entity.hotdata.entity.RespAllData
import com.caldalio.entity.main.RespStartPageBean
import com.caldalio.entity.main.TipsTime
import com.caldalio.main.R
import com.caldalio.main.homepage.contract.MainContract2
import com.caldalio.utils.JsonUtils
import com.live.common.helper.YzRouter
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderRoom
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DateUtils
import com.live.common.util.ResourceUtils

class MainPresenter2 : MainContract2.Presenter() {

    private val KEY_MY_TAB_RED_POINT_TIPS = "key_my_tab_red_point_tips"
    private val KEY_START_LIVE_TIPS = "key_start_live_tips"

    override fun onCreate(args: Bundle?, savedInstance: Bundle?, isTaskRoot: Boolean) {
        super.onCreate(args, savedInstance, isTaskRoot)
    }

    /**
     * The stored record keeps the day (time), calls made that day (num) and tips shown (showNums);
     * only a call that finds num at 2 can show the tip. For example, the first call ever writes
     * num 1, the second call that day moves it to 2, and the third shows the tip if showNums is
     * below 3, then sets num 3. Because showNums is never reset when the day changes, the tip
     * stops for good after three shows.
     */
    override fun checkShowTipsStartLive() {
        val iProvideApp = YzRouter.get(IProviderApp::class.java)
        // A missing app provider does not stop the check; only a provider whose
        // newertipsIsRegister returns false does.
        if (iProvideApp != null && !iProvideApp.newertipsIsRegister()) {
            return
        }
        val ud = YzSharedPreferenceHelper.buildUserDefault(context)
        val showStartLiveTips = ud.getString(KEY_START_LIVE_TIPS)
        if (!TextUtils.isEmpty(showStartLiveTips)) {
            val bean = JsonUtils.getBean(TipsTime::class.java, showStartLiveTips!!)
            //记录的时间是今天，则需要判断下今天已经提示了几次了
            if (DateUtils.isToday(bean.time)) {
                // Every branch adds one to num, so later calls the same day skip the tip.
                when (bean.num) {
                    2 -> if (bean.showNums < 3) {
                        view.showTipsStartLive()
                        bean.num = bean.num + 1
                        bean.showNums = bean.showNums + 1
                    } else {
                        bean.num = bean.num + 1
                    }
                    0, 1, 3 -> bean.num = bean.num + 1
                    else -> {
                        bean.num = bean.num + 1
                    }
                }
            } else {
                // A record from an earlier day restarts the count at 1 with today's time but keeps
                // showNums.
                bean.num = 1
                bean.time = System.currentTimeMillis()
            }
            ud.write(KEY_START_LIVE_TIPS, JsonUtils.formatToJson(bean))
        } else {
            // With no stored record, this first call counts as call 1 and never shows the tip.
            val time = TipsTime()
            time.time = System.currentTimeMillis()
            time.num = 1
            ud.write(KEY_START_LIVE_TIPS, JsonUtils.formatToJson(time))
        }
    }

    /**
     * The dialog cannot be dismissed without a choice; both listeners close it under
     * DialogID.AGAIN_LIVE before acting.
     */
    fun showAgainLiveDialog(bean: RespAllData) {
        val iProviderRoom = YzRouter.get(IProviderRoom::class.java)
        val dialog = CustomDialogUtils.sureAndCancleCommonDialog(context,
            ResourceUtils.getString(R.string.again_live_tips),
            ResourceUtils.getString(R.string.cancel),
            ResourceUtils.getString(R.string.confirm),
            View.OnClickListener { v ->
                view.cancelDialog(DialogID.AGAIN_LIVE)
                // livestate is set to 0 on the bean before it goes to exitRoom.
                bean.livedata.livestate = 0
                if (iProviderRoom != null) {
                    iProviderRoom.exitRoom(view, manage, bean)
                }
            },
            View.OnClickListener { v ->
                view.cancelDialog(DialogID.AGAIN_LIVE)
                // A restart is only attempted when liveWay is 0; for other values the dialog just
                // closes.
                if (bean.livedata.liveWay == 0) {
                    if (iProviderRoom != null) {
                        iProviderRoom.startLive(view, bean)
                    }
                }
            }, -1)
        dialog.setCancelable(false)
        view.showDialog(dialog, DialogID.AGAIN_LIVE)
    }

    /**
     * The returned ResultBean holds a one-entry checkInData list: award 3, tid 1001 and a fixed
     * icon path.
     */
    fun buildList(): RespStartPageBean.ResultBean{
        val checkInData = ArrayList<RespStartPageBean.RegisterData>()
        val dataBean = RespStartPageBean.RegisterData()
        val resultBean = RespStartPageBean.ResultBean()
        dataBean.award = 3
        dataBean.content =  "私信露水瓶{0}"
        dataBean.icon = "/img/dew_bottle_blue_v2.png"
        dataBean.tid = 1001L

        val dataBean1 = RespStartPageBean.RegisterData()
        dataBean1.award = 3
        dataBean1.content =  "私信露水瓶{0}"
        dataBean1.icon = "/img/dew_bottle_blue_v2.png"
        dataBean1.tid = 1001L

        checkInData.add(dataBean)
        RespStartPageBean().result = resultBean
        resultBean.checkInData = checkInData
        return  resultBean
    }

    /**
     * Returns true on every call, so the red-point check is always on.
     */
    fun needShowMyRedPoint(): Boolean {
        return true
    }
}
