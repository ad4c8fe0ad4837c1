/*
 * Describes a PK result that lists the winning users and the rewards, and picks out the rewards
 * that belong to the signed-in account.
 */
package com.live.fusi.entity.im.pk

import com.caldalio.center.data.AccountInfoUtils
import com.live.fusi.entity.net.pk.WinUser

interface IPkPunish {

    val winIUserList: List<WinUser>

    val winIItemList: List<PKReward>

    /**
     * Compares uids as strings and item ids as ints. A reward that matches more than once is added
     * each time. With no match the list is empty.
     */
    fun findTargetWinItemList(): List<PKReward> {
        val winItems: MutableList<PKReward> = mutableListOf()
        winIUserList.forEach { user ->
            if (user.uid.toString() == AccountInfoUtils.getCurrentUid()) {
                user.items.forEach { itemId ->
                    winIItemList.forEach { reward ->
                        if (itemId.toInt() == reward.tid) {
                            winItems.add(reward)
                        }
                    }
                }
            }
        }
        return winItems
    }

    val iEffectType: Int
}
