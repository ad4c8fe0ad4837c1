/*
 * Runs a voice-signature screen as a small state machine kept in recordState: idle, recording,
 * recorded, playing and paused. The touch handler starts and ends recording and reports back
 * through an Int callback, after which the caller redraws its views with updateUiState or
 * updateUiPlayState according to the new state. Playback taps cycle between the play states
 * through the shared VoicePlayerHelper, and the timer's tick callback ends a recording once 60 s
 * is reached. setVoiceSign uploads the recorded file and then saves the stored path with its
 * duration. initVoiceRecordHelper must run before any method that touches the recorder.
 */
package com.caldalio.zone.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.hotdata.entity.HotDataType
import com.caldalio.entity.hotdata.entity.RespVoiceSignSuggestion
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.zone.R
import com.caldalio.zone.net.HttpUtils
import com.caldalio.zone.widget.CountTimeView
import com.live.common.base.BaseView
import com.live.common.util.CustomDialogUtils
import com.live.common.callback.hotdata.HotDataCallback
import com.live.common.helper.AudioPermissionCheckUtils
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.provider.IProviderHotData
import com.live.common.util.ClickUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

import java.util.Random

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ZoneVoiceManager {
    /**
     * The state codes are plain Ints compared with recordState. voice_record_short_time and
     * voice_record_long_time are in seconds: ACTION_UP compares the stopRecord result with 3, and
     * the tick callback compares milliseconds divided by 1000 with 60.
     */
    companion object {
        //--------------语音状态--------------
        //当前是语音签名录制前，空闲状态
        const val voice_record_none = 1

        //当前是语音签名录制的准备阶段
        const val voice_record_start = 2

        //当前是语音签名录制的结束阶段
        const val voice_record_end = 3

        //当前是语音签名录制结束后播放开始阶段
        const val voice_record_play_start = 4

        //当前是语音签名录制结束后播放暂停阶段
        const val voice_record_play_pause = 5

        //检测手指按压的状态
        const val voice_record_press_state = 7

        /**录制语音最短时长 */
        const val voice_record_short_time = 3

        /**录制最长时间60s*/
        const val voice_record_long_time = 60
    }

    /**
     * Resolved on first use and possibly null; a null provider makes the canRecordVoice() == false
     * check false, so it does not block recording.
     */
    private val iProviderApp by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * Each setVoiceSign call replaces this with a new instance, and onDestroy clears it.
     */
    private var ossUploadHelper: OssUploadHelper? = null

    /**
     * lateinit: any use before initVoiceRecordHelper throws UninitializedPropertyAccessException,
     * and every record, duration and file-path call goes through it.
     */
    private lateinit var voiceRecordHelper: VoiceRecordHelper

    private var voicePlayerHelper: VoicePlayerHelper? = null

    /**
     * Written by the touch handler, the tick and finish callbacks, the play toggles, onPause,
     * resetText, onDestroy, setRecordState and a granted permission request.
     */
    private var recordState = voice_record_none

    private var recordPressState = voice_record_press_state

    /**
     * Once set true by a successful start, it stays true, so a later failed permission check no
     * longer stops a recording from starting.
     */
    private var isRecordPermission = false

    fun getOssUploadHelper(): OssUploadHelper? {
        return ossUploadHelper
    }

    fun setOssUploadHelper(ossUploadHelper: OssUploadHelper?) {
        this.ossUploadHelper = ossUploadHelper
    }

    init {
        voicePlayerHelper = VoicePlayerHelper.getInstance()
    }

    fun initVoiceRecordHelper(context: Context) {
        voiceRecordHelper = VoiceRecordHelper(context)
    }

    /**
     * Suspends until a tick arrives during recording with elapsed milliseconds at or past 60 s.
     * For example, time 60000 gives 60 >= 60, which stops the recorder and resumes with true,
     * while 59999 gives 59 and does nothing. If that tick never comes, the coroutine stays
     * suspended.
     */
    suspend fun tvRecordCallBackTime(
        tvRecordTime: CountTimeView?,
    ): Boolean = suspendCoroutine {
        tvRecordTime?.setOnCountTimeTickCallback { time ->
            //判断当前计时时长，达到60s时，停止录音交给上层
            LogUtils.i("ZoneVoiceRecordFragment--->onCountTimeTickCallback:$time")
            if (recordState == voice_record_start && time / 1000 >= voice_record_long_time) {
                voiceRecordHelper.stopRecord()
                recordState = voice_record_end
                // The finger is usually still down at this point; the flag lets the later
                // ACTION_UP, which now sees voice_record_end, still send callBack(1) once.
                isRecordingTooLong = true
                it.resume(true)
            }
        }
    }

    /**
     * When playback ends, the recorder and timer are stopped, the timer shows the file's duration,
     * and the state returns to recorded so that the next play tap starts again from the
     * voice_record_end branch. callBack(0) tells the caller playback is over.
     */
    fun voicePlayerHelperFinishCallBack(tvRecordTime: CountTimeView?, callBack: (Int) -> Unit) {
        voicePlayerHelper?.setFinishCallback {
            voiceRecordHelper.stopRecord()
            tvRecordTime?.stop()
            tvRecordTime?.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
            LogUtils.i("VoicePlayerHelper--->finishCallBack")
            recordState = voice_record_end
            callBack(0)
        }
    }

    fun updateSignSuggestText() {
        updateSignSuggestText(null)
    }

    /**
     * Random().nextInt(size) picks an index from 0 to size-1, so a list of 4 suggestions shows one
     * of entries 0 to 3. A null or empty list, or a null view, leaves the text unchanged.
     */
    fun updateSignSuggestText(tv: TextView?) {
        getVoiceSignSuggestionText { result ->
            if (result.data?.isNotEmpty() == true) {
                val randow = Random().nextInt(result.data!!.size)
                tv?.text = result.data!![randow].msg
            }
        }
    }

    /**
     * Resets the state and the player and drops the upload helper; the recorder is left untouched.
     */
    fun onDestroy() {
        recordState = voice_record_none
        voicePlayerHelper?.onReset()
        ossUploadHelper = null
    }

    /**
     * Always resumes with true. When recorded, the state is kept and only the timer is refreshed.
     * When playing or paused, playback is paused and the state falls back to recorded.
     */
    suspend fun onPause(tvRecordTime: CountTimeView?): Boolean = suspendCoroutine {
        when (recordState) {
            voice_record_end -> {
                voiceRecordHelper.stopRecord()
                tvRecordTime?.resetText(
                    voiceRecordHelper.getDuration(
                        voiceRecordHelper.voiceFilePath
                    )
                )
                tvRecordTime?.stop()
                it.resume(true)
            }

            voice_record_play_start, voice_record_play_pause -> {
                //语音签名播放
                voicePlayerHelper?.pausePlay()
                voiceRecordHelper.stopRecord()
                tvRecordTime?.resetText(
                    voiceRecordHelper.getDuration(
                        voiceRecordHelper.voiceFilePath
                    )
                )
                tvRecordTime?.stop()
                recordState = voice_record_end
                it.resume(true)
            }

            else -> {
                // Any other state, including an unfinished recording, returns to idle.
                voiceRecordHelper.stopRecord()
                recordState = voice_record_none
                voicePlayerHelper?.onReset()
                it.resume(true)
            }
        }
    }

    /**
     * Only the state and player are reset; no view changes until updateUiState runs.
     */
    fun resetText() {
        recordState = voice_record_none
        voicePlayerHelper?.onReset()
    }

    /**
     * 匹配语音签名建议文本
     */
    fun getVoiceSignSuggestionText(callBack: ((RespVoiceSignSuggestion) -> Unit)? = null) {
        val provider: IProviderHotData? =
            SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)
        provider?.getHotDataObjByType(
            RespVoiceSignSuggestion::class.java,
            HotDataType.VOICE_SIGN_DATA,
            object : HotDataCallback<RespVoiceSignSuggestion> {
                override fun success(data: RespVoiceSignSuggestion) {
                    // The callback never runs when no provider is registered or the lookup fails.
                    callBack?.invoke(data)
                }

                // Failures are ignored, so the callback is simply not called.
                override fun fail(baseBean: BaseBean?, e: Throwable?) {
                }
            }
        )
    }


    /**
     * Uploads whatever file the current recorder points to, with the duration read from that same
     * file.
     */
    suspend fun setVoiceSign(baseView: BaseView): Boolean {
        val uploadPath = voiceRecordHelper.voiceFilePath
        return setVoiceSign(
            uploadPath,
            voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath),
            baseView
        )
    }


    /**
     * 设置语音签名
     */
    suspend fun setVoiceSign(voiceUrl: String, duration: Int, baseView: BaseView): Boolean =
        suspendCoroutine { continuation ->
            ossUploadHelper?.removeOssUploadCallback()
            // Any earlier helper has its callback removed and its upload cancelled before a fresh
            // helper replaces it.
            ossUploadHelper?.cancelUpload()
            ossUploadHelper = OssUploadHelper()
            val filePath = arrayOf(voiceUrl)
            // The loading dialog is shown before uploading; each of the three exits (upload
            // failure, server success, server failure) cancels it before resuming the
            // continuation.
            baseView.showDialog(
                CustomDialogUtils.showCommonLoadingDialog(
                    baseView.context, ResourceUtils.getString(R.string.plz_wait)
                ) as YzDialogInterface, DialogID.LOADING
            )
            ossUploadHelper?.uploadFile(
                baseView.context!!,
                AccountInfoUtils.getCurrentUid(),
                filePath,
                object : OssUploadCallback {
                    override fun onUploadSuccess(urls: Array<String>?) {
                        // The stored path is set, with the duration, as the voice sign; the server's
                        // answer is the result.
                        HttpUtils.setVoiceSing(urls!![0], duration).subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean?>() {
                            override fun onSuccess(bean: BaseBean?) {
                                baseView.cancelDialog(DialogID.LOADING)
                                // True only when a bean arrived and its httpRequestSuccess() is
                                // true; a null bean yields false.
                                continuation.resume(bean?.httpRequestSuccess() == true)
                            }

                            override fun onFailed(e: Throwable?) {
                                baseView.cancelDialog(DialogID.LOADING)
                                continuation.resume(false)
                            }
                        })
                    }

                    override fun onUploadFailed(errorMsg: String?) {
                        baseView.cancelDialog(DialogID.LOADING)
                        continuation.resume(false)
                    }
                }
            )
        }




    fun getRecordState(): Int {
        return recordState
    }

    /**
     * Changes the state without touching any view; the caller redraws by calling updateUiState.
     */
    fun setRecordState(recordState: Int) {
        this.recordState = recordState
    }


    /**
     * Set only by the 60 s tick and cleared by the next ACTION_UP that finds the state no longer
     * recording.
     */
    private var isRecordingTooLong = false
    /**
     * 根据录音状态更新UI
     */
    fun updateUiState(
        ivRecord: ImageView?,
        groupVoiceSet: Group?,
        tvVoiceSign: TextView?,
        ivAnimStartRecord: ImageView?,
        tvRecordLongPress: TextView?,
        tvRecordTime: CountTimeView?,
    ) {
        // Only the start, end and idle states are drawn here; in the play states this method
        // changes nothing.
        when (recordState) {
            //准备录音阶段
            voice_record_start -> {
                //长按启动开始录音状态下的动画
                ivRecord?.setImageResource(R.mipmap.icon_record_fireflybg_pressed)
                //计时器开始计时
                tvRecordTime?.setBaseTime(SystemClock.elapsedRealtime())
                tvRecordTime?.start()
                //启动开始录制动画
                ivAnimStartRecord?.visibility = View.VISIBLE
                ivAnimStartRecord?.setImageResource(R.drawable.anim_recall_bottom)
                //录音状态初始化
                tvVoiceSign?.text = ResourceUtils.getString(R.string.voice_record_starting)
                LogUtils.debug("录制过程2")
                // The animation starts only if the image resource loaded as an AnimationDrawable;
                // any other drawable is shown static.
                val animationDrawable = ivAnimStartRecord?.drawable
                if (animationDrawable is AnimationDrawable) {
                    animationDrawable.start()
                }
            }
            //结束录音时，显示录制好的语音文件
            voice_record_end -> {
                // The image is set twice in this branch; the last one, anim_recorded_play, is the
                // drawable that updateUiPlayState later starts as an animation.
                ivRecord?.setImageResource(R.mipmap.icon_record_fireflybg)
                //停止计时
                tvRecordTime?.stop()
                tvRecordTime?.resetText(
                    voiceRecordHelper.getDuration(
                        voiceRecordHelper.voiceFilePath
                    )
                )
                //停止开始动画
                ivAnimStartRecord?.visibility = View.GONE
                //显示seekbar
                groupVoiceSet?.visibility = View.VISIBLE
                //界面更新
                ivRecord?.setImageResource(R.drawable.anim_recorded_play)
                tvVoiceSign?.text = ResourceUtils.getString(R.string.voice_record_hint)
                tvRecordLongPress?.text = ResourceUtils.getString(R.string.voice_click_play)
            }
            voice_record_none -> {
                //默认展示状态
                ivRecord?.setImageResource(R.mipmap.icon_record_fireflybg)
                groupVoiceSet?.visibility = View.GONE
                ivAnimStartRecord?.visibility = View.GONE
                tvRecordLongPress?.visibility = View.VISIBLE
                tvVoiceSign?.text = ResourceUtils.getString(R.string.voice_record_hint)
                tvRecordLongPress?.text = ResourceUtils.getString(R.string.long_press_record)
                tvRecordTime?.setBaseTime(SystemClock.elapsedRealtime())
                tvRecordTime?.stop()
                LogUtils.debug("录制过程3")
            }
        }
    }


    /**
     * UI界面播放按钮点击状态更新,根据录音状态
     */
    fun updateUiPlayState(
        ivRecord: ImageView?,
        groupVoiceSet: Group?,
        tvVoiceSign: TextView?,
        ivAnimStartRecord: ImageView?,
        tvRecordLongPress: TextView?,
        tvRecordTime: CountTimeView?,
    ) {
        // Each tap moves the state forward and always calls startPlay. For example, recorded goes
        // to play_start, play_start goes to play_pause after an onReset, and play_pause goes back
        // to play_start. The recording and idle states produce no playback.
        when (recordState) {
            voice_record_end -> {
                tvRecordTime?.setVoiceStart(true)
                recordState = voice_record_play_start
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                val animationDrawable = ivRecord?.drawable
                if (animationDrawable is AnimationDrawable) {
                    animationDrawable.start()
                }
            }

            voice_record_play_start -> {
                tvRecordTime?.setVoiceStart(true)
                recordState = voice_record_play_pause
                // The player is reset before startPlay, so this tap restarts the file from a fresh
                // player.
                voicePlayerHelper?.onReset()
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                val animationDrawable = ivRecord?.drawable
                if (animationDrawable is AnimationDrawable) {
                    animationDrawable.start()
                }
            }

            voice_record_play_pause -> {
                tvRecordTime?.setVoiceStart(true)
                recordState = voice_record_play_start
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                val animationDrawable = ivRecord?.drawable
                if (animationDrawable is AnimationDrawable) {
                    animationDrawable.start()
                }
            }

            // Idle hides the playback controls and resets the timer base without starting it.
            voice_record_none -> {
                //默认展示状态
                groupVoiceSet?.visibility = View.GONE
                ivRecord?.setImageResource(R.mipmap.icon_record_fireflybg)
                tvRecordLongPress?.text = ResourceUtils.getString(R.string.long_press_record)
                tvRecordTime?.setBaseTime(SystemClock.elapsedRealtime())
            }
        }
    }

    /**
     * 长按录制语音
     */
    @SuppressLint("ClickableViewAccessibility")
    fun ivRecordOnTouch(
        ivRecord: ImageView?,
        baseView: BaseView,
        ivRecordTime: CountTimeView?,
        tvVoiceSign: TextView?,
        callBack: (Int) -> Unit,
    ) {
        // Returning true consumes the gesture so the later ACTION_UP reaches this listener;
        // returning false from ACTION_DOWN ignores the whole press.
        ivRecord?.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                //按压时的行为
                MotionEvent.ACTION_DOWN -> {
                    recordPressState = MotionEvent.ACTION_DOWN
                    if (recordState == voice_record_none) {
                        // A press is ignored when the app provider reports that recording is not
                        // allowed or when ClickUtil reports a fast double click.
                        if (iProviderApp?.canRecordVoice() == false || ClickUtil.isFastDoubleClick()) {
                            return@setOnTouchListener false
                        }
                        if (!AudioPermissionCheckUtils.checkAudioPermission(baseView.context)) {//没有录音权限时提示
                            if (!isRecordPermission) {
                                ToastUtils.show(ResourceUtils.getString(R.string.audio_permission_deny))
                                return@setOnTouchListener false
                            }
                        }
                        isRecordPermission = true
                        // The state becomes recording before the callback, so the caller's
                        // updateUiState sees voice_record_start and starts the timer and
                        // animation; the recorder itself starts only afterward.
                        recordState = voice_record_start
                        LogUtils.debug("录制过程1")
                        callBack(1)
                        voiceRecordHelper.startRecord()
                    } else {
                        ivRecordTime?.setBaseTime(SystemClock.elapsedRealtime())
                        ivRecordTime?.start()
                        LogUtils.i("ZoneVoiceRecordFragment--->iv_record点击")
                        callBack(2)
                    }
                }
                //松手时的行为
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP -> {
                    recordPressState = MotionEvent.ACTION_CANCEL
                    // The stopRecord result is classified: exactly 401 returns to idle with no
                    // toast and no discard; a value below 3, such as 2, shows the hint and a
                    // toast, discards the file and returns to idle; any other value, such as 3,
                    // keeps the file as recorded.
                    if (recordState == voice_record_start) {
                        val actualDuration = voiceRecordHelper.stopRecord()
                        if (actualDuration == 401) {
                            recordState = voice_record_none
                        } else if (actualDuration < voice_record_short_time) {
                            tvVoiceSign?.text =
                                ResourceUtils.getString(R.string.voice_record_hint) //录制时长过短，放弃本次录制并删除文件
                            ToastUtils.show(ResourceUtils.getString(R.string.voice_record_condition))
                            voiceRecordHelper.discardRecording()
                            recordState = voice_record_none
                        } else {
                            recordState = voice_record_end
                        }
                        callBack(1)
                        LogUtils.debug("录制过程4")
                    } else if (isRecordingTooLong) {
                        isRecordingTooLong = false
                        callBack(1)
                    } else {
                        // Releases that are neither ending a recording nor following an auto-stop
                        // are not consumed.
                        return@setOnTouchListener false
                    }
                }

                else -> return@setOnTouchListener false
            }
            true
        }
    }

    /**
     * 权限效验
     */
    fun updatePermission(baseView: BaseView) {
        // Asks for record-audio permission; a grant resets the state to idle, while a denial shows
        // a toast and leaves the state unchanged.
        PermissionMananger.getInstances().requestRecordAudio({ granted: Boolean ->
            if (!granted) {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            } else {
                recordState = voice_record_none
            }
        }, baseView.baseActivity as Activity)
    }

}
