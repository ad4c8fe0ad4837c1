/*
 * Gson-mapped winning side of a PK, whose col value picks both a dp text size and a color
 * resource. A col outside 1 to 3 falls back to the col 1 size and the third color.
 */
package com.live.fusi.entity.net.pk

import com.caldalio.ext.toDp
import com.google.gson.annotations.SerializedName
import com.live.fusi.R

data class WinUser(
    @SerializedName("col")
    val col: Int = 0, //列
    @SerializedName("items")
    val items: List<Int> = emptyList<Int>(),//获胜的消息下标
    @SerializedName("num")
    val num: Int = 0,//获胜消息总数
    @SerializedName("uid")
    val uid: Int = 0,//获胜方
) {
    val textSize: Int
        get() {
            // Example: col 2 gives 3.5f through toDp, and col 0 gives the same as col 1.
            return when (col) {
                1 -> {
                    3.toDp()
                }

                2 -> {
                    3.5f.toDp()
                }

                3 -> {
                    4.toDp()
                }

                else -> {
                    3.toDp()
                }
            }
        }

    val color: Int
        get() = when (col) {
            1 -> {
                R.color.pk_fly_color1
            }

            2 -> {
                R.color.pk_fly_color2
            }

            else -> {
                R.color.pk_fly_color3
            }
        }
}
