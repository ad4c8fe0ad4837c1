/*
 * Plain holder of three integer settings, with fileSize defaulting to 5.
 */
package com.caldalio.entity.hotdata.entity

data class Perf(
    var term: Int = 0,
    var open: Int = 0,
    var fileSize: Int = 5
)
