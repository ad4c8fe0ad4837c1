/*
 * Immutable pair of a face string and a room id.
 */
package com.caldalio.entity.eventbus

data class MiniEntity(
    val face: String,
    val roomId : Int
)
