package com.caldalio.entity.task

/**
 * One task of the task centre: what it asks (name, done progress of target), its reward (reward
 * gems, received through sid), its state (status 0 doing, 1 done and waiting, 2 received) and
 * where doing it leads (jumpurl with tid, url, position and the target).
 */
class TaskBean : ITask {
    var tid: Long = 0
    var pid: Int = 0
    var sid: String = ""
    var name: String = ""
    var status: Int = 0
    var progress: Int = 0
    var target: Int = 0
    var reward: Int = 0
    var jumpurl: String? = null
    var url: String? = null
    var position: Int = 0
    var targetUid: String? = null
    override var targetParam: String = ""

    /** The type of the group the task was listed in. */
    var taskType: Int = 0

    override fun jumpUrl(): String? = jumpurl

    override fun url(): String? = url

    override fun tid(): Long = tid

    override fun position(): Int = position

    override fun targetUid(): String? = targetUid
}
