/*
 * Feeds a live room's chat list: callers add tips, chat lines, entry notices, system-area
 * messages, smart-chat links and share-success notices, each wrapped as a BaseLiveChatMsg with a
 * numeric type. Local messages go straight into data, while the rest are buffered in tempList and
 * moved into data by refreshListView at most about once a second, which also trims the list once
 * it passes LIST_CACHE_SIZE. A low-level entry notice at the tail is overwritten in place by the
 * next message instead of adding a row. Binding picks one of three layouts and renders HTML
 * content, and HtmlClickListener turns link taps into room actions, in-app jumps or web pages.
 */
package com.live.fusi.ui.biz.live.adapter

import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.hotdata.entity.LiveChatHotData
import com.caldalio.rx.NetRxCallback
import com.caldalio.span.html.Html2
import com.caldalio.span.widget.Html2TextView
import com.caldalio.utils.CollectionsUtils
import com.caldalio.utils.StringUtils
import com.live.common.base.BaseApplication
import com.live.common.helper.HttpUtils
import com.live.common.helper.SingletonServiceHelper
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.provider.IProviderHotData
import com.live.common.util.DensityUtil
import com.live.common.util.LogUtils
import com.live.common.util.ResourceUtils
import com.live.common.util.UiTool
import com.live.fusi.R
import com.live.fusi.entity.base.BaseRoomResponse
import com.live.fusi.entity.im.room.EnterRoomResult
import com.live.fusi.entity.im.room.PushSomeoneEnterRoom
import com.live.fusi.entity.im.room.TextRoomMessage
import com.live.fusi.entity.im.room.ViewerLiveChatMessage
import com.live.fusi.entity.im.room.msg.BaseLiveChatMsg
import com.live.fusi.entity.im.room.msg.IPatMessage
import com.live.fusi.entity.im.room.msg.SystemChatAreaMessage
import com.live.fusi.entity.im.room.msg.TipsMsg
import com.live.fusi.firebase.analytics.FALogEvenHelper
import com.live.fusi.helper.GoWebHelper
import com.live.fusi.helper.SpanTextHelper2
import com.live.fusi.helper.TaskHelper
import com.live.fusi.helper.live.ChatImageGetter
import com.live.fusi.ui.biz.live.contract.BaseLiveContract
import com.live.fusi.ui.widget.YzRecyclerView

/**
 * 直播间聊天列表
 */
class LiveChatRecyclerAdapter(private val present: BaseLiveContract.BaseLivePresent<*, *>, private val recyclerView: YzRecyclerView, private val roomNewMessageListener: RoomNewMessageListener?) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Set by setmEnterRoomResult and cleared by reset; binding reads its roomId, and isAnchor
     * dereferences it with !!, so type 6 rows must not be bound before it is set.
     */
    private var mEnterRoomResult: EnterRoomResult? = null
    /**
     * keyId and keySort hold the values of the most recently bound type 6 message and are
     * forwarded when a clickType 3 link opens another room.
     */
    private var keyId: String? = null
    private var keySort: String? = null
    /**
     * Selects the anchor-mode text size dimension during binding; setAnchorMode rebinds every row
     * when it changes.
     */
    private var anchorMode: Boolean = false
    /**
     * Counts share-success messages added since the last reset; addShareSuccessMsg stops adding
     * once it holds 6, and only its size is read.
     */
    private val shareMessage = mutableListOf<BaseLiveChatMsg>()
    /**
     * Rows currently shown, in display order; every notify call in this class is indexed against
     * it.
     */
    var data = mutableListOf<BaseLiveChatMsg>()
    /**
     * Time of the last flush of tempList, used to throttle remote messages to one flush per
     * second.
     */
    private var lastAddTime: Long = 0
    /**
     * Remote messages waiting for the next flush; they are not visible until refreshListView moves
     * them into data.
     */
    private val tempList = mutableListOf<BaseLiveChatMsg>()

    /**
     * Called after any change that adds or overwrites a row, so the host learns that new content
     * is showing.
     */
    interface RoomNewMessageListener {
        fun roomNewMessageCome()
    }

    /**
     * Recomputed from mEnterRoomResult on each bind of a normal or share row; link clicks compare
     * targets against it, and reset sets it back to -1.
     */
    private var roomId = -1

    /**
     * Row count above which refreshListView drops old rows before appending a flush.
     */
    private val LIST_CACHE_SIZE = 500

    /**
     * Delayed flush posted on the shared handler when a message arrives less than a second after
     * the previous flush.
     */
    private val noticeRunnable = Runnable {
        refreshListView(System.currentTimeMillis())
    }

    /**
     * Inflates the layout for the view type and wraps it in a vertical LinearLayout whose first
     * child is a 20dp spacer, hidden by default; onBindViewHolder shows it only at position 0, so
     * only the first row is pushed down by that gap. Normal messages also get right-aligned text
     * under an RTL context and left-aligned text otherwise.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        var view: View? = null
        when (viewType) {
            TYPE_NORMAL_MSG -> {
                view = LayoutInflater.from(present.context).inflate(R.layout.item_live_chat, parent, false)
                val chatTextView = view!!.findViewById<TextView>(R.id.chat_text)
                if (UiTool.isRTL(view!!.context)) {
                    chatTextView.gravity = Gravity.RIGHT
                } else {
                    chatTextView.gravity = Gravity.LEFT
                }
            }
            TYPE_LIVE_CHAT_LINK -> view = LayoutInflater.from(present.context).inflate(R.layout.item_live_chat_link, parent, false)
            TYPE_SHARE_SUCCESS -> view = LayoutInflater.from(present.context).inflate(R.layout.item_live_chat_share_success, parent, false)
        }

        //外层再套一个竖直的LinearLayout，顶部放一个默认隐藏的header view
        val headerParent = LinearLayout(parent.context)
        headerParent.orientation = LinearLayout.VERTICAL
        val headerView = View(parent.context)
        headerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(20f))
        headerParent.addView(headerView)
        headerView.visibility = View.GONE
        headerParent.addView(view)

        val holder = MyViewHolder(headerParent)
        holder.header = headerView
        return holder
    }

    /**
     * header is the spacer created in onCreateViewHolder, kept so binding can toggle it without a
     * view lookup.
     */
    private inner class MyViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var header: View? = null
    }

    /***
     * 添加提示消息
     */

    fun addTipsNotice(tipsMsg: TipsMsg?, isLocalTips: Boolean) {
        // Tips become type 3 rows; a null tipsMsg is dropped without touching the list.
        tipsMsg?.let { addMsg(BaseLiveChatMsg(3, tipsMsg), isLocalTips) }
    }

    /***
     * 添加聊天消息
     * isFromLocal 为true时直接加入列表
     */
    fun addChatMsg(msg: TextRoomMessage?, isFromLocal: Boolean) {
        // Chat lines are type 0; unlike the tips path, a null msg is still wrapped and added.
        addMsg(BaseLiveChatMsg(0, msg), isFromLocal)
    }

    /**
     * 添加简单文字消息
     */
    fun addSimpleTextMessage(msg: BaseRoomResponse) {
        // Always added as local, so the row appears at once instead of waiting for the throttled
        // flush.
        addMsg(BaseLiveChatMsg(1048561, msg), true)
    }

    /**
     * 添加系统区域消息
     */
    fun addSystemChatAreaMessage(msg : SystemChatAreaMessage?, isLocalTips: Boolean) {
        addMsg(BaseLiveChatMsg(6, msg), isLocalTips)
    }

    /***
     * 添加直播间的链接内容
     */
    fun addLiveChatMsg(dataEntity: LiveChatHotData.DataEntity?, isFromLocal: Boolean) {
        // Only non-empty link text is added. Although wrapped as type 0, the ViewerLiveChatMessage
        // payload makes getItemViewType pick the link layout.
        if (dataEntity != null && dataEntity.msg.isNotEmpty()) {
            val message = ViewerLiveChatMessage()
            message.liveChatLinkText = dataEntity.msg
            message.id = dataEntity.id
            message.setFromRoomId(present.roomId())
            addMsg(BaseLiveChatMsg(0, message), isFromLocal)
        }
    }

    /**
     * At most 6 share-success rows are added between resets; each is type 5, which maps to the
     * share layout.
     */
    fun addShareSuccessMsg(tipsMsg: TipsMsg?, isLocalTips: Boolean) {
        shareMessage?.let {
            if (it.size < 6) {
                addMsg(BaseLiveChatMsg(5, tipsMsg), isLocalTips)
                shareMessage.add(BaseLiveChatMsg(5, tipsMsg))
            }
        }
    }

    fun setmEnterRoomResult(mEnterRoomResult: EnterRoomResult?) {
        this.mEnterRoomResult = mEnterRoomResult
    }

    fun reset() {
        // Cancels any pending flush and clears both the buffer and the visible rows, so nothing
        // from the previous room survives; the share cap and roomId start over as well.
        BaseApplication.commonHandler.removeCallbacks(noticeRunnable)
        tempList.clear()
        mEnterRoomResult = null
        roomId = -1
        data?.clear()
        notifyDataSetChanged()
        shareMessage?.clear()
    }

    /***
     * 添加进入房间的可视通知
     */
    fun addViewComingNotice(someoneEnterRoom: PushSomeoneEnterRoom?) {
        // Entry notices are type 1 and always go through the throttled path.
        addMsg(BaseLiveChatMsg(1, someoneEnterRoom), false)
    }

    /**
     * Looks at the newest message, pending first, then shown. If it is an entry notice (type 1)
     * whose user has realLevel 0 or less, its type and payload are replaced by msg and true is
     * returned, so the caller must not add msg. Example: the last row is a level-0 entry notice
     * and a chat line arrives; that row becomes the chat line and the list size stays the same.
     * Notices from users with realLevel above 0 are never overwritten.
     */
    private fun overrideLastMsg(msg: BaseLiveChatMsg?, isLocalTips: Boolean): Boolean {
        val lastMsg: BaseLiveChatMsg? = if (tempList.isEmpty()) null else tempList[tempList.size - 1]

        val expectLastMsg = lastMsg ?: if (data.isEmpty()) null else data[data.size - 1]

        if (expectLastMsg == null) return false

        if (expectLastMsg.type == 1) {
            val realUser = expectLastMsg.obj as PushSomeoneEnterRoom
            return if (realUser.user.realLevel > 0) {
                false
            } else {
                expectLastMsg.type = msg!!.type
                expectLastMsg.obj = msg.obj
                notifyItemChanged(data.size - 1)
                roomNewMessageListener?.roomNewMessageCome()
                true
            }
        }
        return false
    }

    /***
     * 分类别添加进列表里面去
     */
    private fun addMsg(msg: BaseLiveChatMsg?, isLocalTips: Boolean) {
        // Local messages are appended and shown at once. Remote ones are buffered and flushed
        // immediately only if at least 1000 ms passed since the last flush; otherwise the delayed
        // flush is rescheduled to 1000 ms from now. Example: after a flush at t=0, messages at
        // t=300 and t=800 push the delayed flush to t=1800, but one at t=1100 flushes all three at
        // once. A null remote msg only forces a flush.
        if (overrideLastMsg(msg, isLocalTips)) return
        val current = System.currentTimeMillis()
        if (isLocalTips) {
            data.add(msg!!)
            notifyItemInserted(data.size - 1)
            roomNewMessageListener?.roomNewMessageCome()
        } else {
            if (msg == null) {
                refreshListView(current)
            } else {
                tempList.add(msg)
                if (current - lastAddTime >= 1000) {
                    refreshListView(current)
                } else {
                    BaseApplication.commonHandler.removeCallbacks(noticeRunnable)
                    BaseApplication.commonHandler.postDelayed(noticeRunnable, 1000)
                }
            }
        }
    }

    /**
     * Moves all of tempList into data and notifies only the inserted range. If data already holds
     * more than LIST_CACHE_SIZE rows, the oldest tempList.size rows are dropped first, or every
     * row when the buffer alone reaches that size. Example: 510 rows and 20 pending keep rows 20
     * to 509 (490), then append 20 for 510 in total.
     */
    private fun refreshListView(current: Long) {
        if (tempList.isEmpty()) return
        if (data.size > LIST_CACHE_SIZE) {
            val start = tempList.size
            val end = data.size
            if (tempList.size >= LIST_CACHE_SIZE) {
                data.clear()
                notifyDataSetChanged()
            } else {
                val newData = mutableListOf<BaseLiveChatMsg>()
                LogUtils.i("subStart:$start")
                LogUtils.i("subEnd:$end")
                newData.addAll(data.subList(start, end))
                LogUtils.i("列表数量已经超过最大值,保留后面的" + newData.size + "条数据")
                data.clear()
                data.addAll(newData)
                notifyDataSetChanged()
                LogUtils.i("清除了一部分数据后，列表的大小：" + data.size)
            }
        }
        val curSize = data.size
        data.addAll(tempList)
        // Recording the flush time here is what lets the next remote message within a second be
        // deferred instead of shown.
        lastAddTime = current
        if (CollectionsUtils.isNotEmpty(tempList)) {
            notifyItemRangeInserted(curSize, tempList.size)
        }
        tempList.clear()
        LogUtils.e("refreshListView---->来了")
        roomNewMessageListener?.roomNewMessageCome()
    }

    /**
     * Holders are recycled, so every property a branch may change (visibility, text color, click
     * listener, text direction, background) is set again on each bind.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val newHolder = holder as MyViewHolder
        val itemView = holder.itemView
        if (position == 0) {
            newHolder.header!!.visibility = View.VISIBLE
        } else {
            newHolder.header!!.visibility = View.GONE
        }
        when (getItemViewType(position)) {
            TYPE_NORMAL_MSG -> {
                val msg = data[position]
                val chatTextView = itemView.findViewById<View>(R.id.chat_text) as Html2TextView
                chatTextView.setTextColor(Color.WHITE)
                chatTextView.visibility = View.VISIBLE
                chatTextView.textDirection = View.TEXT_DIRECTION_FIRST_STRONG
                chatTextView.setShadowLayer(2f, 0f, 1.5f, ResourceUtils.getColor(R.color.transparent_70))
                if (anchorMode) {
                    chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.context!!.resources.getDimensionPixelSize(R.dimen.live_chat_anchor_mode_text_size).toFloat())
                } else {
                    chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.context!!.resources.getDimensionPixelSize(R.dimen.live_chat_normal_mode_text_size).toFloat())
                }
                chatTextView.setOnClickListener(null)
                // roomId is refreshed here because link clicks compare against it; the !! casts
                // mean a stored result must carry a non-null Int roomId.
                roomId = if (mEnterRoomResult != null) mEnterRoomResult!!.roomId!! as Int else -1
                when (msg.type) {
                    1, 3 -> {
                        //进房通知及提示消息
                        val message = if (msg.obj is TipsMsg) msg.obj as TipsMsg else if (msg.obj is PushSomeoneEnterRoom) (msg.obj as PushSomeoneEnterRoom).tips else null
                        if (message == null) {
                            chatTextView.visibility = View.GONE
                            LogUtils.e("展示數據為空")
                            return
                        }
                        // Content depends on whether the viewer is the anchor, so the same message
                        // can be empty for one side and shown for the other.
                        if (TextUtils.isEmpty(message!!.getContent(present.isAnchor()))) {
                            chatTextView.visibility = View.GONE
                            LogUtils.e("展示數據為空：$message")
                            return
                        }
                        setSimpleTextMessage(chatTextView, message.getContent(present.isAnchor()), msg.obj)
                    }

                    //添加系统文字消息混合图文按钮处理
                    6 -> {
                        // System-area rows get their own HtmlClickListener so links inside can act
                        // on this message; the isAnchor read needs mEnterRoomResult to be set.
                        val systemChatAreaMessage: SystemChatAreaMessage?
                        systemChatAreaMessage = if (msg.obj is SystemChatAreaMessage) {
                            msg.obj as SystemChatAreaMessage
                        } else {
                            null
                        }
                        if (systemChatAreaMessage == null || TextUtils.isEmpty(systemChatAreaMessage.getContent(isAnchor))) {
                            chatTextView?.visibility = View.GONE
                            return
                        }
                        chatTextView?.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))
                        // Language code 7 forces right-to-left text and any other code forces
                        // left-to-right; share rows and simple text repeat the same rule.
                        if(AccountInfoUtils.getCurrentLanguage() == 7)
                            chatTextView.textDirection = View.TEXT_DIRECTION_RTL
                        else
                            chatTextView.textDirection = View.TEXT_DIRECTION_LTR
                        val clickUrlListener = HtmlClickListener(systemChatAreaMessage)
                        val imageGetter = ChatImageGetter(false, anchorMode, chatTextView, clickUrlListener, systemChatAreaMessage.getContent(isAnchor))
                        imageGetter.tipsMsg = systemChatAreaMessage
                        chatTextView.text = Html2.fromHtml(chatTextView, systemChatAreaMessage.getContent(isAnchor),
                                imageGetter, clickUrlListener)
                        // Only the last bound type 6 message's keys are kept; a later clickType 3
                        // link from any row sends these.
                        keyId = systemChatAreaMessage.keyId
                        keySort = systemChatAreaMessage.keySort
                    }

                    1048561 -> {
                        //简单文字消息
                        setSimpleTextMessage(chatTextView, (msg.obj as BaseRoomResponse).msg, null)
                    }

                    0 -> {
                        //聊天消息
                        val message = msg.obj as TextRoomMessage
                        // A null privilege counts as richPower 0, so rich chat needs a privilege
                        // with richPower above 0; isHide is compared with the hide constant to
                        // give the hidden flag, and tapping the row opens the message dialog.
                        val isRichChat = (if (message.privilege == null) 0 else message.privilege.richPower!!) > 0
                        setChatMessageBg(chatTextView, SingletonServiceHelper.getInstance().getSingleton(IProviderHotData::class.java)!!.getChatPowerByLevel(message.level, POWER_TYPE_CHAT), message.isHide!! == TextRoomMessage.TEXT_ROOM_CHAT_HIDE_STATE_YES, isRichChat)
                        chatTextView.text = SpanTextHelper2.getLiveMessageSpanned(anchorMode, chatTextView, message, emptyClickUrlListener)
                        chatTextView.setOnClickListener { present.messageDialog(message) }
                    }
                }
            }

            TYPE_LIVE_CHAT_LINK -> {
                //直播间智能聊天链接
                val liveChatLinkMsg = data[position]
                val tvText = itemView.findViewById<View>(R.id.chat_link_text) as TextView
                tvText.text = (liveChatLinkMsg.obj as ViewerLiveChatMessage).liveChatLinkText
                tvText.setOnClickListener({
                    removeData(liveChatLinkMsg)
                    present.sendLiveChatLinkText(tvText.text.toString(), (liveChatLinkMsg.obj as ViewerLiveChatMessage).id.toString())
                    TalkingDataHelper.getINSTANCE().onEvent(present.context, "room_autocomment_click")
                    if (YzSharedPreferenceHelper.buildFirstIntoRoom(present.context).getString("first_into_room", "0") == "0") {
                        YzSharedPreferenceHelper.buildFirstIntoRoom(present.context).write("first_into_room", "1")
                        FALogEvenHelper.logEnterRoomFirstChatEvent(present.context, AccountInfoUtils.getCurrentUid(), "" + roomId)
                    }
                })
            }

            TYPE_SHARE_SUCCESS -> {
                //分享成功消息，附带分享链接
                val shareMsg = data[position]
                val chatTextView = itemView.findViewById<View>(R.id.chat_text) as TextView
                chatTextView.setShadowLayer(2f, 0f, 1.5f, ResourceUtils.getColor(R.color.transparent_70))
                if (anchorMode) {
                    chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.context!!.resources.getDimensionPixelSize(R.dimen.live_chat_anchor_mode_text_size).toFloat())
                } else {
                    chatTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, present.context!!.resources.getDimensionPixelSize(R.dimen.live_chat_normal_mode_text_size).toFloat())
                }
                roomId = if (mEnterRoomResult == null) -1 else mEnterRoomResult!!.roomId!! as Int
                if(AccountInfoUtils.getCurrentLanguage() == 7)
                    chatTextView.textDirection = View.TEXT_DIRECTION_RTL
                else
                    chatTextView.textDirection = View.TEXT_DIRECTION_LTR

                chatTextView.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))

                val tipsMsg = shareMsg.obj as TipsMsg
                chatTextView.tag = null
                val imageGetter = ChatImageGetter(false, anchorMode, chatTextView, emptyClickUrlListener, tipsMsg.getContent(present.isAnchor()))
                chatTextView.text = Html2.fromHtml(chatTextView, tipsMsg.getContent(present.isAnchor()),
                        imageGetter, emptyClickUrlListener)

                val chattingLink = itemView.findViewById<View>(R.id.chat_link_text) as TextView
                chattingLink.text = present.context!!.resources.getString(R.string.tv_live_share_link)
                chattingLink.setOnClickListener {
                    if (present.view is BaseLiveContract.BaseLiveView) {
                        (present.view as BaseLiveContract.BaseLiveView).showSharePopupWindow()
                    }
                }
            }
        }
    }

    /***
     * 设置精简的文字消息,支持图文混排
     */
    private fun setSimpleTextMessage(chatTextView: TextView, realContent: String, tipsMsg: Any?) {
        // Builds the image getter and click listener for HTML content. Entry notices keep the
        // empty listener; a TipsMsg gets its own listener and, if it carries a background text
        // color, that color overrides the white set during binding.
        val clickUrlListenerAdapter = emptyClickUrlListener
        val imageGetter = ChatImageGetter(false, anchorMode, chatTextView, clickUrlListenerAdapter, realContent)
        chatTextView.setBackgroundColor(ResourceUtils.getColor(R.color.transparent))

        var clickUrlListener = emptyClickUrlListener
        if(AccountInfoUtils.getCurrentLanguage() == 7)
            chatTextView.textDirection = View.TEXT_DIRECTION_RTL
        else
            chatTextView.textDirection = View.TEXT_DIRECTION_LTR
        if (tipsMsg is PushSomeoneEnterRoom) {
            imageGetter.tipsMsg = tipsMsg
            chatTextView.text = Html2.fromHtml(chatTextView, realContent, imageGetter, emptyClickUrlListener)
        } else {
            if (tipsMsg is TipsMsg) {
                imageGetter.tipsMsg = tipsMsg
                clickUrlListener = HtmlClickListener(tipsMsg)
                if (tipsMsg.getBackgroundTextColor() != null) {
                    chatTextView.setTextColor(tipsMsg.getBackgroundTextColor()!!.toInt())
                }
            }
            chatTextView.text = Html2.fromHtml(chatTextView, realContent, imageGetter, clickUrlListener)
        }
    }

    /**
     * Logs power and applies the same chat bubble drawable to every chat line.
     */
    private fun setChatMessageBg(chatTextView: TextView, power: String, isHide: Boolean, isVip: Boolean) {
        LogUtils.e("power------>$power")
        chatTextView.setBackgroundResource(R.drawable.icon_room_chat_item_bg)
    }

    inner class HtmlClickListener(private val patMessage: IPatMessage?) : Html2.ClickUrlListener {
        override fun urlClick(url: String) {
            if (url.startsWith("firefly:") || url.startsWith("FusiYa:")) {
                //聊天内容中的自定义链接
                LogUtils.e("Html2.ClickUrlListener---->$url")
                val uri = Uri.parse(url)
                val clickTypeValue = uri.getQueryParameter("clickType")
                val uidValue = uri.getQueryParameter("uid")
                var isHideValue: String? = uri.getQueryParameter("isHide")
                // A missing isHide defaults to "0" so parseInt in the name-card branch always gets
                // a number.
                if (TextUtils.isEmpty(isHideValue)) {
                    isHideValue = "0"
                }
                if (clickTypeValue != null) {
                    when (clickTypeValue) {
                        "1" -> present.requestRoomInfoAndShowNameCard(java.lang.String.valueOf(uidValue), present.isPrivateLive(), Integer.parseInt(isHideValue!!))
                        "2" -> present.openGiftPanel(1)
                        "3" -> {
                            val msgType = uri.getQueryParameter("msgType")
                            val toRoomId = uri.getQueryParameter("toRoomId")
                            val toRoomName = uri.getQueryParameter("toRoomName")

                            // msgType defaults to 1 and a parse failure keeps that value;
                            // msgTypeInt == 1 becomes the last argument of the room jump.
                            var msgTypeInt = 1
                            if (msgType != null) {
                                try {
                                    msgTypeInt = StringUtils.toInt(msgType)
                                } catch (e: Exception) {
                                    // 解析失败时保持默认值
                                }
                            }
                            if (AccountInfoUtils.getCurrentUser() != null) {
                                // The jump is skipped when the target id equals the current user's
                                // uid or the roomId of the room already shown, so a link to the
                                // current room does nothing.
                                if (StringUtils.toInt(toRoomId) != AccountInfoUtils.getCurrentUser().uid && roomId != StringUtils.toInt(toRoomId)) {
                                    present.goNormalRoomWithDialog(toRoomName, StringUtils.toInt(toRoomId), 2, keyId, keySort, false, msgTypeInt == 1)
                                }
                            }
                        }
                        "1001" -> if (patMessage != null && patMessage != null && !patMessage!!.patLoading()) {
                            // Needs a patMessage that is not already loading; the flag is set
                            // before the request so further taps are ignored while it stays set.
                            patMessage?.setPatLoading(true)
                            FALogEvenHelper.patUser(present.roomId(), patMessage.realUid())
                            HttpUtils.paiUser(patMessage.realUid(), present.roomId().toString())!!.subscribeUiHttpRequest(object : NetRxCallback<Any>() {
                                override fun onSuccess(result: Any?) {
                                    LogUtils.i("拍一拍：Loading:" + patMessage.patLoading())
                                }
                            })
                        }
                        "1002" -> present.goRecuse()
                        else -> {
                        }
                    }
                }
            } else if (url.startsWith("yazhai://")) {
                //站内跳转链接
                TaskHelper.handlerJumpUrl(url, null, present.view, null, null, null, 0, null)
            } else {
                //普通链接，用网页打开
                GoWebHelper.getInstance().goWebDefault(present.view, url, true)
            }
        }
    }

    /**
     * Listener with no message: clickType 1001 does nothing through it, while every other link
     * behaves the same.
     */
    private val emptyClickUrlListener = HtmlClickListener(null)

    fun removeData(liveChatLinkMsg: BaseLiveChatMsg) {
        // Full rebind rather than a single removal, which also moves the top spacer if the first
        // row was removed.
        data.remove(liveChatLinkMsg)
        notifyDataSetChanged()
    }

    fun setAnchorMode(anchorMode: Boolean) {
        // Rebinds every row so the text size switches between the anchor and normal dimensions.
        this.anchorMode = anchorMode
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // A ViewerLiveChatMessage payload picks the link layout whatever its type, type 5 picks
        // the share layout, and everything else, including a null payload, uses the normal layout.
        val msg = data[position]
        var type: Int = TYPE_NORMAL_MSG
        if (msg.obj != null) {
            if (msg.obj is ViewerLiveChatMessage) {
                type = TYPE_LIVE_CHAT_LINK
            } else if (msg.type == 5) {
                type = TYPE_SHARE_SUCCESS
            }
        }
        return type
    }

    /**
     * True when the room in mEnterRoomResult belongs to the current user; throws if the result or
     * its roomId is null.
     */
    private val isAnchor: Boolean
        get() = AccountInfoUtils.isMe(mEnterRoomResult!!.roomId!! as Int)

    override fun getItemCount(): Int {
        return data.size
    }

    private val isRTL: Boolean
        get() = UiTool.isRTL(recyclerView.context)

    private val mPadding = DensityUtil.dip2px(BaseApplication.appContext, 9f)

    companion object {

        private const val TYPE_NORMAL_MSG = 0
        private const val TYPE_LIVE_CHAT_LINK = 2
        private const val TYPE_SHARE_SUCCESS = 3

        const val FANS_CHAT_BACKGROUND = "6"
        const val VIP_CHAT_BACKGROUND_TYPE_1 = "1"
        const val VIP_CHAT_BACKGROUND_TYPE_2 = "2"
        const val VIP_CHAT_BACKGROUND_TYPE_3 = "3"
        const val VIP_CHAT_BACKGROUND_TYPE_4 = "4"
        const val VIP_CHAT_BACKGROUND_TYPE_5 = "5"
        // Power type passed to getChatPowerByLevel when binding chat lines.
        const val POWER_TYPE_CHAT = 1
    }
}
