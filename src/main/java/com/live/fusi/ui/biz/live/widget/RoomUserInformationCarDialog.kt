/*
 * Opens a full-screen, transparent dialog holding a user's information card. The card view is
 * always built first with all the room context. When userInfo.isHide is 0 that card becomes the
 * content. For any other value the card is handed to a hide view, and the hide view becomes the
 * content instead.
 */
package com.live.fusi.ui.biz.live.widget

import com.caldalio.lib.ui.dialog.BaseFireflyDialog
import com.live.common.base.BaseView
import com.live.fusi.R
import com.live.fusi.entity.net.room.RespUserInformationCard
import com.live.fusi.helper.live.MicConnectionHelper
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

class RoomUserInformationCarDialog(
    private val userInfo: RespUserInformationCard, private val baseView: BaseView, private
    val present: BaseLiveContract.BaseLivePresent<*, *>?, private
    val managerLevel: Int, private val isSingleCall: Boolean, private
    val micConnectionHelper: MicConnectionHelper?, private val channelId: String?
) : BaseFireflyDialog(baseView.context!!, R.style.transparent_dialog) {
    override fun setContentView() {
        val userInformationCardView = UserInformationCardView(getContext())
        userInformationCardView.setData(
            managerLevel,
            baseView,
            userInfo,
            isSingleCall,
            present,
            micConnectionHelper,
            channelId
        )
        // Any non-zero isHide value takes the hidden-user branch, which still needs the full card
        // built above.
        if (userInfo.isHide == 0) {
            setContentView(userInformationCardView)
        } else {
            // 隐藏的用户
            val userInfoCardHideView = UserInformationCardHideView(getContext())
            userInfoCardHideView.setData(userInfo, userInformationCardView)
            setContentView(userInfoCardHideView)
        }
    }

    override fun fullScreenDialog(): Boolean {
        return true
    }
}
