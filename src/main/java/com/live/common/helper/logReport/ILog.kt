/*
 * Contract for a log channel. Beans are queued in currentLogPool through addPool, processing turns
 * the queue into text, and execute writes that text to a file named pathName inside path.
 */
package com.live.common.helper.logReport

import com.caldalio.entity.log.ILogBean
import java.security.NoSuchAlgorithmException
import java.util.concurrent.ConcurrentLinkedDeque
import javax.crypto.NoSuchPaddingException

interface ILog {
    var currentLogPool: ConcurrentLinkedDeque<ILogBean>

    fun execute()

    fun addPool(bean: ILogBean)

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun processing(): StringBuilder

    /**
     * 日志打印
     */
    fun log(msg: String)
    /**
     * 一一对应类型
     * 1 ---> IPerformanceBean
     * 2 ---> IInterfaceBean
     */
    var curType: Int

    /**
     * File name, inside path, that execute writes to.
     */
    var pathName: String

    var path: String

    var zipPath: String
}
