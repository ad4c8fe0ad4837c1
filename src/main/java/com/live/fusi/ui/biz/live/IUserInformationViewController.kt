package com.live.fusi.ui.biz.live

import com.live.common.base.BaseView
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.entity.net.room.User

/**
 * What a room's user card offers its layouts: who is looking at it, the menu it shows, and the
 * actions on the user (@, gag, kick).
 */
interface IUserInformationViewController {
    /** True when the card is opened from a private chat rather than a room. */
    var isSingleChat: Boolean

    /** True when the card shows the user's own information. */
    var informationCardIsMine: Boolean

    fun getBaseView(): BaseView

    /** True when the extra menu (manager actions) is shown. */
    fun ext2MenuShow(): Boolean

    fun atUser(user: User)

    fun showLiveGagDialog(user: User)

    fun kickUser(user: RespUserInformationCard)
}
