/*
 * Tracks, across app launches, when the user first entered the live section and how often they
 * have entered since, and decides when to invoke an optional welcome callback.
 * setFirstTimeIntoLive is the entry point: it reads the stored first-entry flag and entry count,
 * either records now as the first-entry time or loads the stored one, then hands off to checkTime.
 * checkTime compares that time with the current clock and either resets the count or increments
 * it. The state lives in shared preferences under the companion keys, mirrored in
 * firstTimeIntoLive and intoLiveCount between calls.
 */
package com.live.fusi.helper

import com.live.common.helper.YzSharedPreferenceHelper
import com.live.fusi.YzApplication

class LiveTimeManagerUtils {

    companion object {
        const val FIRST_INTO_LIVE = "FIRST_INTO_LIVE"
        const val FIRST_INTO_LIVE_TIME = "FIRST_INTO_LIVE_TIME"
        const val INTO_LIVE_COUNT = "INTO_LIVE_COUNT"
        const val SHOW_WELCOME_DIALOG_KEY = "SHOW_WELCOME_DIALOG_KEY"

        private var instance: LiveTimeManagerUtils? = null

        @Synchronized
        fun instance(): LiveTimeManagerUtils {
            if (instance == null) {
                instance = LiveTimeManagerUtils()
            }
            return instance!!
        }
    }

    /**
     * -1 means no first-entry time is known; checkTime replaces it with the current time before
     * comparing.
     */
    private var firstTimeIntoLive: Long = -1
    private var currentTime: Long = 0L
    /**
     * Milliseconds in 24 hours: 60000 * 60 * 24 = 86,400,000, an Int that is widened when added to
     * the Long timestamp.
     */
    private val MORE_THAN_ONE_DAY = 60000 * 60 * 24 // 24小时

    private var intoLiveCount = 0

    fun setFirstTimeIntoLive(showWelcomeDialog: (() -> Unit)? = null) {
        val firstTime =
            YzSharedPreferenceHelper.buildCommonDefault(YzApplication.getAppContext())
                .getBoolean(FIRST_INTO_LIVE)
        intoLiveCount =
            YzSharedPreferenceHelper.buildCommonDefault(YzApplication.getAppContext())
                .getInt(INTO_LIVE_COUNT)
        // When the stored flag reads true it is cleared at once, so later calls take the else
        // branch and load the saved timestamp instead of overwriting it.
        if (firstTime) {
            YzSharedPreferenceHelper.buildCommonDefault(YzApplication.getAppContext())
                .write(FIRST_INTO_LIVE, false)
            firstTimeIntoLive = System.currentTimeMillis()
            YzSharedPreferenceHelper.buildCommonDefault(YzApplication.getAppContext())
                .write(FIRST_INTO_LIVE_TIME, firstTimeIntoLive)
        } else {
            setTime()
        }

        checkTime(showWelcomeDialog)
    }

    private fun setTime() {
        firstTimeIntoLive =
            YzSharedPreferenceHelper.buildCommonDefault(YzApplication.getAppContext())
                .getLong(FIRST_INTO_LIVE_TIME, -1)
    }

    private fun checkTime(showWelcomeDialog: (() -> Unit)? = null) {
        currentTime = System.currentTimeMillis()
        if (firstTimeIntoLive == -1L) {
            firstTimeIntoLive = System.currentTimeMillis()
        }
        // Example: first entry at time t, now t + 3h, so the check is true, the count is reset to
        // 1 and the callback runs on every call. Once 24h have passed, each call adds one and
        // saves it: a stored 1 becomes 2, and the callback only runs when the new count is exactly
        // 1, 5 or 10.
        if (firstTimeIntoLive + MORE_THAN_ONE_DAY > currentTime) {
            // 还没到24小时，恢复时间为默认值
            reverseToDefaultTime()
            showWelcomeDialog?.invoke()
        } else {
            // 到了24小时，增加计数
            intoLiveCount += 1
            saveIntoCount()
            if (intoLiveCount == 1 || intoLiveCount == 5 || intoLiveCount == 10) {
                showWelcomeDialog?.invoke()
            }
        }
    }

    private fun saveIntoCount() {
        YzSharedPreferenceHelper.buildCommonDefault(YzApplication.getAppContext())
            .write(INTO_LIVE_COUNT, intoLiveCount)
    }

    /**
     * Clears SHOW_WELCOME_DIALOG_KEY and stores a count of 1, so the first call after the 24h
     * window raises it to 2.
     */
    private fun reverseToDefaultTime() {
        YzSharedPreferenceHelper.buildCommonDefault(YzApplication.getAppContext())
            .write(SHOW_WELCOME_DIALOG_KEY, false)
        intoLiveCount = 1
        saveIntoCount()
    }
}
