/*
 * Buffers log beans in a concurrent queue and flushes them to a file. A flush happens when a type
 * 2 pool reaches MAX_POOL_LENGTH, or when a countdown run by LogReportUtils completes. Each add is
 * launched on LogReportManager.logScope. The synchronized execute stamps a new file name, drains
 * the queue through processing into the shared sb, trims old files and then saves. When a
 * countdown ends, type 1 asks LogReportManager for the next performance log, while other types
 * start another countdown.
 */
package com.live.common.helper.logReport

import com.caldalio.entity.log.ILogBean
import com.caldalio.utils.JsonUtils
import com.caldalio.utils.LogUtils
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentLinkedDeque
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.launch

abstract class ILogImpl : com.live.common.helper.logReport.ILog {
    private val format: SimpleDateFormat = SimpleDateFormat("yyyyMMddHHmmss")
    override var currentLogPool = ConcurrentLinkedDeque<ILogBean>()
    override var pathName: String = format.format(Date()) + ".log"
    protected val sb = StringBuilder()
    /**
     * Every startCountDown call on this instance passes this same reference to LogReportUtils.
     */
    private val jobRef: MutableJobRef = MutableJobRef()
    private val completeLoopCountDown: LogReportUtils.CountDownCallback = object : LogReportUtils.CountDownCallback {
        override fun onCountDownComplete() {
            log("倒计时结束 类型" + curType)
            // 如果池子不为空，都得清一次，避免异常情况池子进东西跑不出去
            if (!currentLogPool.isEmpty()) {
                execute()
            }
            // 如果是性能就循环跑，接口就是只要有个一全跑完直到无人调用才会跑循环
            if (curType == 1) {
                LogReportManager.logScope.launch {
                    LogReportManager.updatePerformanceLog()
                }
            } else {
                startCountDown()
            }
        }

        override fun onCountDownCancelled() {

        }
    }

    override fun addPool(bean: ILogBean) {
        LogReportManager.logScope.launch {
            currentLogPool.add(bean)
            // Only type 2 flushes on size. Type 1 always just restarts the countdown, so its
            // flushes come only from countdown completion.
            if (currentLogPool.size >= LogReportManager.MAX_POOL_LENGTH && curType == 2) {
                execute()
            } else {
                startCountDown()
            }
        }
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun processing(): StringBuilder {
        // On an empty pool the text is whatever execute left after clearing sb, which is empty.
        if (currentLogPool.isEmpty()) return sb
        val iterator = currentLogPool.iterator()
        while (iterator.hasNext()) {
            if (currentLogPool.isEmpty()){
                break
            }
            // poll removes the head. A null means another caller drained the queue in the
            // meantime, so the loop ends. The iterator is only used for hasNext.
            val value = currentLogPool.poll() ?: break
            val temp = JsonUtils.formatToJson(value)
            val time = System.currentTimeMillis()
            log("开始加密生成字符串-----》")
            // temp!! throws if formatToJson returns null. execute catches that, but the bean has
            // already been removed from the pool.
            val encryWithDefaultKey = AESCipher.encryptWithDefaultKey(temp!!)
            log("开始加密生成字符串完成时间-----》" + (System.currentTimeMillis() - time))
            // Each bean becomes one Base64 line ending in a newline, so the file holds one
            // encrypted record per line.
            sb.append(encryWithDefaultKey)
            sb.append("\n")
        }
        return sb
    }


    private fun startCountDown() {
        log("开始倒计时 类型" + curType)
        LogReportUtils.startCountDown(
            jobRef = jobRef,
            scope = LogReportManager.logScope,
            callback = completeLoopCountDown
        )
    }
    /**
     * Synchronized so that addPool coroutines and countdown callbacks cannot interleave their
     * changes to sb and pathName.
     */
    @Synchronized
    override fun execute() {
        try {
            pathName = format.format(Date()) + ".log"
            // sb is reused across calls, so without clearing it the previous batch would be saved
            // again.
            sb.clear()
            log("开始存入数据地址 ---> $path $pathName")
            val myList = processing().toString()
            // Old files are trimmed against maxSize before the new file is written.
            LogReportUtils.deleteOldFiles(path, maxSize)
            LogReportUtils.save(json = myList, path = path, fileName = pathName)
            log("存入数据完成 ---> $path $pathName")
        } catch (e: Exception) {
            // Errors are logged and swallowed. Beans polled before the failure are not put back.
            log("存入excute报错 ---> ${e.message}")
        }
    }

    override fun log(log: String) {
        LogUtils.debug("LogReport日志------>$log")
    }

    abstract var maxSize: Long
}
