package com.live.fusi.helper

/**
 * Keeps the time of the newest account state the app applied, so that an answer carrying an
 * older state (it arrived late) does not overwrite a newer one.
 */
class AccountSycnHelper private constructor() {
    private var lastSyncTime = 0L

    /** True (and lastTime is kept) when lastTime is not older than the state already applied. */
    @Synchronized
    fun checkLastSyncTime(lastTime: Long): Boolean {
        if (lastTime < lastSyncTime) return false
        lastSyncTime = lastTime
        return true
    }

    companion object {
        private val INSTANCE = AccountSycnHelper()

        @JvmStatic
        fun instance(): AccountSycnHelper = INSTANCE
    }
}
