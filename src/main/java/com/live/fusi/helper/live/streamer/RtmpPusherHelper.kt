/*
 * Manages stream pushing along two paths: a VeLivePusher push to an RTMP url, and an RTMP stream
 * sent through AgoraEngine. isAgoraPushing decides which path's callbacks are acted on. The
 * hosting code injects the engines through onByteStreamerInit and onAgoraEngineInit, starts one
 * path, and forwards pusher events (success, bitrate, RTMP state) here. Zero-bitrate callbacks
 * drive retries of the VeLivePusher path and, after three retries, a restart dialog. RTMP state
 * callbacks and failed start codes drive delayed restarts of the AgoraEngine path. Pending retries
 * live in jobs from presenter.launchRoomScope, which are cancelled when the mode switches or on
 * release.
 */
package com.live.fusi.helper.live.streamer

import com.caldalio.utils.LogUtils
import com.live.common.util.DialogUtilsKt2
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.helper.pk.AgoraEngine
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.ss.avframework.live.VeLivePusher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RtmpPusherHelper(
    private val presenter: AnchorContract.AnchorPresent<*, *>
) {
    private var byteDanceLivePusher: VeLivePusher? = null
    /**
     * Keyed by pusher instance, so registering the same pusher again replaces its callback.
     * Entries are not removed here, so every registered callback is invoked when
     * startStreamWithByteDance finds no pusher.
     */
    private val errors = HashMap<Any, (String) -> Unit>()
    internal var agoraEngine: AgoraEngine? = null

    /**
     * Set only by startStreamWithByteDance; startStreamWithAgora does not store its argument.
     */
    private var url: String? = null
    private var isMonitoringBitrate: Boolean = false
    private var bitrateLogCounter = 0
    private var lastBitrateState: Boolean? = null
    var isAgoraPushing = false

    private var retryAgoraStreamJob: Job? = null

    private var byteDanceRetryCount = 0
    private var pushSuccessTimestamp = 0L
    /**
     * Wait before the next AgoraEngine start attempt. It grows by 2000 per failure up to 16000 and
     * returns to 3000 on a non-negative status or in onResumePushRtmp.
     */
    private var retryDelay = 3000L
    private val BYTE_DANCE_RETRY_THRESHOLD = 3
    /**
     * Serves both as the zero-bitrate grace period after a push success and as the delay that
     * grows with each normal retry.
     */
    private var streamerRetryDelay = 5000L

    fun onByteStreamerInit(livePusher: VeLivePusher, errorCallback: (String) -> Unit) {
        byteDanceLivePusher = livePusher
        errors[livePusher] = errorCallback
        log("onByteStreamerInit")
    }

    fun startStreamWithByteDance(url: String) {
        this.url = url
        // Leaving AgoraEngine mode makes later RTMP state callbacks return early, and cancelling
        // the job drops any pending AgoraEngine restart.
        isAgoraPushing = false
        retryAgoraStreamJob?.cancel()
        streamerRetryDelay = 3000L
        byteDanceRetryCount = 0
        if (byteDanceLivePusher == null) {
            errors.forEach { it.value(ResourceUtils.getString(R.string.unknown_error)) }
            return
        }
        byteDanceLivePusher?.startPush(url)
        log("开始字节推流->$url")
        // 打印当前线程栈
        Thread.dumpStack()
    }

    private var rtmpRecoveringStateJob: Job? = null
    private var rtmpReconnectActionJob: Job? = null // 实际停止与重启的异步动作作业
    fun onPusherRtmpStateChange(url: String?, state: Int, reason: Int) {
        if (!isAgoraPushing) {
            log("onPusherRtmpStateChange ignored because isAgoraPushing is false. state->$state reason->$reason")
            return
        }
        
        // 收到状态变化时，先取消之前的兜底重连监控
        rtmpRecoveringStateJob?.cancel()
        rtmpRecoveringStateJob = null

        // state 4 且 reason 为 3 或 4 时立即重连
        if (state == 4 && (reason == 3 || reason == 4)) {
            // Both calls use the url from the callback, and the restart uses an empty string when
            // it is null.
            agoraEngine?.removePublishStreamUrl(url)
            startStreamWithAgora(url.orEmpty())
            log("onPusherRtmpStateChange触发重连")
        }

        // Arms a 30 s watchdog. Any later state callback cancels it above, so it fires only if
        // state 3 stays the last event for 30 s.
        if (state == 3) {
            log("onPusherRtmpStateChange state==3，启动30秒兜底重连监控")
            rtmpRecoveringStateJob = presenter.launchRoomScope {
                delay(30000L)
                if (isAgoraPushing) {
                    log("onPusherRtmpStateChange state==3 超过30秒无新状态回调，触发兜底重连")
                    rtmpReconnectActionJob?.cancel()
                    // 在单独的作业中执行停止与重启动作
                    rtmpReconnectActionJob = presenter.launchRoomScope {
                        val pushUrl = url.orEmpty()
                        agoraEngine?.removePublishStreamUrl(pushUrl)
                        log("停止旁路推流:$pushUrl")
                        delay(3000L)
                        if (isAgoraPushing && agoraEngine != null) {
                            log("准备重启旁路推流:$pushUrl")
                            startStreamWithAgora(pushUrl)
                        } else {
                            // 用于拦截“停止旁路推流”与“准备重启旁路推流”这 3 秒期间用户变成听众挂断 RTC 或停播
                            log("onPusherRtmpStateChange 重连动作中止：用户已停止推流")
                        }
                    }
                } else {
                    log("onPusherRtmpStateChange state==3 30秒后已不在Agora推流模式，忽略兜底重连")
                }
            }
        }
        log("onPusherRtmpStateChange->url->$url state->$state reason->$reason")
    }

    fun startStreamWithAgora(url: String) {
        // Set before the call so that the retry job's check and the RTMP state callbacks treat
        // this path as active.
        isAgoraPushing = true
        isMonitoringBitrate = false
        retryAgoraStreamJob?.cancel()

        val status = agoraEngine?.startRtmpStreamWithoutTranscoding(url)
        log("开始声网旁路推流->$url -->$status")
        // 如果报错码是 -19，说明重复推流。强制调用停止
        if (status == -19) {
            agoraEngine?.removePublishStreamUrl(url)
            log("检测到重复推流，先停止推流")
        }
        // A null status (no engine) takes the else branch and resets the backoff. Failures wait
        // 3000, 5000, 7000 and so on up to 15000, then 16000 each time, because each wait is read
        // before the increase.
        if (status != null && status < 0) {
            log("startStreamWithAgora failed with code $status, retrying in ${retryDelay}ms...")
            retryAgoraStreamJob = presenter.launchRoomScope {
                delay(retryDelay)
                // 再次检查重试间隔有效且仍处于声网推流状态
                if (retryDelay > 0 && isAgoraPushing) {
                    startStreamWithAgora(url)
                }
            }
            // 简单退避算法，不断增加重试间隔直到封顶 (最大间隔 16秒)
            retryDelay = (retryDelay + 2000L).coerceAtMost(16000L)
        } else {
            // Success or other fixed state
            retryDelay = 3000L
        }
    }

    /**
     * Removes the address last given to startStreamWithByteDance and cancels all three pending
     * AgoraEngine jobs before dropping the engine.
     */
    fun onAgoraRelease() {
        val currentUrl = url
        if (currentUrl != null) {
            log("停止旁路推流1")
            agoraEngine?.removePublishStreamUrl(currentUrl)
        }
        retryAgoraStreamJob?.cancel()
        rtmpRecoveringStateJob?.cancel()
        rtmpReconnectActionJob?.cancel()
        agoraEngine = null
        isAgoraPushing = false
    }

    fun steamRelease() {
        byteDanceLivePusher?.stopPush()
        byteDanceLivePusher?.release()
        retryAgoraStreamJob?.cancel()
        rtmpRecoveringStateJob?.cancel()
        rtmpReconnectActionJob?.cancel()
        // 声网引擎未加入频道时，释放其 PK 与连麦资源
        agoraEngine?.takeIf { !it.isJoinChannel }?.run {
            releaseFromPk()
            presenter.launchRoomScope {
                agoraEngine?.releaseFromMic()
            }
        }
        byteDanceLivePusher = null
        agoraEngine = null
        isAgoraPushing = false
        log("steamRelease")
    }

    internal fun log(msg: String) {
        LogUtils.i("RtmpPusherHelper", msg)
        Thread.dumpStack()
    }

    fun onAgoraEngineInit(rTC: AgoraEngine) {
        agoraEngine = rTC
        log("onAgoraEngineInit")
    }

    /**
     * The timestamp starts the zero-bitrate grace period that onBytedancePushBitrateChange
     * measures.
     */
    fun onByteDancePushStreamOnSuccess() {
        pushSuccessTimestamp = System.currentTimeMillis()
        isMonitoringBitrate = true
        log("onByteDancePushStreamOnSuccess")
    }

    fun onByteDancePushStreamOnDoingRtmpSth() {
        isMonitoringBitrate = false
        log("onByteDancePushStreamOnDoingRtmpSth")
    }

    fun preToSwitchRTC() {
        isMonitoringBitrate = false
        byteDanceLivePusher?.stopAudioCapture()
        byteDanceLivePusher?.stopPush()
        log("stopPush")
    }

    /**
     * Leaves AgoraEngine mode: later RTMP state callbacks are ignored, and the pending restart and
     * backoff are cleared.
     */
    fun onResumePushRtmp() {
        retryAgoraStreamJob?.cancel()
        isAgoraPushing = false
        retryDelay = 3000L
        log("stopRtcRepushRtmp")
    }

    fun pushAudioFrame100Times() {
        log("pushAudioFrame100Times")
    }

    /**
     * 字节推流码率变化回调，码率持续为 0 时触发重连
     */
    fun onBytedancePushBitrateChange(pushBitrate: Double) {
        // Bitrate is watched only on the VeLivePusher path.
        if (isAgoraPushing) return

        val bitrateIsValid = pushBitrate > 0.0
        // Logs on every switch between zero and non-zero. Repeated samples of the same kind are
        // logged only every fifth time, when the counter reaches 5 and resets.
        if (lastBitrateState != bitrateIsValid) {
            log("pushBitrate->$pushBitrate")
            bitrateLogCounter = 0
            lastBitrateState = bitrateIsValid
        } else {
            bitrateLogCounter++
            if (bitrateLogCounter >= 5) {
                log("pushBitrate->$pushBitrate")
                bitrateLogCounter = 0
            }
        }

        // Any positive sample ends monitoring. Zero-bitrate retries therefore only happen between
        // onByteDancePushStreamOnSuccess and the first positive bitrate.
        if (pushBitrate > 0.0) {
            isMonitoringBitrate = false
            streamerRetryDelay = 3000L
            if (byteDanceRetryCount > 0) {
                log("检测到正常码率，重置字节推流重试计数器 (原计数: $byteDanceRetryCount)")
                byteDanceRetryCount = 0
            }
        }

        if (!isMonitoringBitrate) return // 未处于码率监控状态时，不做任何处理
        if (pushBitrate > 0.0) return

        // 码率为 0 持续超过 streamerRetryDelay 后重试
        val timeSinceSuccess = System.currentTimeMillis() - pushSuccessTimestamp
        // Example: success at time t with a 3000 ms delay. A zero sample at t+2000 does nothing,
        // while one at t+3500 makes retry 1 and turns monitoring off. executeNormalRetry then
        // raises the delay to 5000, and monitoring resumes only at the next push success.
        if (timeSinceSuccess > streamerRetryDelay) {
            byteDanceRetryCount++
            log("onBytedancePushBitrateChange 0 for ${streamerRetryDelay}ms, retry push (count: $byteDanceRetryCount)")

            // 立即设置为false，避免重复触发
            isMonitoringBitrate = false

            // 如果重试次数达到阈值，弹出对话框让用户选择
            if (byteDanceRetryCount >= BYTE_DANCE_RETRY_THRESHOLD) {
                log("字节推流重试次数达到阈值($BYTE_DANCE_RETRY_THRESHOLD)，准备弹出重启提示框")

                presenter.launchRoomScope {
                    val userSelectYes = showRestartByteDanceEngineDialog()
                    // A null result, like false, falls through to a normal retry.
                    if (userSelectYes == true) {
                        log("用户同意重启推流引擎")
                        restartByteDanceEngine()
                        // 重置重试计数器
                        byteDanceRetryCount = 0
                        streamerRetryDelay = 3000L
                    } else {
                        log("用户取消重启推流引擎，执行普通重连")
                        executeNormalRetry()
                    }
                }
            } else {
                // 普通重试
                executeNormalRetry()
            }
        }
    }

    /**
     * 显示重启字节推流引擎的确认对话框
     * @return true 表示用户选择重启，false 表示选择取消
     */
    private suspend fun showRestartByteDanceEngineDialog(): Boolean? {
        return DialogUtilsKt2.showConfirmDialog(
            presenter.view,
            content = ResourceUtils.getString(R.string.restart_engine_tips)
        )
    }

    /**
     * 通过 streamer 重启字节推流引擎
     */
    private suspend fun restartByteDanceEngine() {
        presenter.streamer.restartByteDanceEngine()
    }

    /**
     * 执行普通的字节推流重试
     */
    private fun executeNormalRetry() {
        // With no url nothing is restarted, but the delay below still grows.
        url?.let { streamUrl ->
            presenter.launchRoomScope {
                // Stops the push, removes the same address from AgoraEngine, waits 3 s, then
                // pushes again to the stored url.
                byteDanceLivePusher?.stopPush()
                log("停止旁路推流100")
                agoraEngine?.removePublishStreamUrl(streamUrl)
                delay(3_000)
                byteDanceLivePusher?.startPush(streamUrl)
                log("执行字节重连$streamUrl")
            }
        }
        streamerRetryDelay = (streamerRetryDelay + 2000).coerceAtMost(16000L)
    }
}
