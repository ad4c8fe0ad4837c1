/*
 * The inviter's fires rewards, held in a list that starts empty, never null.
 */
package com.live.common.entity.invitation.viewmodel

import com.caldalio.base.BaseBean

/** The inviter's fires rewards. */
class ZurenRewardList : BaseBean() {
    var dataList: MutableList<ZurenReward> = mutableListOf()
}
