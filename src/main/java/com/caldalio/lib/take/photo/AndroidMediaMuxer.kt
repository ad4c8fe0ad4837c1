package com.caldalio.lib.take.photo

import android.media.MediaRecorder
import java.io.File

/** Writes the recording as an mp4 file at path. */
class AndroidMediaMuxer(val path: String) {

    fun configureFormat(recorder: MediaRecorder) {
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
    }

    fun configureFile(recorder: MediaRecorder) {
        File(path).parentFile?.mkdirs()
        recorder.setOutputFile(path)
    }

    /** Drops a file that was left unfinished. */
    fun discard() {
        File(path).delete()
    }
}
