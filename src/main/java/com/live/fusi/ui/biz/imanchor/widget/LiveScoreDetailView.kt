package com.live.fusi.ui.biz.imanchor.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.caldalio.constants.WebUrl
import com.caldalio.entity.imanchor.LiveGasStationData
import com.caldalio.entity.imanchor.LiveScoreData
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.caldalio.webview.helper.WebUrlHelper
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.fusi.databinding.ViewLiveScoreDetailBinding
import com.live.fusi.helper.GoWebHelper

/**
 * One day's assessment of the anchor: run time, gifts, popularity and quality with their bars, the
 * overall score, and the reward station's record entry when the month shows it.
 */
class LiveScoreDetailView(context: Context, private val baseView: BaseView) : FrameLayout(context) {

    companion object {
        fun showLiveScoreDetailDialog(
            baseView: BaseView,
            liveScore: LiveScoreData,
            yearMonthDay: String,
            liveGasStationData: LiveGasStationData?
        ) {
            val context = baseView.getContext() ?: return
            val view = LiveScoreDetailView(context, baseView)
            view.liveGasStationData.value = liveGasStationData ?: LiveGasStationData()
            view.binding.yearMonthDay = yearMonthDay
            view.binding.liveScore = liveScore
            view.toCommonDialog(context).show()
        }
    }

    val liveGasStationData = InitMutableLiveData(LiveGasStationData())

    val binding: ViewLiveScoreDetailBinding =
        ViewLiveScoreDetailBinding.inflate(LayoutInflater.from(context), this, true).also { it.view = this }

    /** The popularity, the quality and the reward record are explained on the assessment's help page. */
    fun renqiClick() = openHelp()

    fun showQualityDialog(sid: Int) = openHelp()

    fun goRecord() = openHelp()

    private fun openHelp() {
        GoWebHelper().goWebDefault(baseView, WebUrlHelper.getInstance().getUrl(WebUrl.URL_LIVE_SCORE_HELP), true)
    }
}
