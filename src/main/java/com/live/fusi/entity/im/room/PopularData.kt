/*
 * Holds a popularity total and a jump URL for a room.
 */
package com.live.fusi.entity.im.room

class PopularData {
    var popularTotal: Int = 0;
    var jumpUrl: String = "";
}
