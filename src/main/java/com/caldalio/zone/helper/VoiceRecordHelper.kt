/*
 * Wraps an EaseVoiceRecorder that init builds from a new Handler, the current uid and the context.
 * Start, stop, discard and file-path calls are forwarded to it, giving 0 or an empty path when no
 * recorder is set. getDuration reads an audio file's length in whole seconds through a throwaway
 * MediaPlayer.
 */
package com.caldalio.zone.helper

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler

import com.caldalio.center.data.AccountInfoUtils
import com.hyphenate.easeui.model.EaseVoiceRecorder

import java.io.IOException

import kotlin.math.ceil

class VoiceRecordHelper(var context: Context) {
    private var voiceRecorder: EaseVoiceRecorder? = null
    fun startRecord() {
        val voiceRecorder = voiceRecorder
        voiceRecorder?.startRecording(context, true)
    }

    fun stopRecord(): Int {
        val voiceRecorder = voiceRecorder
        return voiceRecorder?.stopRecoding() ?: 0
    }

    /**
     * 返回语音文件地址
     */
    val voiceFilePath: String
        get() {
            val voiceRecorder = voiceRecorder
            return voiceRecorder?.voiceFilePath ?: ""
        }

    fun discardRecording() {
        val voiceRecorder = voiceRecorder
        voiceRecorder?.discardRecording()
    }

    fun getDuration(path: String): Int {
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            player.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val duration = player.duration
        player.release()
        // Rounds milliseconds up to whole seconds, so 2300 ms gives ceil(2.3) = 3. A zero result,
        // as from a 0 ms duration, is raised to 1, so callers always get at least one second.
        var duration1 = ceil(duration / 1000.0).toDouble()
        if (duration1 == 0.0) {
            duration1 = 1.0
        }
        return duration1.toInt()
    }

    init {
        voiceRecorder = EaseVoiceRecorder(
            Handler(),
            AccountInfoUtils.getCurrentUid(),
            context
        )
    }
}
