/*
 * A dialog that slides up from the bottom and lets the user pick chat partners to share a live
 * stream with. When the user taps send, the dialog passes the chosen users to
 * sendShareMsgCallback. The live scope picks where the list comes from: scope 0 fills
 * shareListOpen from recent chats stored on the device, and any other scope hands loading to a
 * ShareListController that drives shareList. Both recycler views use the same adapter, and that
 * adapter's chosen list sets the send button's count, label and enabled state. Scope and maximum
 * must be set before the adapter and view are first built, because both read them only once.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.IntentConstants
import com.caldalio.lib.ui.dialog.CustomDialog
import com.caldalio.lib.ui.widget.FireflyButton
import com.live.common.base.BaseView
import com.live.common.helper.PullToRefreshDataController
import com.live.common.helper.SingletonServiceHelper
import com.live.common.provider.IProviderApp
import com.live.common.ui.widget.CommonEmptyView
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.databinding.DialogLiveShareChatBinding
import com.live.fusi.db.manager.RecentManger
import com.live.fusi.entity.biz.RecentChat
import com.live.fusi.entity.net.LiveShareUserList
import com.live.fusi.entity.net.UserList
import com.live.fusi.ui.biz.live.adapter.LiveShareListAdapter

class LiveShareChatDialog (context: Context, val baseView: BaseView): CustomDialog<DialogLiveShareChatBinding>(
    R.layout.dialog_live_share_chat, context, R.style.dialog_animation_from_bottom) {
    var shareSendButton: FireflyButton? = null

    /**
     * Created in code rather than taken from the layout; it is given a transparent background and
     * passed to ShareListController, separate from commonEmptyView.
     */
    var view: CommonEmptyView = CommonEmptyView(context)

    private var controller: PullToRefreshDataController<LiveShareUserList>? = null
    var commonEmptyView: CommonEmptyView? = null

    var maxShareNumber  = 0

    /**
     * Stays true until onCreate runs, and initData does nothing while it is true, so an earlier
     * call to initData loads nothing.
     */
    var isFirstLoad = true

    var liveShareliveScope: Int = 0
    /**
     * Being lazy means switchRecyclerview runs at most once, so a later change of scope does not
     * switch the visible list again.
     */
    private val showShareListLazy = lazy {
        switchRecyclerview()
    }

    val showShareList: Unit
        get() = showShareListLazy.value


    /**
     * Called on a send tap with whatever list getMChoosed returns at that moment.
     */
    var sendShareMsgCallback: ((ArrayList<UserList>) -> Unit)? = null

    /**
     * The scope is captured when this is first accessed, so a later setLiveScope call never
     * reaches the adapter.
     */
    private val shareUserAdapter: LiveShareListAdapter by lazy {
        LiveShareListAdapter(baseView, context, liveShareliveScope)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        commonEmptyView = mView.findViewById(R.id.share_common_empty_view)
        shareSendButton = mView.findViewById(R.id.share_send_btm)
        commonEmptyView?.setEmptyIcon(R.mipmap.icon_common_place_holder_firefly)
        commonEmptyView?.setEmptyTip(ResourceUtils.getString(R.string.empty_tips))
        isFirstLoad = false
        // The label template has its "#number#" placeholder replaced with the current count,
        // starting at "0".
        binding.shareSendBtm.text = ResourceUtils.getString(R.string.share_to_chatting).replace("#number#", "0")
        initData()
        fitWidth()

    }

    override fun initView() {
        super.initView()
        binding.shareListOpen.setLayoutManager(LinearLayoutManager(context))
        binding.shareListOpen.setAdapter(shareUserAdapter)
        binding.shareList.setLayoutManager(LinearLayoutManager(context))
        binding.shareList.setAdapter(shareUserAdapter)
        view.setBackcolor(R.color.transparent)
        // Reading the property is what triggers the one-time list switch.
        showShareList
        shareUserAdapter.setMaxNum(maxShareNumber)
        // After each choice change the label and enabled state are worked out again from the
        // chosen count; for example, 3 chosen gives "#number#" → "3" and an enabled button, while
        // 0 disables it.
        shareUserAdapter?.setChooseCallBack{
            if (shareUserAdapter.getMChoosed().size > 0) {
                binding.shareSendBtm.setEnabled(true)
                binding.shareSendBtm.text = ResourceUtils.getString(R.string.share_to_chatting).replace("#number#", shareUserAdapter.getMChoosed().size.toString())
            } else {
                binding.shareSendBtm.text = ResourceUtils.getString(R.string.share_to_chatting).replace("#number#", "0")
                binding.shareSendBtm.setEnabled( false)
            }
        }
        binding.shareSendBtm.setOnClickListener{
            sendShareMsgCallback?.invoke(shareUserAdapter.getMChoosed())
        }

        // Toggles from the button's current state: when unselected, it enables send and calls
        // selectAll(true, count before the change), then flips the flag. The label reads the count
        // after selectAll has run.
        binding.shareAllSelect.setOnClickListener{
            val choosedNum = shareUserAdapter.getMChoosed().size
            binding.shareSendBtm.setEnabled(!binding.shareAllSelect.isSelected)
            shareUserAdapter.selectAll(!binding.shareAllSelect.isSelected, choosedNum)
            binding.shareAllSelect.isSelected = !binding.shareAllSelect.isSelected
            binding.shareSendBtm.text = ResourceUtils.getString(R.string.share_to_chatting).replace("#number#", shareUserAdapter.getMChoosed().size.toString())

        }

        binding.shareSearch.setOnClickListener{
            // Open the user search page through the app provider
            (SingletonServiceHelper.getInstance().getSingleton(IProviderApp::class.java) as IProviderApp).appIntent(
                baseView,
                IntentConstants.INTENT_TYPE_SEARCH_LIVE_SHARE,
                22)
        }
    }

    /**
     * Must be called before the adapter is first accessed and before initData for it to take
     * effect.
     */
    fun setLiveScope(scope: Int) {
        this.liveShareliveScope = scope
    }

    /**
     * Only read in initView, when it is pushed into the adapter.
     */
    fun setMaxShare(maxShareNum: Int) {
        this.maxShareNumber = maxShareNum
    }

    /**
     * A scope other than 0 uses a controller tied to the shareTwink view and the code-created
     * empty view; scope 0 loads recent chats from the device instead.
     */
    fun initData() {
        if (!isFirstLoad) {
            if (liveShareliveScope != 0) {
                controller = ShareListController(this, shareUserAdapter, baseView, binding.shareTwink, view)
                controller?.initData()
            } else {
                initOpenShareData()
            }


        }
    }

     /**
      * Recent chats of type 0 are turned into UserList rows: face, title as nickname, and targetId
      * as uid, with a null targetId giving 0. An empty or null result shows the empty view and
      * hides the send button.
      */
     fun initOpenShareData() {
        val recentList: MutableList<RecentChat> = ArrayList()
        val recentManger = RecentManger
        val chatList =
            recentManger.getAllRecentByType(0)
        if (!chatList.isNullOrEmpty()){
            commonEmptyView?.visibility = View.GONE
            binding.shareSendBtm.visibility = View.VISIBLE
            recentList.addAll(chatList)
            // Clearing first keeps a repeated load from adding duplicate rows.
            shareUserAdapter.clearData()

            for (i in 0 until recentList.size) {
                val userList = UserList()

                userList.face = recentList[i].face.toString()

                userList.nickname = recentList[i].title.toString()

                userList.uid = recentList[i].targetId?.toLong() ?: 0L

                shareUserAdapter.addData(userList)

            }

        } else {
            commonEmptyView?.visibility = View.VISIBLE
            binding.shareSendBtm.visibility = View.GONE
        }

        shareUserAdapter.notifyDataSetChanged()



    }

    /**
     * Hides and disables send and resets the label to 0; it deselects rows, empties the chosen
     * list and resets select-all only when the adapter holds data.
     */
    fun clearChoose() {
        binding.shareSendBtm.setEnabled(false)
        binding.shareSendBtm.visibility = View.GONE
        binding.shareSendBtm.text = ResourceUtils.getString(R.string.share_to_chatting).replace("#number#", "0")
        if (!shareUserAdapter.getmData().isNullOrEmpty()){
            for (i in 0 until shareUserAdapter.getmData().size){
                shareUserAdapter.getmData().get(i).isSelected = false
            }
            shareUserAdapter.getMChoosed().clear()
            binding.shareAllSelect.isSelected = false
            shareUserAdapter.notifyDataSetChanged()
        }


    }

    /**
     * Scope 0 shows the open list; every other value shows the controller-driven list.
     */
    fun switchRecyclerview() {
        if (liveShareliveScope == 0) {
            binding.shareList.visibility = View.GONE
            binding.shareListOpen.visibility = View.VISIBLE
        } else {
            binding.shareListOpen.visibility = View.GONE
            binding.shareList.visibility = View.VISIBLE
        }
    }

    /**
     * Removes rows without notifying the adapter, so the caller must refresh the view.
     */
    fun clearAdapter() {
        if (!shareUserAdapter.getmData().isNullOrEmpty()) {
            shareUserAdapter.getmData().clear()
        }
    }

    /**
     * Marks a user picked from search as chosen. If the uid is already listed, that row is
     * selected and the user is added to chosen only when no chosen entry has the same uid.
     * Otherwise, if the user is not the current account, the user is inserted at the top as
     * already selected. Nothing happens when showMaxNumToast returns true.
     */
    fun addSearchUser(userList: UserList) {
        if (shareUserAdapter.showMaxNumToast()) {
            return
        }
        var isInourList = false
        for (i in 0 until shareUserAdapter.getmData().size){
            if (shareUserAdapter.getmData().get(i).uid == userList.uid){
                shareUserAdapter.getmData().get(i).isSelected = true
                binding.shareSendBtm.isEnabled = true
                if (shareUserAdapter.getMChoosed().none { it.uid == userList.uid }) {
                    shareUserAdapter.getMChoosed().add(userList)
                }
                binding.shareSendBtm.text = ResourceUtils.getString(R.string.share_to_chatting).replace("#number#", shareUserAdapter.getMChoosed().size.toString())
                binding.shareSendBtm.visibility = View.VISIBLE
                shareUserAdapter.notifyDataSetChanged()
                isInourList = true
            }
        }
        // The uid is compared as a string with the current account id, so the current user is
        // never added.
        if (userList.uid.toString() != AccountInfoUtils.getCurrentUid() && !isInourList) {
            if (shareUserAdapter.showMaxNumToast()) {
                return
            }
            userList.isSelected = true
            binding.shareSendBtm.setEnabled(true)
            commonEmptyView?.visibility = View.GONE
            // Inserting at index 0 in both the rows and the chosen list puts the searched user
            // first.
            shareUserAdapter.addData(0, userList)
            shareUserAdapter.getMChoosed().add(0, userList)
            binding.shareSendBtm.text = ResourceUtils.getString(R.string.share_to_chatting).replace("#number#", shareUserAdapter.getMChoosed().size.toString())
            binding.shareSendBtm.visibility = View.VISIBLE
            shareUserAdapter.notifyDataSetChanged()
        }
    }
}
