/*
 * Plain user record used as the item type of LiveShareUserList pages.
 */
package com.live.fusi.entity.net

import com.caldalio.entity.Privilege

class UserList {
    var uid: Long = 0
    var face: String = ""
    var password = ""
    var level: Int = 0
    var nickname: String = ""
    var roomNikeName: String = ""
    var roomCover: String = ""
    var privilege: Privilege? = null
    var lev: Int = 0
    /**
     * Selection flag, false for every new instance until set.
     */
    var isSelected: Boolean = false
    var unReliable: Int = 0
}
