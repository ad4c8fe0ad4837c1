/*
 * Collects per-user audio volume reports between ticks and, on a fixed interval, passes the active
 * speakers and their average volume to a callback. usersTalking writes into a concurrent map keyed
 * by userId. Meanwhile a coroutine launched by start in the supplied scope waits
 * gapTimeMillsSeconds, then reportAndClear filters the active speakers, averages their volume,
 * calls talkingUserCallback and empties the map. Construction starts the loop at once; stop
 * cancels it and clears the cache, and start can launch it again.
 */
package com.live.fusi.helper.live.streamer

import com.caldalio.lib.bytedance.beauty.ITalkingUserCallback
import com.caldalio.lib.bytedance.beauty.entity.AudioVolumeUser
import com.caldalio.utils.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

class AudioVolumeHelper(
    private val scope: () -> CoroutineScope, // 外部传入协程作用域
    private val gapTimeMillsSeconds: Int, // 定时上报间隔（毫秒）
) {

    // 定时上报任务
    private var reportingJob: Job? = null
    private val TAG = "AudioVolumeHelper"
    //缓存<ActiveSpeakers>
    private val cachedUsers = ConcurrentHashMap<String, AudioVolumeUser>()
    public var talkingUserCallback: ITalkingUserCallback? = null

    init {
        // 启动定时上报任务
        start()
    }

    /**
     * 获取讲话中用户更新缓存的用户信息（会覆盖相同 userId 的旧数据）
     * @param talkingUsers 用户列表
     */
    fun usersTalking(talkingUsers: List<AudioVolumeUser>) {
        if (talkingUsers.isEmpty()) {
            return
        }
        talkingUsers.forEach {
            // Entries with an empty userId are dropped and never reach the callback.
            if (it.userId.isNotEmpty()) {
                cachedUsers[it.userId] = it
            }
        }
        log("usersTalking->$talkingUsers")
    }


    //执行上报并清空
    private fun reportAndClear() {
        // 过滤活跃说话人
        val activeSpeakers = cachedUsers.values.filter { it.isActiveSpeaker() }
        log("执行上报: 缓存总人数=${cachedUsers.size}, 活跃说话人数=${activeSpeakers.size}")
        if (activeSpeakers.isNotEmpty()) {
            activeSpeakers.forEach { user ->
                log("活跃用户: 用户ID=${user.userId}, 音量=${user.volume}")
            }
        }
        //音量大小
        val volume =
            if (activeSpeakers.isNotEmpty()) {
                // For example, volumes 40 and 71 average 55.5, which toInt truncates to 55. With
                // no active speakers the callback still fires every tick, with an empty list and
                // 0.
                activeSpeakers.map { it.volume }.average().toInt()
            } else 0
        talkingUserCallback?.onAudioVolumeIndication(activeSpeakers, volume)
        // 清空缓存
        cachedUsers.clear()
    }


    // 启动定时上报任务
    fun start() {
        // Keeps a second loop from being launched while one is running.
        if (reportingJob?.isActive == true) {
            return
        }
        log("开始运行: 间隔时间 ${gapTimeMillsSeconds} 毫秒")
        reportingJob = scope.invoke().launch {
            while (isActive) {
                try {
                    // The delay comes before the report, so the first report arrives one full
                    // interval after start.
                    delay(gapTimeMillsSeconds.toLong())
                    reportAndClear()
                } catch (e: Exception) {
                    LogUtils.e(TAG, "上报任务异常", e)
                }
            }
        }
    }

    // 停止定时上报
    fun stop() {
        if (reportingJob?.isActive == true) {
            log("停止运行")
            reportingJob?.cancel()
            reportingJob = null
        }
        cachedUsers.clear()
    }


    // 释放资源
    fun release() {
        stop()
    }

    private fun log(msg: String) = LogUtils.i(TAG, msg)
}
