/*
 * Captures mono 16-bit PCM from the microphone and hands it to a callback chunk by chunk.
 * startRecording starts an AudioRecord and a loop on Dispatchers.IO that reads into one reused
 * direct buffer until isRecording turns false. stopRecording ends the loop, releases the recorder
 * once the loop's job has finished, and tears down the STKit instance.
 */
package com.live.fusi.helper.live.streamer

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.live.fusi.helper.live.audio.STKit
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AudioRecorder16Bit(
    private val sampleRate: Int = AudioHelper.SAMPLE_RAGE_HZ, // 采样率
    private val channelConfig: Int = AudioFormat.CHANNEL_IN_MONO // 单声道
) {
    private var audioRecord: AudioRecord? = null
    @Volatile
    private var isRecording = false
    private var job: Job? = null

    fun startRecording(
        scope: CoroutineScope, bufferSize: Int, onDataAvailable: (ByteBuffer) -> Unit
    ) {
        val audioFormat = AudioFormat.ENCODING_PCM_16BIT

        val record = AudioRecord(
            MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, audioFormat, bufferSize
        ).apply {
            startRecording()
        }
        // This one buffer is refilled on each read, so the callback must finish with its bytes
        // before returning.
        val buffer = ByteBuffer.allocateDirect(bufferSize).order(ByteOrder.LITTLE_ENDIAN)
        buffer.clear()
        // 先置位，避免读取协程启动时标志仍为 false 而直接退出
        isRecording = true
        job = scope.launch(Dispatchers.IO) {
            while (isRecording) {
                buffer.clear()
                val readBytes = record.read(buffer, bufferSize)
                // Zero or negative results, which AudioRecord uses for errors, are skipped and the
                // loop reads again.
                if (readBytes > 0) {
                    // read does not move the position, so the limit is set to readBytes
                    // and the callback sees only the bytes just read.
                    buffer.limit(readBytes)
                    onDataAvailable(buffer)
                }
            }
        }
        audioRecord = record
    }

    fun stopRecording() {
        job?.cancel()
        isRecording = false
        audioRecord?.stop()
        val record = audioRecord
        // Release waits for the reading job to complete so a read in progress does not use a
        // released recorder; a finished job runs the handler at once.
        job?.invokeOnCompletion { record?.release() } ?: record?.release()
        job = null
        audioRecord = null

        // STKit is closed on every stop, so AudioHelper initialises it again before each new
        // recorder.
        STKit.getInstance().flush()
        STKit.getInstance().close()
        STKit.onDestroy()
    }
}
