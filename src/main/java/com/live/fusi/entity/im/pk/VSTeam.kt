/*
 * Places a user on one PK side, identified by color.
 */
package com.live.fusi.entity.im.pk

data class VSTeam(
    val userId: String = "",
    val sideColor: Int = PK_TEAM_PINK/*1：粉色 2：蓝色*/
) {
    companion object {
        const val PK_TEAM_PINK = 1
        const val PK_TEAM_BLUE = 2
    }
}
