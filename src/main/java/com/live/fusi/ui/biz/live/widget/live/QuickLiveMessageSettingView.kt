/*
 * Lets the anchor manage a room's quick messages: load, add, edit and delete them, and open a help
 * dialog. initData must run before any action, because roomId and baseView are lateinit. It binds
 * the view to the host lifecycle and forwards every list change to the room's text-link view. It
 * then fetches the list. Each change goes to the server first. The local list is changed and
 * reposted only after a successful reply, and that repost makes the observer redraw. Adding and
 * editing share one text dialog. The row binder gives each row this view, its position and its
 * message.
 */
package com.live.fusi.ui.biz.live.widget.live

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.ext.inflaterBindingView
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.ui.dialog.SingleButtonWithIcon
import com.caldalio.lib.ui.dialog.YzDialogInterface
import com.caldalio.lib.ui.dialog.toCommonDialog
import com.caldalio.lib.ui.dialog.toDialog
import com.kelin.mvvmlight.InitMutableLiveData
import com.live.common.ui.bindingadapter.RecyclerViewBindingAdapter
import com.live.common.ui.dialog.CommonEditView
import com.live.common.util.DialogUtils2
import com.live.common.util.ResourceUtils
import com.live.fusi.BR
import com.live.fusi.R
import com.live.fusi.databinding.ViewSetQuickMessageBinding
import com.live.fusi.entity.net.room.QuickLiveMessage
import com.live.fusi.entity.net.room.RespAddQuickMessage
import com.live.fusi.entity.net.room.RespQuickMessageList
import com.live.fusi.net.HttpUtils
import com.live.fusi.ui.biz.live.contract.AnchorContract
import com.live.fusi.util.YzToastUtils

class QuickLiveMessageSettingView : FrameLayout, RecyclerViewBindingAdapter.ViewBinder2 {

    /**
     * Sent with every request. Set only in initData.
     */
    lateinit var roomId: String

    lateinit var baseView: AnchorContract.AnchorView<*>

    @Suppress("DEPRECATION")
    private val binding: ViewSetQuickMessageBinding = inflaterBindingView(R.layout.view_set_quick_message)

    /**
     * Starts as an empty response. Each successful change reposts this same instance so that the
     * observer set up in initData runs again.
     */
    val respQuickMessageList = InitMutableLiveData<RespQuickMessageList>(RespQuickMessageList())

    /**
     * Both constructors set the binding's view so layout callbacks reach this instance.
     */
    constructor(context: Context) : super(context) {
        binding.view = this;
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding.view = this;
    }

    fun initData(baseView: AnchorContract.AnchorView<*>, roomId: String) {
        this.baseView = baseView
        this.roomId = roomId
        with(binding) {
            lifecycleOwner = baseView as LifecycleOwner
            // Each posted value is forwarded to the content center's text-link view when that view
            // exists. The non-null assertion throws on a null value.
            respQuickMessageList.observe(baseView, Observer {
                baseView.liveContentCenterView.view_room_text_link?.setData(it!!)
            })
        }

        HttpUtils.requestQuickLiveMessage(roomId)
            .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespQuickMessageList>() {
                override fun onSuccess(bean: RespQuickMessageList) {
                    // A failed reply leaves the initial empty list and shows the server's detail.
                    if (bean.httpRequestSuccess()) {
                        respQuickMessageList.postValue(bean)
                    } else {
                        bean.toastDetail(context)
                    }
                }

                override fun onFailed(e: Throwable?) {
                    super.onFailed(e)
                    YzToastUtils.showNetWorkError(e)
                }
            })
    }

    /**
     * 修改快捷发言
     */
    fun modifyQuickMessage(liveMessage: QuickLiveMessage) {
        showTitleDialog(ResourceUtils.getString(R.string.bianjikuaijiefayan), liveMessage.msg) {
            // The new text is written into the shared entry before the request. A successful reply
            // only reposts the list so the change is redrawn.
            liveMessage.msg = it
            HttpUtils.requestUpdateQuickLiveMessage(roomId, liveMessage.sid, it)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            respQuickMessageList.postValue(respQuickMessageList.value)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
        }
    }

    /**
     * 帮助
     */
    fun clickHelp() {
        // The help dialog pairs a screenshot icon with the title and explanation strings and has
        // no button text.
        val dialog = SingleButtonWithIcon(context, R.mipmap.icon_quick_message_screenshot, context.getString(R.string.kuaijiefayan_help), null, context.getString(R.string.kuaijiefayanshuoming))
        baseView.showDialog(dialog, DialogID.QUICK_LIVE_MESSAGE_HELP)
    }

    /**
     * 新增项
     */
    fun addQuickMessage() {
        showTitleDialog(ResourceUtils.getString(R.string.xinzengkuaijiefayan)) {
            HttpUtils.requestAddQuickMessage(roomId, it)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<RespAddQuickMessage>() {
                    override fun onSuccess(bean: RespAddQuickMessage) {
                        if (bean.httpRequestSuccess()) {
                            // The list gains the entry under the sid the server gave it.
                            respQuickMessageList.value.resultList += QuickLiveMessage(bean.sid, it)
                            // Reposting the same response after the append triggers the observer.
                            respQuickMessageList.postValue(respQuickMessageList.value)
                        } else {
                            bean.toastDetail(context)
                        }
                    }

                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                    }
                })
        }
    }

    /**
     * Opens a text dialog limited to 20 characters, prefilled with preContent when given. The
     * entered text is passed to titleCallback first, and only then is the dialog closed.
     */
    private fun showTitleDialog(title: String, preContent: String? = null, titleCallback: ((String) -> Unit)) {
        val dialog = CommonEditView(
            context = context,
            bigTitle = title,
            editContent = preContent,
            hintTitle = ResourceUtils.getString(R.string.shurukuaijiefayanneirong),
            maxInputNumber = 20,
            editPlaceHolder = ResourceUtils.getString(R.string.shurukuaijiefayanneirong)
        )
        // Requests therefore start from inside this callback, before the edit dialog is dismissed.
        dialog.setTitleCallback {
            titleCallback.invoke(it)
            baseView.cancelDialog(DialogID.COMMON_EDIT_DIALOG)
        }
        baseView.showDialog(dialog.toDialog(), DialogID.COMMON_EDIT_DIALOG)
    }

    /**
     * 删除的话
     *
     * @param bean
     * @param position
     */
    fun deleteQuickLiveMessage(bean: QuickLiveMessage, position: Int) {
        // Asks for confirmation first. The delete request runs only from endListener.
        DialogUtils2.getMultiButtonDialog(context,
            title = context.getString(R.string.shanchukuaijiefayan),
            content = String.format(context.getString(R.string.shifouquedingshanchu), bean.msg),
            endListener = {
                baseView.showLoading()
                HttpUtils.requestDeleteQuickLiveMessage(roomId, bean.sid)
                    .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                        override fun onSuccess(bean: BaseBean) {
                            if (bean.httpRequestSuccess()) {
                                // Removes by the position captured at bind time, not by sid. For
                                // example, position 2 drops the third entry of the current list.
                                respQuickMessageList.value.resultList = respQuickMessageList.value.resultList.filterIndexed { index, _ -> index != position }
                                respQuickMessageList.postValue(respQuickMessageList.value)
                            } else {
                                bean.toastDetail(context)
                            }
                        }

                        // Hides the loading shown in endListener on completion, which pairs it
                        // with showLoading.
                        override fun onComplete() {
                            super.onComplete()
                            baseView.hideLoading()
                        }

                        // On failure only the network error toast is shown here.
                        override fun onFailed(e: Throwable?) {
                            super.onFailed(e)
                            YzToastUtils.showNetWorkError(e)
                        }
                    })
            }).apply {
            baseView.showDialog(this, DialogID.COMMON)
        }
    }

    /**
     * Each row gets this view, its position and its message. The position is what
     * deleteQuickLiveMessage later uses to remove the entry.
     */
    override fun onBindingView(binding: ViewDataBinding, position: Int, item: Any, viewParent: ViewGroup?) {
        binding.setVariable(BR.view, this)
        binding.setVariable(BR.position, position)
        binding.setVariable(BR.bean, item)
    }

    companion object {
        /**
         * Builds the view, initializes it with the presenter's room id as a string, and wraps it
         * in a common dialog. This throws when the host has no context or its presenter is not an
         * AnchorPresent.
         */
        fun showQuickMessageSettingDialog(baseView: AnchorContract.AnchorView<*>): YzDialogInterface {
            return QuickLiveMessageSettingView(baseView.context!!).apply {
                initData(baseView, (baseView.realPresent as AnchorContract.AnchorPresent).roomId().toString())
            }.toCommonDialog(baseView.context!!)
        }
    }
}
