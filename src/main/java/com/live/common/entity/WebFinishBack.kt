/*
 * Web finish reply pairing a cid and a request code with WebFinishBackData.
 */
package com.live.common.entity

data class WebFinishBack(
    val cid: Int = 0,
    val reqCode: Long = 0L,
    val data: WebFinishBackData = WebFinishBackData()
)
