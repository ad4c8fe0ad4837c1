package com.live.fusi.entity.net

import com.caldalio.base.BaseBean
import com.caldalio.entity.RespSyncMe

/**
 * The answer of another user's sync (/sync/getUser.html): that user's profile and whether the
 * current user follows them intimately (1) or not.
 */
class RespSyncOthers : BaseBean() {
    @JvmField
    var user: RespSyncMe.UserEntity = RespSyncMe.UserEntity()

    @JvmField
    var followIntimacy: Int = 0
}
