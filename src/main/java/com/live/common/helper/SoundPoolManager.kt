/*
 * Loads a fixed set of raw sound resources into one SoundPool and plays them by the integer type
 * constants below. init must run first. It creates the pool, maps each type to the sample id
 * returned by load, and the first completed load opens play. The last started stream id is kept so
 * pause and stop can act on it. One Handler serves delayed playback and the throttle window, and
 * release clears everything so a later init rebuilds it.
 */
package com.live.common.helper

import android.media.AudioManager
import android.media.SoundPool
import android.os.Handler
import android.util.SparseArray
import com.live.common.R
import com.live.common.base.BaseApplication

/**
 * sound pool manager
 *
 * 背景声音播放管理类
 */
object SoundPoolManager {

    const val SOUND_MESSAGE = 0
    const val SOUND_SYSTEM = 1
    const val HOME_PAGE_SOUND_LIVE_PRESS = 2
    const val HOME_PAGE_SINGLE_LIVE_PRESS = 3
    const val HOME_PAGE_ROOM_LIVE_PRESS = 4
    const val HOME_PAGE_MESSAGE_PRESS = 5
    const val HOME_PAGE_MY_INFO_PRESS = 6
    const val DEW_SOUND = 7
    const val SIGN_SUCCESS_SOUND = 8
    const val SMALL_MIDDLE_DEW_SOUND = 9
    const val BIG_AWARD_SOUND = 10
    const val TURANTABLE_WIN_SOUND = 11
    const val TURNTABLE_READY_GO = 12
    const val BAG_RECEIVE_SOUND = 13
    const val READY = 14
    const val GO = 15
    const val COUNDOWN = 16
    const val PK_DEW_VOICE_BIG = 17
    const val PK_DEW_VOICE_SMALL = 18

    /**
     * The length in ms of the window during which repeat playThrottleFirst calls for the same type
     * are dropped.
     */
    private const val THROTTLE_FIRST_MILLS = 300

    // region: fields

    private var mCurrentStreamId: Int = 0

    /**
     * Null before init and after release. Every other method reaches it through `!!` once mInitOk
     * is true.
     */
    private var mSoundPool: SoundPool? = null
    private var mSoundMap: SparseArray<Int>? = null
    private var mInitOk = false
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that first
     * touches this object.
     */
    private val mHandler: Handler = Handler()

    // endregion: fields


    /**
     * init
     */
    fun init() {

        // init sound pool
        if (null == mSoundPool) {
            // At most 2 streams play at once, and all use the music stream.
            mSoundPool = SoundPool(2, AudioManager.STREAM_MUSIC, 0).apply {
                // This fires on the first sample that finishes loading, whatever its status. It
                // then unregisters itself, so later samples may still be loading when play is
                // first allowed.
                this.setOnLoadCompleteListener { _, _, _ ->
                    mInitOk = true
                    mSoundPool!!.setOnLoadCompleteListener(null)
                }
            }
        }

        // put sounds
        if (null == mSoundMap) {
            mSoundMap = SparseArray()
            // The key is the type constant and the value is the sample id. SOUND_MESSAGE and
            // HOME_PAGE_MESSAGE_PRESS load the same resource as two separate samples.
            mSoundMap!!.put(SOUND_MESSAGE, mSoundPool!!.load(BaseApplication.appContext, R.raw.message_notification, 1))
            mSoundMap!!.put(SOUND_SYSTEM, mSoundPool!!.load(BaseApplication.appContext, R.raw.system_notification_friend, 1))
            mSoundMap!!.put(HOME_PAGE_SOUND_LIVE_PRESS, mSoundPool!!.load(BaseApplication.appContext, R.raw.sound_live, 1))
            mSoundMap!!.put(READY, mSoundPool!!.load(BaseApplication.appContext, R.raw.ready, 1))
            mSoundMap!!.put(GO, mSoundPool!!.load(BaseApplication.appContext, R.raw.go, 1))
            mSoundMap!!.put(COUNDOWN, mSoundPool!!.load(BaseApplication.appContext, R.raw.countdown, 1))
            mSoundMap!!.put(HOME_PAGE_SINGLE_LIVE_PRESS, mSoundPool!!.load(BaseApplication.appContext, R.raw.single_live, 1))
            mSoundMap!!.put(HOME_PAGE_ROOM_LIVE_PRESS, mSoundPool!!.load(BaseApplication.appContext, R.raw.room_live, 1))
            mSoundMap!!.put(HOME_PAGE_MESSAGE_PRESS, mSoundPool!!.load(BaseApplication.appContext, R.raw.message_notification, 1))
            mSoundMap!!.put(HOME_PAGE_MY_INFO_PRESS, mSoundPool!!.load(BaseApplication.appContext, R.raw.my_info, 1))
            mSoundMap!!.put(DEW_SOUND, mSoundPool!!.load(BaseApplication.appContext, R.raw.dew_sound, 1))
            mSoundMap!!.put(BAG_RECEIVE_SOUND, mSoundPool!!.load(BaseApplication.appContext, R.raw.bag_receive_audio, 1))
            mSoundMap!!.put(SMALL_MIDDLE_DEW_SOUND, mSoundPool!!.load(BaseApplication.appContext, R.raw.small_middle_dew_sound, 1))
            mSoundMap!!.put(BIG_AWARD_SOUND, mSoundPool!!.load(BaseApplication.appContext, R.raw.big_award_sound, 1))
            mSoundMap!!.put(SIGN_SUCCESS_SOUND, mSoundPool!!.load(BaseApplication.appContext, R.raw.sign_succ, 1))
            mSoundMap!!.put(TURANTABLE_WIN_SOUND, mSoundPool!!.load(BaseApplication.appContext, R.raw.turntable_win, 1))
            mSoundMap!!.put(TURNTABLE_READY_GO, mSoundPool!!.load(BaseApplication.appContext, R.raw.turntable_ready_go, 1))
        }
    }

    /**
     * play sound after a delay
     *
     * @param timeMillis delay in milliseconds
     */
    fun play(soundType: Int, timeMillis: Int) {
        // The boolean from the inner play is discarded. The call is not tied to the throttle
        // window.
        mHandler.postDelayed({ play(soundType) }, timeMillis.toLong())
    }

    /**
     * play sound
     */
    fun play(soundType: Int): Boolean {
        if (!mInitOk) {
            return false
        }
        // Types with no loaded sample, such as PK_DEW_VOICE_BIG, get -1 and return false.
        val soundId = mSoundMap!!.get(soundType, -1)
        var playOk = false
        if (soundId > 0) {
            // Full volume on both channels, priority 0, no looping, normal rate. A return value of
            // 0 means the pool did not start a stream.
            mCurrentStreamId = mSoundPool!!.play(soundId, 1f, 1f, 0, 0, 1.0f)
            if (0 != mCurrentStreamId) {
                playOk = true
            }
        }
        return playOk
    }

    /**
     * pause sound
     */
    fun pause() {
        if (!mInitOk) {
            return
        }
        if (0 != mCurrentStreamId) {
            mSoundPool!!.pause(mCurrentStreamId)
            // Clearing the id makes a second pause or stop a no-op. It also leaves this object
            // with no way to resume the paused stream.
            mCurrentStreamId = 0
        }
    }

    /**
     * stop sound
     */
    fun stop() {
        if (!mInitOk) {
            return
        }
        if (0 != mCurrentStreamId) {
            mSoundPool!!.stop(mCurrentStreamId)
            mCurrentStreamId = 0
        }
    }

    /**
     * release res
     */
    fun release() {
        // release clears the sample map and the init flag, so play returns false until init runs
        // again and a load completes.
        mSoundPool?.release()
        mSoundPool = null
        mSoundMap = null
        mInitOk = false
    }

    fun playThrottleFirst(soundType: Int) {
        // A message whose what is soundType marks a 300 ms window, and calls inside it are
        // dropped. For example, calls at 0 and 200 ms play once, and a call at 350 ms plays again.
        if (mHandler.hasMessages(soundType, this)) return
        play(soundType)
        // The window starts even when play returned false, for example before init.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(soundType, this), THROTTLE_FIRST_MILLS.toLong())
    }
}
