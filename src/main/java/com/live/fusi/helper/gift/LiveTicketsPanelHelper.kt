/*
 * Connects the live tickets panel to the room presenter and the beauty sticker effects. onJoinRoom
 * must run first, because showGiftDialog does nothing while no join-room response is stored. Once
 * shown, picking a ticket asks the presenter to apply it. On success the panel is marked as
 * selected and the ticket's sticker is shown. Cancelling clears the sticker unless the anchor is
 * being punished. isTicketPanelSelect and currentPosition persist across showings, so the panel
 * reopens with the last selection flag and position.
 */
package com.live.fusi.helper.gift

import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.gift.dialog.entity.RespTicketsBean
import com.caldalio.gift.dialog.entity.TicketBean
import com.caldalio.gift.dialog.widget.LiveTicketsPanelView
import com.caldalio.lib.bytedance.beauty.BeautyHelper
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.net.room.RespJoinRoom
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.biz.live.widget.newPk.helper.CalcularSelectCountHelper
import com.live.fusi.util.YzToastUtils

class LiveTicketsPanelHelper(
    private val baseView: BaseLiveContract.BaseLiveView,
    internal val liveTicketsPanelView: LiveTicketsPanelView,
    internal val present: BaseLiveContract.BaseLivePresent<*, *>
) {

    /**
     * Set true after a ticket is applied and false after a cancel. It is pushed to the panel on
     * each showing.
     */
    internal var isTicketPanelSelect = false
    private var joinRoom: RespJoinRoom? = null
    private var currentTicketBean: TicketBean? = null
    /**
     * -1 until a ticket is picked, then the last picked position, which is handed to show().
     */
    private var currentPosition = -1

    /**
     * The panel starts hidden and gets the base view before any showing.
     */
    init {
        liveTicketsPanelView.visibility = View.GONE
        liveTicketsPanelView.baseView = baseView
    }

    fun dimissTicketDialog() {
        liveTicketsPanelView.dismiss(false, true)
    }

    fun showGiftDialog(ticketsBean: RespTicketsBean) {
        // Without a stored join response nothing is set up or shown.
        if (joinRoom != null) {
            liveTicketsPanelView.isGiftSelected = isTicketPanelSelect
            liveTicketsPanelView.initData(
                joinRoom!!.room.roomId.toString(),
                ticketsBean
            )
            liveTicketsPanelView.show(currentPosition)
            // Missing room data falls back to id 0L for the isMe check.
            liveTicketsPanelView.isAnchor = AccountInfoUtils.isMe(joinRoom?.room?.roomId?.toLong() ?: 0L)
            // Bean and position are recorded before the download check, so even a ticket that
            // cannot be applied yet becomes the current one.
            liveTicketsPanelView.giftSelectedCallback =
                { giftBean: TicketBean, position: Int ->
                    currentTicketBean = giftBean
                    currentPosition = position
                    if (!giftBean.isHasSuccessDownloadResource) {
                        YzToastUtils.show(R.string.tips_gift_resource_downloading)
                    } else {
                        present.showTicketGift(joinRoom!!.room.roomId.toString(),
                            giftBean,
                            object : BaseLiveContract.BaseLivePresent.ShowTicketCallBack {
                                override fun onSuccess(bean: TicketBean) {
                                    // Rejects when the anchor is punished, or when the PK punish
                                    // model value is 1 while tickets are in face. The selection
                                    // flag and sticker are then left as they were.
                                    if (present.punishHelper?.anchorIsInPunish() == true || (present.pkHelper?.isShowPunishModel?.value == 1 && CalcularSelectCountHelper.getInstance()
                                            .ticketsInFace)
                                    ) {
                                        //本地不允许下发
                                        //PK惩罚时，不允许连贯效果完成之前下发
                                        YzToastUtils.show(ResourceUtils.getString(R.string.ninzhengzaijieshouchengfawufashiyonglianbutexiao))
                                        return
                                    }
                                    // Order matters: the flags are set, the adapter marks the
                                    // item, then the sticker is loaded from the ticket's unzip
                                    // path.
                                    isTicketPanelSelect = true
                                    liveTicketsPanelView.isGiftSelected = true
                                    liveTicketsPanelView.getTicketPanelAdatper()
                                        ?.itemClickSuccess(giftBean, position)
                                    BeautyHelper.showSticker(
                                        giftBean.downloadUnZipPath,
                                        false
                                    )
                                }

                                override fun onFailed() {

                                }
                            })
                    }
                }
            // Returns false to refuse clearing while punished. Otherwise it drops the current
            // ticket and selection, clears the sticker and returns true.
            liveTicketsPanelView.giftCancelCallback = cancel@{
                if (present.punishHelper?.anchorIsInPunish() == true) {
                    //在惩罚期间不允许清除
                    YzToastUtils.show(ResourceUtils.getString(R.string.ninzhengzaijieshouchengfawufashiyonglianbutexiao))
                    return@cancel false
                }
                currentTicketBean = null
                isTicketPanelSelect = false
                liveTicketsPanelView.isGiftSelected = false
                BeautyHelper.clearSticker(false, true)
                true
            }
        }
    }

    fun onJoinRoom(joinRoom: RespJoinRoom) {
        this.joinRoom = joinRoom
    }

    /**
     * Dismisses the panel, drops the current ticket and releases BeautyHelper. joinRoom, the
     * selection flag and the position are kept.
     */
    fun release() {
        liveTicketsPanelView.dismiss(false)
        currentTicketBean = null
        BeautyHelper.release()
    }

    /**
     * Returns whatever the panel reports for the back key.
     */
    fun onBackKeyPress(): Boolean {
        return liveTicketsPanelView.onBackKeyPress()
    }

}
