/*
 * Switches a live stream's voice between normal, raised and lowered pitch. changeVoice picks the
 * state, using the saved punishment state when the caller passes CHANGE_NONE. changeVoiceState
 * then points the streamer's audio capture at external input or the microphone and sets the RTC
 * engine's local pitch. On roomScope, startRecording sets up STKit for that state and runs an
 * AudioRecorder16Bit whose PCM chunks go through STKit and are pushed to the streamer as 44.1 kHz
 * mono frames. The shared instance keeps the recorder, punishment state and push status between
 * calls, and onDestroy stops the recorder.
 */
package com.live.fusi.helper.live.streamer

import android.media.AudioRecord
import com.caldalio.ext.log
import com.caldalio.permission.manager.requestVChatPermission
import com.caldalio.utils.LogUtils
import com.live.fusi.helper.live.audio.STKit
import com.live.fusi.helper.pk.AgoraEngine
import com.ss.avframework.live.VeLiveAudioFrame
import com.ss.avframework.live.VeLivePusherDef
import com.ss.avframework.utils.TimeUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AudioHelper {

    fun logAudioHelper(log: String){
        LogUtils.debug("AudioHelper", log)
    }

    companion object {
        const val CHANGE_NONE = 0
        const val CHANGE_HIGH_VOICE = 1
        const val CHANGE_LOW_VOICE = 2


        const val PID_HIGH_PUNISH = "2300001"
        const val PID_LOW_PUNISH = "2300002"

        private var audioRecord: AudioHelper? = null

        /**
         * Creates the shared instance on the first call and returns that same object on every
         * later call.
         */
        fun getInstance(): AudioHelper {
            return if (audioRecord == null) {
                audioRecord = AudioHelper()
                log("AudioHelper.getInstance()")
                audioRecord!!
            } else {
                audioRecord!!
            }
        }

        /**
         * Java callers reach this property through a method named instance().
         */
        @get:JvmName("instance")
        val instance: AudioHelper get() = getInstance()

        //采样率
        const val SAMPLE_RAGE_HZ = 44100
    }

    private var audio16Bit: AudioRecorder16Bit? = null
    /**
     * Holds the state saved by punishVoiceInLivePusher; 0 means no saved state, so callers' states
     * are used as given.
     */
    var punishInLivePusher = 0

    /**
     * Decides whether a capture change calls startAudioCaptureIfNeed (push stopped) or
     * switchAudioCapture (any other status).
     */
    var pushStreamState = VeLivePusherDef.VeLivePusherStatus.VeLivePushStatusConnecting

    /**
     * Must be assigned before changeVoice is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var roomScope: CoroutineScope
    /**
     * Set to the last applied state, with any value other than CHANGE_HIGH_VOICE or
     * CHANGE_LOW_VOICE stored as CHANGE_NONE.
     */
    private var recordingState: Int = 0

    // 按缓冲区自身的字节序转换为 short 数组
    private fun byteBufferToShortArray(byteBuffer: ByteBuffer): ShortArray {
        val shortBuffer = byteBuffer.asShortBuffer()
        // The length comes from the bytes up to limit, not capacity: a 4096-byte limit gives 2048 shorts.
        val shortArray = ShortArray(shortBuffer.remaining())
        shortBuffer.get(shortArray)
        return shortArray
    }

    /**
     * The bytes are written through the short view, so the returned buffer's position stays 0 and
     * its limit covers all of them; 1024 shorts give 2048 bytes.
     */
    private fun shortArrayToByteBuffer(shortArray: ShortArray): ByteBuffer {
        val byteBuffer = ByteBuffer.allocateDirect(shortArray.size * 2)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        val shortBuffer = byteBuffer.asShortBuffer()
        shortBuffer.put(shortArray)
        return byteBuffer
    }

    fun changeVoice(
        livePusher: ByteDanceStreamer? = null, mRtcEngine: AgoraEngine? = null, state: Int, isSwitch: Boolean? = true
    ) {
        // A saved punishment replaces only CHANGE_NONE: saved 2 with state 0 gives 2, saved 2 with
        // state 1 gives 1, and saved 0 passes the state through.
        val value = if (punishInLivePusher == 0 || state != 0) {
            state
        } else {
            punishInLivePusher
        }
        changeVoiceState(value, mRtcEngine, livePusher, isSwitch)
        // The capture switch and pitch above take effect at once; the recorder starts later on
        // roomScope.
        roomScope.launch {
            startRecording(livePusher, mRtcEngine, value, isSwitch)
        }
    }

    private fun changeVoiceState(
        state: Int,
        mRtcEngine: AgoraEngine?,
        livePusher: ByteDanceStreamer?,
        isSwitch: Boolean? = true
    ) {
        logAudioHelper("stopRecordChangeStateWhenTemp--->tempVoiceState$punishInLivePusher" + "-----livePusher" + livePusher + "-----pushStreamState" + pushStreamState)
        // High and low differ only in pitch, 1.5 against 0.8; any other state, including unknown
        // ones, goes back to microphone capture at pitch 1.0.
        when (state) {
            CHANGE_HIGH_VOICE -> {
                if (pushStreamState == VeLivePusherDef.VeLivePusherStatus.VeLivePushStatusConnectStop) {
                    livePusher?.startAudioCaptureIfNeed(VeLivePusherDef.VeLiveAudioCaptureType.VeLiveAudioCaptureExternal)
                } else {
                    livePusher?.switchAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType.VeLiveAudioCaptureExternal)
                }
                recordingState = state
                mRtcEngine?.setLocalVoicePitch(1.5)
            }
            CHANGE_LOW_VOICE -> {
                if (pushStreamState == VeLivePusherDef.VeLivePusherStatus.VeLivePushStatusConnectStop) {
                    livePusher?.startAudioCaptureIfNeed(VeLivePusherDef.VeLiveAudioCaptureType.VeLiveAudioCaptureExternal)
                } else {
                    livePusher?.switchAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType.VeLiveAudioCaptureExternal)
                }
                recordingState = state
                mRtcEngine?.setLocalVoicePitch(0.8)
            }
            else -> {
                if (pushStreamState == VeLivePusherDef.VeLivePusherStatus.VeLivePushStatusConnectStop) {
                    livePusher?.startAudioCaptureIfNeed(VeLivePusherDef.VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone)
                } else {
                    livePusher?.switchAudioCapture(VeLivePusherDef.VeLiveAudioCaptureType.VeLiveAudioCaptureMicrophone)
                }
                recordingState = CHANGE_NONE
                mRtcEngine?.setLocalVoicePitch(1.0)
            }
        }
    }

    // 临时保存当前变声状态
    fun punishVoiceInLivePusher(state: Int) {
        logAudioHelper("saveTempVoiceState--->state$state")
        punishInLivePusher = state
    }


    private suspend fun startRecording(
        livePusher: ByteDanceStreamer? = null,
        mRtcEngine: AgoraEngine? = null,
        state: Int,
        isSwitch: Boolean? = true
    ) {
        // Without the permission no recorder is started; only the capture and pitch settings for
        // state are applied once more.
        if (!requestVChatPermission()) {
            changeVoiceState(state, mRtcEngine, livePusher, isSwitch)
            return
        }
        // Only one recorder runs at a time. A later call stops the running one first, so STKit is
        // set up for the new state, and none records nothing.
        if (audio16Bit != null) {
            onDestroy()
        }
        logAudioHelper("livePusher startRecording--->state$state")

        // The same size is used for the recorder's read buffer and for each outgoing frame buffer.
        val bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RAGE_HZ, 16, 2)
        // CHANGE_NONE sets up nothing here, and the check below also starts no recorder for it or
        // without a livePusher.
        when (state) {
            CHANGE_HIGH_VOICE -> STKit.getInstance().init(1, SAMPLE_RAGE_HZ, 1f, 1.5f, 1f)

            CHANGE_LOW_VOICE -> STKit.getInstance().init(1, SAMPLE_RAGE_HZ, 1f, 0.8f, 1f)
        }

        if (livePusher != null && state != CHANGE_NONE) {
            logAudioHelper("执行刷新录音")
            audio16Bit = AudioRecorder16Bit()
            audio16Bit?.startRecording(roomScope, bufferSize) {
                try {

                    // A new buffer, sized like the recorder's, is allocated for every chunk.
                    val buffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.LITTLE_ENDIAN)

                    STKit.getInstance().setSettingDefault()
                    val shortArray =
                        STKit.getInstance().putAndReceive(byteBufferToShortArray(it))
                    // The processed samples are copied in only when STKit returned some and the
                    // chunk held bytes; flip then limits the frame to the copied bytes.
                    if (shortArray != null && it.limit() != 0) {
                        val shortArrayToByteBuffer = shortArrayToByteBuffer(shortArray)
                        buffer.put(shortArrayToByteBuffer)
                        buffer.flip()
                    }
                    it.flip()
                    livePusher.pushExternalAudioFrame(
                        VeLiveAudioFrame(
                            VeLivePusherDef.VeLiveAudioSampleRate.VeLiveAudioSampleRate44100,
                            VeLivePusherDef.VeLiveAudioChannel.VeLiveAudioChannelMono,
                            TimeUtils.currentTimeUs(),
                            buffer
                        )
                    )
                } catch (_: Exception) {
                }
            }
        }
    }

    /**
     * With no recorder running this only logs; otherwise stopping the recorder also flushes and
     * closes STKit.
     */
    fun onDestroy() {
        audio16Bit?.stopRecording()
        audio16Bit = null
        logAudioHelper("livePusher onDestroy--->")
    }
}
