package com.live.fusi.ui.biz.live.widget.newPk.helper

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The wait for an invited anchor's answer: one invite at a time. [compUid] is the invited anchor
 * while the wait runs; when it runs out without an answer, [resetStateCallback] gets that uid back
 * so its row shows the invite button again.
 */
class PkCountDownTimeHelper private constructor() {

    var compUid = ""
        private set
    var resetStateCallback: ((String) -> Unit)? = null
    private var job: Job? = null

    fun startCountDown(uid: String, seconds: Long) {
        cancelCountDown()
        compUid = uid
        job = MainScope().launch {
            delay(seconds * 1000)
            compUid = ""
            job = null
            resetStateCallback?.invoke(uid)
        }
    }

    /** Ends the wait without a reset: the invite was answered or withdrawn. */
    fun cancelCountDown() {
        job?.cancel()
        job = null
        compUid = ""
    }

    companion object {
        private val instance = PkCountDownTimeHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
