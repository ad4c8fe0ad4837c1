package com.caldalio.gift.dialog.entity

import android.view.View
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.gift.dialog.R
import com.caldalio.gift.dialog.widget.GiftPanelView
import com.caldalio.resource.entity.GiftBean
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils

class GiftTopUiBean(

    private var targetSend: GiftUser,//当前选定的赠送对象
    private var targetGift: GiftBean?,//当前选定的礼物
    private val iAmAnchor: Boolean,//我是否为主播
    private val anchor: GiftUser,//主播信息
    private var allMicUser: MutableList<GiftUser> = ArrayList(),//麦上所有人
    private var allSelected: Boolean = false//是否是全麦

) {

    /**
     * Reusable buffer for getAllSenderExcludeTarget; it is cleared on every call and only a
     * filtered copy is returned.
     */
    private val allUsers: MutableList<GiftUser> = mutableListOf()
    private var giftPanelType: GiftPanelView.GiftPanelType? = null

    fun getTargetSend(): GiftUser {
        return targetSend
    }

    fun setTargetSend(targetSend: GiftUser) {
        this.targetSend = targetSend
    }

    fun getTargetGift(): GiftBean? {
        return targetGift
    }

    fun setTargetGift(targetGift: GiftBean?) {
        this.targetGift = targetGift
    }

    fun getAnchor(): GiftUser {
        return anchor
    }

    fun getAllMicUser(): MutableList<GiftUser> {
        return allMicUser
    }

    fun setAllMicUser(allMicUser: MutableList<GiftUser>) {
        this.allMicUser = allMicUser
    }

    fun getAllSelected(): Boolean {
        return allSelected
    }

    fun setAllSelected(allSelected: Boolean) {
        this.allSelected = allSelected
    }

    private fun getAllSenderExcludeTarget(): MutableList<GiftUser> {
        allUsers.clear()
        if (!iAmAnchor) allUsers.add(anchor)
        allUsers.addAll(allMicUser)
        return allUsers.filter {
            it.uid != getCurrentTargetUser().uid
        }.toMutableList()
    }


    fun setGiftPanelType(giftPanelType: GiftPanelView.GiftPanelType) {
        this.giftPanelType = giftPanelType
    }

    /**
     * The index is a position in the getAllSenderExcludeTarget list, not a mic seat; an
     * out-of-range index gives null.
     */
    fun getMicUserAvatar(index: Int): String? {
        return getAllSenderExcludeTarget().getOrNull(index)?.avatar
    }

    fun isAnchorSelectedAndHasMicUsers(): Boolean {
        return !allSelected && allMicUser.isNotEmpty() && anchor.uid == getCurrentTargetUser().uid
    }

    fun selectedAll() {
        allSelected = !allSelected
    }

    fun getName(index: Int): String? {
        return getAllSenderExcludeTarget().getOrNull(index)?.name
    }

    fun getMicUser(index: Int): GiftUser? {
        return getAllSenderExcludeTarget().getOrNull(index)
    }

    /**
     * Unlike the position-based getters, this finds the user by micIndex seat number. It is always
     * false while all mic users are selected.
     */
    fun isMicIndexSelected(index: Int): Boolean {
        return if (!allSelected) getMicUserByIndex(index)?.uid?.equals(targetSend.uid) == true else false
    }

    fun getMicUserByIndex(index: Int): GiftUser? {
        allMicUser.forEach {
            if (index == it.micIndex) return it
        }
        return null
    }

    /**
     * Non-VIP users and out-of-range indexes both give level 0.
     */
    fun getLevel(index: Int): Int {
        return if (getMicUser(index)?.isVip == true) getMicUser(index)!!.level else 0
    }

    //在礼物面板上是否显示礼物全名
    fun singleGiftNameShow(): Boolean {
        return getGiftSenderUser().size == 1
    }

    //当前送礼人是否有资格送礼
    fun canSendTheGift(): Boolean {
        return getGiftSenderUser().isNotEmpty()
    }

    /**
     * A gift with exclusive info but no face can be sent by anyone. With a face, the current uid
     * must match userId as a string, hideStatus must not be 2, and level must reach stint, which
     * counts as 0 when null.
     */
    fun isZhuanShuCanSend(): Boolean {
        //判断是否为专属礼物
        if (targetGift?.exclusive != null) {
            if (targetGift?.exclusive?.face == null) return true
            //再判断专属id
            return AccountInfoUtils.getCurrentUser().uid.toString() == targetGift?.exclusive?.userId
                    && AccountInfoUtils.getCurrentUser().hideStatus != 2
                    && AccountInfoUtils.getCurrentUser().level >= (targetGift?.exclusive?.stint ?: 0)
        }
        return true
    }

    fun getGiftSenderUser(): MutableList<GiftUser> {
        val userList: MutableList<GiftUser> = ArrayList()
        if (targetGift?.gifttype == 3 && iAmAnchor) {
            return userList//有口令的礼物，主播不能送
        }
        if (targetGift?.target == 1) {
            if (iAmAnchor) {
                if (targetGift?.charm == 1) {
                    userList.add(anchor)
                }
            } else {
                userList.add(anchor)
            }
        } else {
            if (allSelected) {
                if (iAmAnchor) {
                    if (targetGift?.charm == 1) {
                        userList.add(anchor)
                    }
                } else {
                    userList.add(anchor)
                }

                // Mic users are added whatever the charm; charm only decides whether the anchor is
                // included.
                userList.addAll(allMicUser)
            } else {
                if (targetSend != null) {
                    userList.add(targetSend)
                } else {
                    val iAmAnchorPanel: Boolean = !iAmAnchor || targetGift?.charm == 1
                    if (iAmAnchor && allMicUser.isNotEmpty()) {
                        userList.add(allMicUser[0])
                    } else if (iAmAnchorPanel) {
                        userList.add(anchor)
                    } else {
                        if (iAmAnchor && targetGift?.classify == 3) { //主持人礼物主播可送
                            userList.add(anchor)
                            return userList
                        }
                        if (userList.isNotEmpty()) userList.add(
                            allMicUser[0]
                        )
                    }
                }
            }
        }
        return userList
    }

    /**
     * True for an anchor with nobody on mic.
     */
    fun hideTopView(): Boolean {
        return iAmAnchor && allMicUser.isEmpty()
    }

    fun getCurrentTargetUser(): GiftUser {
        return targetSend ?: anchor
    }

    fun visibilityAnchor(): Int {
        return if (iAmAnchor && targetGift?.charm != 1) View.GONE else View.VISIBLE //如果我是主播、则主播不显示选项
    }

    fun onGiftSelected(giftBean: GiftBean, showDialog: Boolean) {
        // With no mic users the call returns before storing the gift, so targetGift keeps its
        // previous value.
        if (allMicUser.isEmpty()) return
        val oldGiftBean = targetGift//获取已选的上一个礼物
        targetGift = giftBean//选择的当前礼物

        //如果目标类型和魅力属性未发生改变
        if (oldGiftBean != null && giftBean.target == oldGiftBean.target && giftBean.charm == oldGiftBean.charm
        ) return

        // Reached only when target or charm differs from the previous gift. With all selected, a
        // target 1 gift narrows the choice to the anchor. A charm 0 gift picked by the anchor
        // narrows it to the first mic user. Any other gift keeps everyone selected.
        if (allSelected) {
            if (giftBean.target == 1) {
                targetSend = anchor
                allSelected = false
            } else if (giftBean.charm == 0 && iAmAnchor) {
                targetSend = allMicUser[0]
                allSelected = false
            }
        } else {
            // When the recipient is the anchor, it moves to the first mic user only if the anchor
            // picks a charm 0 gift. Any other recipient moves to the anchor for a target 1 gift.
            if ((targetSend.uid == anchor.uid)) {
                if (giftBean.charm == 0 && iAmAnchor) {
                    targetSend = allMicUser[0]
                }
            } else if (giftBean.target == 1) {
                targetSend = anchor
            }
        }
    }


    /**
     * Ignores picks made before a gift is chosen. Shows a toast and keeps the old recipient when
     * the anchor picks themselves for a charm 0 gift, or when a non-anchor is picked for a target
     * 1 gift.
     */
    fun onMicUserSelected(giftUser: GiftUser) {
        if (targetGift == null) return
        if (giftUser.uid == anchor.uid) {//赠送给主播
            if (iAmAnchor && targetGift?.charm == 0) {
                ToastUtils.show(ResourceUtils.getString(R.string.dangqianliwuwufasonggeiziji))
                return
            }
        } else {
            if (targetGift?.target == 1) {
                ToastUtils.show(ResourceUtils.getString(R.string.dangqianliwujinnengsonggeizhubo))
                return
            }
        }
        // allSelected is left unchanged, so while all are selected getGiftSenderUser still returns
        // everyone for gifts whose target is not 1.
        targetSend = giftUser
    }

}
