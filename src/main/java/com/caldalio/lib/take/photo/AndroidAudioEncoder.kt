package com.caldalio.lib.take.photo

import android.media.MediaRecorder

/** AAC, mono, 44.1 kHz at 64 kbit/s, encoded by the platform's recorder. */
class AndroidAudioEncoder {

    fun configure(recorder: MediaRecorder) {
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setAudioChannels(1)
        recorder.setAudioSamplingRate(44100)
        recorder.setAudioEncodingBitRate(64_000)
    }
}
