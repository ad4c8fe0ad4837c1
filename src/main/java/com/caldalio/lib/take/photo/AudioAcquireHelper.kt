package com.caldalio.lib.take.photo

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaRecorder

/** The microphone as the audio source of a recording, when the app may record audio. */
class AudioAcquireHelper {

    fun isAvailable(context: Context): Boolean =
        context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    fun configureSource(recorder: MediaRecorder) {
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
    }
}
