/*
 * Records a short audio clip while a button is held, then lets the user play it back, re-record it
 * or save its path and duration through the presenter. A single integer, recordState, drives
 * everything. Touch events, the timer tick and the player's finish callback change it, then call
 * updateUiState or updateUiPlayState to redraw the views from it. VoiceRecordHelper does the
 * recording and the shared VoicePlayerHelper does the playback. onViewCreated must obtain the
 * player before initClickEvent registers callbacks on it with !!. A random example text is fetched
 * from the hot-data provider on start and whenever the user asks for another one.
 */
package com.caldalio.zone.fragment

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.caldalio.base.BaseBean
import com.caldalio.entity.hotdata.entity.HotDataType
import com.caldalio.entity.hotdata.entity.RespVoiceSignSuggestion
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.zone.R
import com.caldalio.zone.contract.ZoneVoiceRecordContract
import com.caldalio.zone.databinding.FragmentZoneVoiceRecordBinding
import com.caldalio.zone.helper.VoicePlayerHelper
import com.caldalio.zone.helper.VoiceRecordHelper
import com.caldalio.zone.model.ZoneVoiceRecordModel
import com.caldalio.zone.presenter.ZoneVoiceRecordPresenter
import com.live.common.base.YzBaseFragment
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

class ZoneVoiceRecordFragment :
    YzBaseFragment<FragmentZoneVoiceRecordBinding, ZoneVoiceRecordModel, ZoneVoiceRecordPresenter>(),
    ZoneVoiceRecordContract.View {
    /**
     * The provider may be null. Both the touch handler and checkCanRecordOrPlay then treat
     * recording as allowed, and refuse only when a provider exists and its canRecordVoice returns
     * false.
     */
    private val iProviderApp:IProviderApp? by lazy {
        SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java)
    }

    /**
     * State codes for recordState, plus the duration limits in seconds. voice_record_end and
     * voice_record_short_time share the value 3 but are never compared with each other. One is a
     * state and the other is a duration threshold.
     */
    companion object {
        const val voice_record_none = 1 //初始状态
        const val voice_record_start = 2 //正在录制
        const val voice_record_end = 3 //停止录制
        const val voice_record_play_start = 4 //播放中
        const val voice_record_play_pause = 5 //播放暂停
        const val voice_record_press_state = 7 //按压初始状态
        const val voice_record_short_time = 3 //录制最短时长(秒)
        const val voice_record_long_time = 60 //录制最长时长(秒)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_zone_voice_record
    }

    /**
     * Built on first use with requireContext(), so it must first be touched while the fragment is
     * attached. The same helper, and so the same voiceFilePath, serves recording, playback,
     * duration display and saving.
     */
    private val voiceRecordHelper by lazy { VoiceRecordHelper(requireContext()) }
    /**
     * Assigned in onViewCreated. initClickEvent dereferences it with !!, so that method must run
     * after the assignment.
     */
    private var voicePlayerHelper: VoicePlayerHelper? = null
    private var handler: Handler? = null
    private var recordState = voice_record_none
    private var recordPressState = voice_record_press_state
    /**
     * Holds the last suggestion response.
     */
    private var voiceSignSuggestionText: RespVoiceSignSuggestion? = null

    //录制时间是不是是超长
    private var isRecordingTooLong = false
    /**
     * The permission callback only resets the state to voice_record_none on a grant. A denial just
     * shows a toast, and the touch handler still checks permission on every press.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handler = Handler()
        voicePlayerHelper = VoicePlayerHelper.getInstance()
        updateUiState()
        PermissionMananger.getInstances().requestRecordAudio({ isGranted ->
            if (!isGranted) {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            } else {
                recordState = voice_record_none
            }
        }, baseActivity as Activity)

        // Called after voicePlayerHelper is set, because it registers the finish and interrupt
        // callbacks on it.
        initClickEvent()

        getVoiceSignSuggestionText(object : ((RespVoiceSignSuggestion) -> Unit){
            override fun invoke(respVoiceSignSuggestion: RespVoiceSignSuggestion) {
                // The empty check matters because Random.nextInt(0) would throw. The response is
                // stored only when it has at least one entry.
                if (respVoiceSignSuggestion.data != null &&
                    respVoiceSignSuggestion.data.isNotEmpty()
                ) {
                    voiceSignSuggestionText = respVoiceSignSuggestion
                    // Picks a uniform index below the list size. For example, with 5 suggestions,
                    // nextInt(5) yields 0 to 4.
                    val nextInt = Random().nextInt(respVoiceSignSuggestion.data.size)
                    binding.tvExampleText.text = respVoiceSignSuggestion.data.get(nextInt).msg
                }
            }
        })
    }

    //是否有录制音频权限
    private var isRecordPermission = false

    private fun initClickEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        //换一个当前按钮
        binding.randVoiceSign.setOnClickListener {
            getVoiceSignSuggestionText(object : ((RespVoiceSignSuggestion) -> Unit) {
                override fun invoke(respVoiceSignSuggestion: RespVoiceSignSuggestion) {
                    // Unlike the initial load, this stores the response before the empty check, so
                    // an empty result replaces the previous one while the shown text stays
                    // unchanged.
                    voiceSignSuggestionText = respVoiceSignSuggestion
                    if (respVoiceSignSuggestion.data != null &&
                        respVoiceSignSuggestion.data.isNotEmpty()
                    ) {
                        val nextInt = Random().nextInt(respVoiceSignSuggestion.data.size)
                        binding.tvExampleText.text = respVoiceSignSuggestion.data.get(nextInt).msg
                    }
                }
            })
        }

        // The tick is in milliseconds and auto-stops a recording at the 60-second cap. For
        // example, a tick of 60000 gives 60000 / 1000 = 60, which is >= 60, so recording stops.
        // Setting isRecordingTooLong lets the later finger release be consumed without a second
        // stop.
        binding.tvRecordTime.setOnCountTimeTickCallback(object : ((Long) -> Unit) {
            override fun invoke(tick: Long) {
                LogUtils.i("ZoneVoiceRecordFragment--->onCountTimeTickCallback:$tick")
                val allTime: Long = tick
                if (recordState == voice_record_start && allTime / 1000 >= voice_record_long_time) {
                    voiceRecordHelper.stopRecord()
                    recordState = voice_record_end
                    isRecordingTooLong = true
                    updateUiState()
                }
            }
        })

        // When playback ends, this stops the timer, shows the file's full duration and returns to
        // voice_record_end. The next press then starts playback from the beginning in
        // updateUiPlayState.
        voicePlayerHelper!!.setFinishCallback(object : (() -> Unit) {
            override fun invoke() {
                voiceRecordHelper.stopRecord()
                binding.tvRecordTime.stop()
                binding.tvRecordTime.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
                LogUtils.i("VoicePlayerHelper--->finishCallBack")
                recordState = voice_record_end
                updateUiState()
            }
        })

        voicePlayerHelper!!.setIntercuptCallback(object : (() -> Unit) {
            override fun invoke() {
                LogUtils.i("VoicePlayerHelper--->intercuptCallback")
            }
        })

        //录音或点击播放
        binding.ivRecord.setOnClickListener {
        }

        //重录
        binding.ivReset.setOnClickListener {
            // Discards nothing on disk here. It only resets the player and returns the UI to the
            // initial press-to-record layout.
            recordState = voice_record_none
            voicePlayerHelper?.onReset()
            updateUiState()
        }

        //保存结束
        binding.ivSave.setOnClickListener {
            // Sends the current file path and its duration as computed by the helper. What happens
            // afterwards is up to the presenter.
            presenter.setVoiceSign(
                voiceRecordHelper.voiceFilePath,
                voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath)
            )

        }

        binding.ivRecord.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        recordPressState = 0
                        if (recordState == voice_record_none) {
                            // && binds tighter than ||. The press is therefore rejected when a
                            // provider exists and refuses, or when it is a fast repeat click,
                            // whatever the provider says.
                            if (iProviderApp != null && !iProviderApp?.canRecordVoice()!! || ClickUtil.isFastDoubleClick() )
                                return false
                            // Recording proceeds if the system check passes or an earlier press
                            // already succeeded. Once isRecordPermission is true, later presses
                            // skip the toast even if the system check fails.
                            if (!AudioPermissionCheckUtils.checkAudioPermission(getContext())
                                && !isRecordPermission) {
                                ToastUtils.show(
                                    ResourceUtils.getString(R.string.audio_permission_deny)
                                )
                                return false
                            } else {
                                isRecordPermission = true
                            }

                            // The state is set before updateUiState so the pressed image, timer
                            // and animation appear, and only then does the helper start recording.
                            recordState = voice_record_start
                            LogUtils.debug("录制过程1")
                            updateUiState()
                            voiceRecordHelper.startRecord()
                        } else {
                            // Any press outside the initial state restarts the timer from zero and
                            // is handed to updateUiPlayState. Its branches for the end, play and
                            // pause states start playback.
                            binding.tvRecordTime.setBaseTime(SystemClock.elapsedRealtime())
                            binding.tvRecordTime.start()
                            LogUtils.i("ZoneVoiceRecordFragment--->iv_record点击")
                            updateUiPlayState()
                        }
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        recordPressState = voice_record_end
                        if (recordState == voice_record_start) {
                            // The helper's return value is the outcome of the stop. The special
                            // value 401 returns to the initial state. Any other value is compared
                            // with the 3-second minimum.
                            val stopRecord = voiceRecordHelper.stopRecord()
                            if (stopRecord == 401) {
                                recordState = voice_record_none
                            } else if (stopRecord < voice_record_short_time) { // 录制时间小于最短时间
                                binding.tvVoiceSign.text = ResourceUtils.getString(R.string.voice_record_hint)
                                ToastUtils.show(ResourceUtils.getString(R.string.voice_record_condition))
                                voiceRecordHelper.discardRecording()
                                recordState = voice_record_none
                            } else {
                                recordState = voice_record_end
                            }
                            updateUiState()
                            LogUtils.debug("录制过程4")
                            // Returning true consumes the release only on these two paths. Every
                            // other path falls through to return false.
                            return true
                        } else {
                            // Reached when the 60-second cap already stopped recording during the
                            // hold. The flag is cleared once, and the UI is refreshed for that
                            // release.
                            if (isRecordingTooLong) {
                                isRecordingTooLong = false
                                updateUiState()
                                return true
                            }

                        }
                    }
                }
                return false
            }

        })
    }

    /**
     * Advances playback in response to a press. From end, playback starts and the state moves to
     * play_start. From play_start, the player is reset and restarted, and the state moves to
     * play_pause. From play_pause, playback starts again and the state moves back to play_start.
     * In every playing branch, the button drawable animates only if it is an AnimationDrawable.
     */
    private fun updateUiPlayState() {
        when (recordState) {
            voice_record_end -> {
                binding.tvRecordTime.setVoiceStart(true)
                recordState = voice_record_play_start
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                if (binding.ivRecord.drawable is AnimationDrawable) {
                    val ver = binding.ivRecord.drawable as AnimationDrawable
                    ver.start()
                }
            }
            voice_record_play_start -> {
                binding.tvRecordTime.setVoiceStart(true)
                recordState = voice_record_play_pause
                voicePlayerHelper?.onReset()
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                if (binding.ivRecord.drawable is AnimationDrawable) {
                    val ver = binding.ivRecord.drawable as AnimationDrawable
                    ver.start()
                }
            }
            voice_record_play_pause -> {
                binding.tvRecordTime.setVoiceStart(true)
                recordState = voice_record_play_start
                voicePlayerHelper?.startPlay(voiceRecordHelper.voiceFilePath)
                if (binding.ivRecord.drawable is AnimationDrawable) {
                    val ver = binding.ivRecord.drawable as AnimationDrawable
                    ver.start()
                }
            }
            // In the initial state a press only restores the idle layout and timer baseline.
            // Recording is started by the touch handler, not here.
            voice_record_none -> {
                binding.groupVoiceSet.setVisibility(View.GONE)
                binding.ivRecord.setImageResource(R.mipmap.icon_record_fireflybg)
                binding.tvRecordLongPress.setText(ResourceUtils.getString(R.string.long_press_record))
                binding.tvRecordTime.setBaseTime(SystemClock.elapsedRealtime())
            }
        }
    }


    //录音状态更新
    private fun updateUiState() {
        when (recordState) {
            // The cast assumes anim_recall_bottom inflates to an AnimationDrawable. Any other
            // drawable type would throw a ClassCastException here.
            voice_record_start -> {
                binding.ivRecord.setImageResource(R.mipmap.icon_record_fireflybg_pressed)
                binding.tvRecordTime.setBaseTime(SystemClock.elapsedRealtime())
                binding.tvRecordTime.start()
                binding.ivAnimStartRecord.setVisibility(View.VISIBLE)
                binding.ivAnimStartRecord.setImageResource(R.drawable.anim_recall_bottom)
                binding.tvVoiceSign.setText(ResourceUtils.getString(R.string.voice_record_starting))
                LogUtils.debug("录制过程2")
                val ver = binding.ivAnimStartRecord.drawable as AnimationDrawable
                ver.start()
            }
            // The button image is set twice. The second call, the playable animation drawable, is
            // the one that remains. The timer text shows the recorded file's duration.
            voice_record_end -> {
                binding.ivRecord.setImageResource(R.mipmap.icon_record_fireflybg)
                binding.tvRecordTime.stop()
                binding.tvRecordTime.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
                binding.ivAnimStartRecord.setVisibility(View.GONE)
                binding.groupVoiceSet.setVisibility(View.VISIBLE)
                binding.ivRecord.setImageResource(R.drawable.anim_recorded_play)
                binding.tvVoiceSign.setText(ResourceUtils.getString(R.string.voice_record_hint))
                binding.tvRecordLongPress.setText(ResourceUtils.getString(R.string.voice_click_play))
            }
            // This branch is the common reset target for re-recording, pause and view destruction.
            // It hides the playback controls and freezes the timer at a fresh baseline.
            voice_record_none -> {
                binding.ivRecord.setImageResource(R.mipmap.icon_record_fireflybg)
                binding.groupVoiceSet.setVisibility(View.GONE)
                binding.ivAnimStartRecord.setVisibility(View.GONE)
                binding.tvVoiceSign.setText(ResourceUtils.getString(R.string.voice_record_hint))
                binding.tvRecordLongPress.setText(ResourceUtils.getString(R.string.long_press_record))
                binding.tvRecordTime.setBaseTime(SystemClock.elapsedRealtime())
                binding.tvRecordTime.stop()
                LogUtils.debug("录制过程3")
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }


    /**
     * Leaving the screen never keeps audio running. A finished recording just refreshes its
     * duration display. Playback is paused and folded back into the end state. Anything else falls
     * back to the initial state.
     */
    override fun onPause() {
        super.onPause()
        if (recordState == voice_record_end) {
            voiceRecordHelper.stopRecord()
            binding.tvRecordTime.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
            binding.tvRecordTime.stop()
            updateUiState()
        } else if (recordState == voice_record_play_start || recordState == voice_record_play_pause) {
            voicePlayerHelper?.pausePlay()
            voiceRecordHelper.stopRecord()
            binding.tvRecordTime.resetText(voiceRecordHelper.getDuration(voiceRecordHelper.voiceFilePath))
            binding.tvRecordTime.stop()
            recordState = voice_record_end
            updateUiState()
        } else {
            // Any other state, including a recording in progress, returns to the initial state on
            // pause.
            if (recordState == voice_record_start) {
                voiceRecordHelper.stopRecord()
            }
            recordState = voice_record_none
            voicePlayerHelper?.onReset()
            updateUiState()
        }
    }

    /**
     * Resets the state and the shared player so a later view does not inherit playback.
     * updateUiState still writes to the binding after super.onDestroyView().
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recordState = voice_record_none
        voicePlayerHelper?.onReset()
        updateUiState()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Checks run in order: system audio permission first, which is the only check that shows a
     * toast. Next comes the provider's verdict, where a missing provider counts as allowed. Last
     * comes the fast-click guard, which alone decides the result when the first two pass.
     */
    fun checkCanRecordOrPlay(): Boolean {
        return if (!AudioPermissionCheckUtils.checkAudioPermission(context)) {
            ToastUtils.show(ResourceUtils.getString(R.string.audio_permission_deny))
            false
        } else if(iProviderApp == null || iProviderApp?.canRecordVoice()!!) {
            !ClickUtil.isFastDoubleClick()
        } else {
            false
        }
    }

    /**
     * The callback runs only when the hot-data provider exists and its lookup succeeds.
     * Otherwise nothing is called.
     */
    fun getVoiceSignSuggestionText(callBack: ((RespVoiceSignSuggestion) -> Unit)? = null) {
        // The response class and the VOICE_SIGN_DATA key together select which hot data is
        // returned. Failures are swallowed, so the caller never learns the request ended.
        SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)?.getHotDataObjByType(
            RespVoiceSignSuggestion::class.java,
            HotDataType.VOICE_SIGN_DATA,
            object : HotDataCallback<RespVoiceSignSuggestion> {
                override fun success(result: RespVoiceSignSuggestion) {
                    callBack?.invoke(result)
                }

                override fun fail(baseBean: BaseBean?, e: Throwable?) {
                }
            }
        )
    }


}
