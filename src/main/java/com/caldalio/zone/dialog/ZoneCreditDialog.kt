/*
 * Shows an anchor's rating summary above a paged list of comment records for userId. initView
 * wires the list and starts the paged record load through a PullToRefreshDataController, plus a
 * separate summary request. On cancel, it unsubscribes the summary request and destroys the
 * controller. When the summary arrives, setCommentDetailData either shows the no-comment text or
 * fills a lazily inflated header and attaches it to the list.
 */
package com.caldalio.zone.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.constants.DialogID
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.rx.RxManage
import com.caldalio.zone.R
import com.caldalio.zone.adapter.ZoneAnchorCreditAdapter
import com.caldalio.zone.databinding.DialogZoneCreditBinding
import com.caldalio.zone.databinding.ViewZoneAnchorCreditHeadBinding
import com.caldalio.zone.net.HttpUtils
import com.live.common.base.BaseView
import com.live.common.entity.credit.RespAnchorSingleLiveCommentDetails
import com.live.common.entity.credit.RespSingleLiveCommentRecordBean
import com.live.common.helper.PullToRefreshDataController
import com.live.common.util.ResourceUtils

class ZoneCreditDialog(val baseView: BaseView?, context: Context,val userId: String?): CustomDialog<DialogZoneCreditBinding>(R.layout.dialog_zone_credit,context) {
    /**
     * Created by getChatUsersComment and null until then, which is why the cancel listener uses a
     * safe call.
     */
    private var pullToRefreshDataController: PullToRefreshDataController<RespSingleLiveCommentRecordBean>? = null
    /**
     * Collects the summary request's subscription so that cancelling the dialog can unsubscribe
     * it.
     */
    private val rxManage: RxManage by lazy {
        RxManage()
    }
    val zoneAnchorCreditAdapter: ZoneAnchorCreditAdapter by lazy {
        ZoneAnchorCreditAdapter(this@ZoneCreditDialog.context)
    }
    /**
     * Inflated without a parent, and added to the list as its header only once the summary reports
     * comments.
     */
    private val headView: ViewZoneAnchorCreditHeadBinding by lazy {
        return@lazy DataBindingUtil.inflate(
            LayoutInflater.from(this@ZoneCreditDialog.context), R.layout.view_zone_anchor_credit_head, null, false
        )
    }

    override fun initView() {
        binding.recyclerEvaluate.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerEvaluate.setAdapter(zoneAnchorCreditAdapter)
        initClickEvent()
        getChatUsersComment()
        getChatCommentLevel()
        // Cleanup is tied to cancel: requests added to rxManage are unsubscribed and the paging
        // controller is destroyed.
        setOnCancelListener {
            rxManage.unsubscribe()
            pullToRefreshDataController?.onDestroy()
        }
    }

    /** 获取主播最新的评价记录（下拉刷新）  */
    private fun getChatUsersComment() {
        val zoneAnchorCreditAdapter = this.zoneAnchorCreditAdapter
        val baseView = this.baseView
        val twinkRefresh = binding.twinkRefresh
        //下拉刷新
        pullToRefreshDataController = object : PullToRefreshDataController<RespSingleLiveCommentRecordBean>(
            zoneAnchorCreditAdapter, baseView, twinkRefresh
        ) {
            // Each page asks for 20 records for userId, and the controller passes in the page
            // number.
            override fun getObserver(page: Int) = HttpUtils.getCommentRecordList(page, 20, userId)
        }
        pullToRefreshDataController?.initData()
    }


    /**
     * 获取主播评价等级
     */
    fun getChatCommentLevel() {
        rxManage.add(
            HttpUtils.getCommentDetails(userId)
            .subscribeUiHttpRequest(object :
                HttpRxCallbackSubscriber<RespAnchorSingleLiveCommentDetails>() {
                override fun onSuccess(bean: RespAnchorSingleLiveCommentDetails) {
                    // A response that arrives but reports failure is shown as a toast instead of
                    // updating the header.
                    if (bean.httpRequestSuccess()) {
                        setCommentDetailData(bean)
                    } else {
                        bean.toastDetail(context)
                    }
                }
            })
        )
    }

    /**
     * 设置主播评价等级数据
     * @param bean
     */
    private fun setCommentDetailData(bean: RespAnchorSingleLiveCommentDetails?) {
        if (bean == null) {
            return
        }
        val data = bean!!.data ?: return
        val commentTotal = data.commentTotal
        // A total of zero or less shows the empty text and hides the refresh layout.
        if (commentTotal <= 0) {
            binding.tvNoComment.visibility = View.VISIBLE
            binding.twinkRefresh.visibility = View.GONE
        } else {
            binding.tvNoComment.visibility = View.GONE
            binding.twinkRefresh.visibility = View.VISIBLE
            headView.yztvCommentScore.text = data.avgLevel.toString()
            headView.customStarBar.setStarMark(data.avgLevel)
            // The #Number# token in the template text is replaced by the total count.
            headView.yztvCommentTotal.text = ResourceUtils.getString(R.string.video_evaluate_count).replace("#Number#",data.commentTotal.toString())
            val succRatio = data.succRatio
            val color: Int
            // Sets the connection-rate colour: below 60 uses color1, 60 through 89 uses color3,
            // and anything else uses color2. So 75 gives color3, and 89.5 or 95 give color2.
            color = if (succRatio<60f) {
                ResourceUtils.getColor(R.color.single_live_connection_rate_color1)
            } else if (60f<=succRatio && succRatio<=89f) {
                ResourceUtils.getColor(R.color.single_live_connection_rate_color3)
            } else {
                ResourceUtils.getColor(R.color.single_live_connection_rate_color2)
            }
            headView.percentCircleProgress.ringColor = color
            headView.percentCircleProgress.progress = succRatio

            //设置评级进度条
            val levelRatio = data.levelRatio
            // Without levelRatio, the five star bars keep whatever progress they already had.
            if (levelRatio != null) {
                headView.viewEvaluateProgressFiveStar.progress = levelRatio.levelFive
                headView.viewEvaluateProgressFourStar.progress = levelRatio.levelFour
                headView.viewEvaluateProgressThreeStar.progress = levelRatio.levelThree
                headView.viewEvaluateProgressTwoStar.progress = levelRatio.levelTwo
                headView.viewEvaluateProgressOneStar.progress = levelRatio.levelOne
            }
            // Attached on every successful summary; the adapter is then told to redraw so the
            // header appears.
            binding.recyclerEvaluate.setHeadView(headView.root)
            zoneAnchorCreditAdapter.notifyDataSetChanged()
        }
    }

    private fun initClickEvent() {
        // Both the outer root and the close icon cancel the dialog through baseView; if baseView
        // is null, the taps do nothing.
        binding.constrainCreditRoot.setOnClickListener{
            baseView?.cancelDialog(DialogID.ZONE_CREDIT_DIALOG)
        }
        binding.ivCreditClose.setOnClickListener{
            baseView?.cancelDialog(DialogID.ZONE_CREDIT_DIALOG)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fitWidth()
    }
}
