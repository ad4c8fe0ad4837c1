/*
 * Mutable recommended-room record holding a type code, a room id and a pull URL.
 */
package com.live.common.entity

class RecommendRoom {
    var recommendType: Int = 0
    var roomId = ""
    var pullFlowUrl = ""
}
