package com.caldalio.entity.task

/**
 * A task entry that TaskHelper can act on: the jump string that picks the action and the values
 * that action reads (target url, task id, rank position, target user, gift id as targetParam).
 */
interface ITask {
    val targetParam: String
    fun jumpUrl(): String?
    fun url(): String?
    fun tid(): Long
    fun position(): Int
    fun targetUid(): String?
}
