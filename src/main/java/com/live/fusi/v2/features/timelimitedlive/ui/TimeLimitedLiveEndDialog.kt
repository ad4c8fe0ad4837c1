/*
 * Builds and shows the end-of-live summary as a centered dialog hosted by a BaseView. showDialog
 * creates the view, links it to the host and fills four LiveData fields through setData, which the
 * inflated layout reads through its view variable. The host registers the dialog under a fixed
 * dialog ID. dismiss cancels that same ID, so it only has an effect after showDialog has set
 * baseView.
 */
package com.live.fusi.v2.features.timelimitedlive.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.caldalio.constants.DialogID
import com.caldalio.entity.RespSyncMe
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.base.BaseView
import com.live.fusi.YzApplication
import com.live.fusi.databinding.DialogTimeLimitedLiveEndBinding

/**
 * 限时直播结束弹窗
 *
 * 弹窗内显示主播信息与本场直播数据。
 */
class TimeLimitedLiveEndDialog : FrameLayout {

    companion object {
        /**
         * 显示直播结束弹窗
         *
         * @param baseView 所属视图
         * @param anchor 主播信息
         * @param duration 直播时长
         * @param viewers 到访观众数
         * @param heat 本场热度
         */
        fun showDialog(
            baseView: BaseView,
            anchor: RespSyncMe.UserEntity,
            duration: String,
            viewers: String,
            heat: String
        ): TimeLimitedLiveEndDialog {
            // When the host has no context, a dialog built on the application context is returned
            // without being linked to the host, filled or shown.
            val context = baseView.getContext() ?: return TimeLimitedLiveEndDialog(
                YzApplication.getAppContext()
            )
            val dialog = TimeLimitedLiveEndDialog(context)
            dialog.baseView = baseView
            // The lifecycle owner is set again here because initView ran in the constructor while
            // baseView was still null.
            dialog.binding.setLifecycleOwner(baseView as LifecycleOwner?)
            dialog.setData(anchor, duration, viewers, heat)
            // The host registers the wrapped dialog under TIME_LIMITED_LIVE_END_DIALOG, the same
            // ID that dismiss later cancels.
            baseView.showDialog(dialog.toDialog(Gravity.CENTER, true, true), DialogID.TIME_LIMITED_LIVE_END_DIALOG)
            return dialog
        }
    }

    // 主播信息
    val anchorInfo = InitMutableLiveData(RespSyncMe.UserEntity())
    // 直播时长
    val liveDuration = InitMutableLiveData("")
    // 到访观众数
    val viewerCount = InitMutableLiveData("")
    // 本场热度
    val heatCount = InitMutableLiveData("")

    var baseView: BaseView? = null
    private lateinit var binding: DialogTimeLimitedLiveEndBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    private fun initView(context: Context) {
        binding = DialogTimeLimitedLiveEndBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Exposes this view to the layout so its bindings can read this view's LiveData fields.
        binding.setView(this)
        binding.setLifecycleOwner(baseView as LifecycleOwner?)
    }

    /**
     * 设置弹窗数据
     */
    fun setData(
        anchor: RespSyncMe.UserEntity,
        duration: String,
        viewers: String,
        heat: String
    ) {
        this.anchorInfo.setValueAndPost(anchor)
        this.liveDuration.setValueAndPost(duration)
        this.viewerCount.setValueAndPost(viewers)
        this.heatCount.setValueAndPost(heat)
    }

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        baseView?.cancelDialog(DialogID.TIME_LIMITED_LIVE_END_DIALOG)
    }
}
