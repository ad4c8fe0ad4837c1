/*
 * Builds the item list for the in-room bottom menu dialog; the base dialog calls getItems to get
 * its entries. Each entry is a BottomListItem made of a drawable, a label, one of the string keys
 * from the companion object and a boolean flag. Which entries appear depends only on the four
 * constructor flags, and the list is rebuilt on each call.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context

import com.live.common.util.ResourceUtils
import com.live.fusi.R

/**
 * Desc: 直播间内底部菜单弹框
 */
class LiveBottomMenuDialog(
    context: Context,
    private val isAnchor: Boolean,
    private val privateChatUnread: Boolean,
    private val hasTaskUnread: Boolean,
    private val showMiniLivePlay: Boolean
) : BaseLiveBottomMenuDialog(context) {
    /**
     * Keys attached to each menu entry. Each key is unique, so one entry can be told apart from
     * another by its key.
     */
    companion object {
        const val LIVE_CHAT = "LIVE_CHAT"               //直播聊天
        const val MINI_LIVE_PLAY = "MINI_LIVE_PLAY"     // 小窗播放
        const val ROOM_SETTING = "ROOM_SETTING"         // 房间设置
        const val PRIVATE_CHAT = "PRIVATE_CHAT"         // 私聊
        const val TASK = "TASK"                         // 房间任务
        const val EXCHANGE_DEW = "EXCHANGE_DEW"         // 兑换露珠
        const val SCREEN_SHOT = "SCREEN_SHOT"           // 房间截屏
    }

    /**
     * Four entries always come first, in a fixed order. Only the message and task entries get a
     * true flag, taken from privateChatUnread and hasTaskUnread; the rest pass false.
     */
    override fun getItems(): List<BottomListItem> {
        val items = ArrayList<BottomListItem>()

        items.add(BottomListItem(ResourceUtils.getDrawable(R.drawable.live_bottom_menu_message), ResourceUtils.getString(R.string.news), PRIVATE_CHAT, privateChatUnread))
        items.add(BottomListItem(ResourceUtils.getDrawable(R.drawable.live_bottom_menu_task), ResourceUtils.getString(R.string.room_task), TASK, hasTaskUnread))
        items.add(BottomListItem(ResourceUtils.getDrawable(R.drawable.live_bottom_menu_exchange_dew), ResourceUtils.getString(R.string.exchange), EXCHANGE_DEW, false))
        items.add(BottomListItem(ResourceUtils.getDrawable(R.drawable.live_bottom_menu_screenshot), ResourceUtils.getString(R.string.room_capture), SCREEN_SHOT, false))

        // Exactly one of these two is added, so an anchor always gets 5 entries.
        if (isAnchor) {
            items.add(BottomListItem(ResourceUtils.getDrawable(R.drawable.live_bottom_menu_chat), ResourceUtils.getString(R.string.live_chat), LIVE_CHAT, false))
        } else {
            items.add(BottomListItem(ResourceUtils.getDrawable(R.drawable.live_bottom_menu_room_setting), ResourceUtils.getString(R.string.fangjianshezhi), ROOM_SETTING, false))
        }

        // A viewer gets 6 entries only when showMiniLivePlay is true, and 5 otherwise. An anchor
        // never gets the mini-play entry, whatever that flag says.
        if (!isAnchor && showMiniLivePlay) {
            items.add(BottomListItem(ResourceUtils.getDrawable(R.drawable.live_bottom_menu_picture_in_picture), ResourceUtils.getString(R.string.xiaochuangbofang), MINI_LIVE_PLAY, false))
        }

        return items
    }
}
