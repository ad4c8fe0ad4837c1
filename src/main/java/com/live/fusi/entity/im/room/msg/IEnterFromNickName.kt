/*
 * Lets a room message give its TextFromNickName, or null.
 */
package com.live.fusi.entity.im.room.msg

import com.live.fusi.entity.im.room.TextFromNickName

interface IEnterFromNickName {
    fun getTextFromNickName(): TextFromNickName?
}
