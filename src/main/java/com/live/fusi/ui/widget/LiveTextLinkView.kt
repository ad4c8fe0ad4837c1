/*
 * Shows a horizontal strip of quick-message chips in a live room and decides when it is visible.
 * On first show it loads the list once through the presenter's model, keeps the response, and
 * feeds it into a LinkAdapter. updateLinkTextVisibility combines the danmaku flag, the global
 * quick-message setting, editTextShow and normalShow to pick hide, a show that stays, or a show
 * that hides itself later. A single posted runnable does the delayed hide, and every new delay
 * cancels the old one. initPresenter must run before any show or hide, and reset blocks showing
 * until onJoinRoom is called.
 */
package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldalio.center.data.SettingManager
import com.caldalio.ext.inflaterBindingView
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.utils.SystemTool
import com.live.common.base.BaseRecyclerAdapter
import com.live.common.helper.YzSharedPreferenceHelper
import com.live.common.util.LogUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.databinding.ViewRoomTextLinkBinding
import com.live.fusi.entity.net.room.QuickLiveMessage
import com.live.fusi.entity.net.room.RespQuickMessageList
import com.live.fusi.ui.biz.live.contract.BaseLiveContract

import io.reactivex.disposables.Disposable

class LiveTextLinkView : LinearLayout {

    companion object {
        /**
         * Full auto-hide delay in milliseconds (30000); touch moves and chip picks restart the
         * timer with a third of it, 10000 ms.
         */
        const val AUTO_HIDE_DURATION: Long = 30 * 1000
    }
    private val binding: ViewRoomTextLinkBinding = inflaterBindingView(R.layout.view_room_text_link) as ViewRoomTextLinkBinding
    var onChooseTextCallBack: ((QuickLiveMessage) -> Unit)? = null
    /**
     * True while the message input is open; while true the strip stays shown without auto-hide and
     * the trailing close item is hidden.
     */
    var editTextShow = false
    /**
     * Set by showViewNormal and cleared by the auto-hide runnable; it makes the strip show with
     * auto-dismiss when nothing else overrides it.
     */
    var normalShow = false
    /**
     * While true, showView returns at once, so no fetch or show happens between reset and
     * onJoinRoom.
     */
    private var reset = false
    private var adapter: LinkAdapter? = null
    private lateinit var presenter: BaseLiveContract.BaseLivePresent<*, *>
    /**
     * The pending list request; showView starts a new one only when this is null or already
     * disposed.
     */
    private var dataRequest: Disposable? = null
    /**
     * Cached response; once non-null, even with an empty list, no further request is made until
     * reset clears it.
     */
    private var respQuickMessageList: RespQuickMessageList? = null
    private var danmakuDisplay = false
    /**
     * Time of the last accepted chip click, used for the 500 ms throttle in setData.
     */
    private var lastClickTime = 0L
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    fun initPresenter(presenter: BaseLiveContract.BaseLivePresent<*, *>){
        this.presenter = presenter
    }

    /**
     * Clears normalShow and recomputes visibility rather than hiding directly, so the strip stays
     * up if the input is still open.
     */
    private val autoHideRunnable = Runnable {
        if (visibility == View.VISIBLE){
            normalShow = false
            updateLinkTextVisibility()
        }
    }

    private val shareHelper by lazy { YzSharedPreferenceHelper.buildUserDefault(context) }

    /**
     * Cancels the in-flight request, hides the strip, drops the pending auto-hide and empties the
     * adapter; clearing the cached response makes the next show fetch again.
     */
    fun reset(){
        reset = true
        dataRequest?.dispose()
        hide()
        removeCallbacks(autoHideRunnable)
        adapter?.clearData()
        adapter?.notifyDataSetChanged2()
        respQuickMessageList = null
    }
    fun onJoinRoom(){
        reset = false
    }

    override fun removeCallbacks(action: Runnable?): Boolean {
        LogUtils.i("LiveTextLinkView===>removeCallbacks")
        return super.removeCallbacks(action)
    }

    override fun postDelayed(action: Runnable?, delayMillis: Long): Boolean {
        LogUtils.i("LiveTextLinkView===>postDelayed")
        return super.postDelayed(action, delayMillis)
    }


    /**
     * Holding off parent interception from down to up or cancel keeps horizontal scrolling of the
     * strip from being taken by the parent; each move restarts the shorter hide timer unless the
     * input is open.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN ->{
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->{
                if (!editTextShow){
                    dismissDelay(AUTO_HIDE_DURATION / 3)
                }
            }
            MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Danmaku display has top priority in updateLinkTextVisibility: while true the strip is always
     * hidden.
     */
    fun onDamakuDisplayChange(danmakuDisplay:Boolean){
        this.danmakuDisplay = danmakuDisplay
        updateLinkTextVisibility()
    }

    /**
     * Switches visibility directly and tells the live panel the strip is shown.
     */
    private fun showWithAnimation() {
        visibility = View.VISIBLE
        (presenter.view as BaseLiveContract.BaseLiveView).livePanelView.onShowLiveLinkTextChange(true)
    }
    fun hideWithAnimation(){
        visibility = View.GONE
        (presenter.view as BaseLiveContract.BaseLiveView).livePanelView?.onShowLiveLinkTextChange(false)
    }
    /**
     * An empty list is ignored and the previous adapter stays; otherwise a new layout manager and
     * adapter are built on each call.
     */
    fun setData(respQuickMessageList: RespQuickMessageList) {
        if (respQuickMessageList.resultList.isNotEmpty()) {
            binding.recycleTextLink.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = LinkAdapter(context)
            val caidan = QuickLiveMessage()
            adapter?.addDataAll(respQuickMessageList.resultList)
            adapter?.onChooseText = { item ->
                if (System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis()
                    dismissDelay(AUTO_HIDE_DURATION / 3)
                    SystemTool.doVibrateOneShot(context)
                    onChooseTextCallBack?.invoke(item)
                } else {
                    ToastUtils.show(R.string.nindeshousutaikuaile)
                }
            }
            binding.recycleTextLink.adapter = adapter
        }
    }

    /**
     * Only sets normalShow when the quick-message setting is on; otherwise the call does nothing.
     */
    fun showViewNormal() {
        if (SettingManager.getInstance().isQuickLiveMessage) {
            normalShow = true
            showView(true)
        }
    }

    private fun showView(autoDismiss: Boolean) {

        if (reset) return
        // With items present it shows at once; otherwise it fetches, and on success calls itself
        // again, now with items, so the show happens after loading.
        if ((binding.recycleTextLink.adapter?.itemCount?:0) > 0){
            showWithAnimation()
            if (autoDismiss){
                dismissDelay(AUTO_HIDE_DURATION)
            }
        } else{
            // A null dataRequest makes the safe call yield null, and null != false is true, so the
            // first call fetches as well.
            if (respQuickMessageList == null && dataRequest?.isDisposed != false){
                dataRequest = presenter.model.requestLiveQuickMessageList(presenter.roomId().toString())
                    .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespQuickMessageList>() {
                        override fun onSuccess(bean: RespQuickMessageList) {
                            if (bean.httpRequestSuccess()) {
                                respQuickMessageList = bean
                                // A successful but empty list is still cached, so the strip never
                                // shows for this room until reset.
                                if (respQuickMessageList?.resultList?.isNotEmpty() == true){
                                    setData(respQuickMessageList!!)
                                    showView(autoDismiss)
                                }
                            } else {
                                bean.toastDetail(context)
                            }
                        }
                    })
            }
        }
    }

    private fun hide() {
        hideWithAnimation()
    }

    /**
     * Closing the input also clears the danmaku flag, so the strip can show again; rebinding the
     * adapter shows or hides the trailing close item to match editTextShow.
     */
    fun onEditTextChange(editTextShow: Boolean) {
        this.editTextShow = editTextShow
        if (!editTextShow) {
            danmakuDisplay = false
            updateLinkTextVisibility()
        }
        updateLinkTextVisibility()
        binding.recycleTextLink.adapter?.notifyDataSetChanged()
    }

    /**
     * Checked in order: danmaku on, setting off, input open (show, no auto-hide), normalShow (show
     * with auto-hide), else hide.
     */
    private fun updateLinkTextVisibility() {
        if (danmakuDisplay){
            hide()
        }else if (!SettingManager.getInstance().isQuickLiveMessage) {
            hide()
        }else if (editTextShow) {
            showView(false)
        } else if (normalShow){
            showView(true)
        } else {
            hide()
        }
    }


    /**
     * Removing before posting keeps at most one pending auto-hide, so each call restarts the
     * countdown.
     */
    private fun dismissDelay(mills: Long){
        Thread.dumpStack()
        removeCallbacks(autoHideRunnable)
        postDelayed(autoHideRunnable,mills)
    }

    /**
     * Binds one chip per message plus a trailing close item, which hides the strip when tapped.
     */
    inner class LinkAdapter(context: Context) : BaseRecyclerAdapter<QuickLiveMessage>(context) {
        var onChooseText:((item:QuickLiveMessage)->Unit)? = null
        override fun onBindViewHolder(holder: ViewHolder, item: QuickLiveMessage?, position: Int) {
            holder.itemView.findViewById<View>(R.id.iv_close)?.let {
                // The last position is the close slot: for 3 messages itemCount is 4 and position
                // 3 shows only the close icon, with the text hidden.
                it.visibility = if (position == itemCount -1){
                    View.VISIBLE
                }else{
                    View.GONE
                }
                it.setOnClickListener {
                    hideWithAnimation()
                }
            }

            val textview = holder.itemView.findViewById<TextView>(R.id.tv_text_link)!!
            textview.visibility = if (position == itemCount - 1) {
                View.GONE
            } else {
                View.VISIBLE
            }
            item?.let {
                textview.text = item.msg
            }
            // Taps go through onChooseText, which setData wires to the throttled callback.
            holder.itemView.setOnClickListener {
                item?.let {
                    onChooseText?.invoke(it)
                }
            }
            // Hiding the close item while the input is open means the user cannot dismiss the
            // strip during typing.
            if (editTextShow && position == itemCount -1){
                holder.itemView.visibility = View.GONE
            }else{
                holder.itemView.visibility = View.VISIBLE
            }
        }

        // One extra trailing item holds the close button
        override fun getItemCount(): Int {
            // No messages gives zero items, so no lone close button is ever shown.
            if (getmData().size <= 0) return 0
            return getmData().size + 1
        }

        /**
         * Every position uses the same layout, the close slot included; only per-view visibility
         * tells them apart.
         */
        override fun getItemViewType(position: Int): Int = R.layout.item_recycle_text_link
    }
}
