// Stand-in for the project's own copy of EaseUI's voice recorder (com.hyphenate.easeui.model; the served
// ease-im-kit has another one, in .manager, that needs a signed-in IM client): records the microphone to
// an AMR file named after the user in the app's cache, and reports the take's length in whole seconds.
package com.hyphenate.easeui.model;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class EaseVoiceRecorder {
    /** stopRecoding's answer when nothing was recorded. */
    public static final int FAILURE = 401;

    private final String uid;
    private final File dir;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    /** The handler is accepted for the callers' sake; this recorder posts nothing to it. */
    public EaseVoiceRecorder(Handler handler, String uid, Context context) {
        this.uid = uid;
        this.dir = new File(context.getCacheDir(), "voice");
    }

    /** Starts a new take and answers its file path, or null if the microphone could not be started. */
    public String startRecording(Context context, boolean unused) {
        if (recorder != null) {
            discardRecording();
        }
        dir.mkdirs();
        file = new File(dir, uid + System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
            return file.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            file = null;
            return null;
        }
    }

    /** Stops the take: its length in whole seconds, or FAILURE when no file was written. */
    public int stopRecoding() {
        if (recorder == null) {
            return FAILURE;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when no audio was captured; the file is then unusable.
            file = null;
        }
        recorder.release();
        recorder = null;
        if (file == null || !file.exists() || file.length() == 0) {
            return FAILURE;
        }
        return (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
    }

    public void discardRecording() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException ignored) {
                // nothing was captured
            }
            recorder.release();
            recorder = null;
        }
        if (file != null) {
            file.delete();
            file = null;
        }
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }
}
