/*
 * Shows a web page pushed into a live room as an overlay, sized and placed from a BasePushWebView
 * message whose offsets are in hundredths of the screen width. The init block inflates the layout,
 * works out size and margins, builds the page URL with account and room query parameters, and
 * hands it to the web view with a listener for page events. The close button, a tap on the blank
 * area, an HTTP error, a close request from the page, or a timed runnable on the shared handler
 * all lead to close. That method unmutes, destroys the page and cancels the pending timer. While
 * attached, the view is registered on EventBus so keyboard events can lift it.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.webview.BasePushWebView
import com.caldalio.entity.webview.WebViewBeanCloseHalfWeb
import com.caldalio.entity.webview.WebViewBeanGetOpenId
import com.caldalio.entity.webview.WebViewBeanLiveWebWindowChange
import com.caldalio.utils.DensityUtil
import com.caldalio.utils.ScreenUtils
import com.caldalio.utils.SystemTool
import com.caldalio.webview.fragment.YzWebView
import com.caldalio.webview.helper.LiveWebHelper
import com.hwangjr.rxbus.annotation.Subscribe
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.callback.SimpleWebViewListener
import com.live.common.util.LogUtils
import com.live.common.util.ex.launch
import com.live.fusi.R
import com.live.fusi.databinding.LayoutRoomPushWebviewBinding
import com.live.fusi.entity.eventbus.MuteSetEvent
import com.live.fusi.helper.live.player.IPlayer2
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardEvent
import com.live.fusi.lib_key_board.keyboardswitch.KeyboardUtil

class RoomPushWebView(context: Context, internal val mBaseView: BaseView, val mTipsMsg: BasePushWebView, private val mOnClickCloseListener: ClickCloseBtListener?, private val mRoomId: Int, private val pkPlayerManager: IPlayer2?) : FrameLayout(context) {

    /**
     * Kept as a field so this exact instance can be removed from the common handler in close and
     * onDetachedFromWindow.
     */
    private val delayCloseRunnable = Runnable { close(true) }

    lateinit var binding: LayoutRoomPushWebviewBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_room_push_webview, this, true)

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val screenHeight = ScreenUtils.getScreenHeight(context)
        val width = mTipsMsg.iWidth //比例单位
        val height = mTipsMsg.iHeight //比例单位
        // Offsets arrive in hundredths of screen width: ITop 10 on a 1080px-wide screen gives 10 /
        // 100 * 1080 = 108px. A null value stays null, meaning that side was not given.
        val top = webValueToSizeValue(mTipsMsg.ITop())
        val left = webValueToSizeValue(mTipsMsg.ILeft())
        val right = webValueToSizeValue(mTipsMsg.IRight())
        val bottom = webValueToSizeValue(mTipsMsg.IBottom())
        val iWidth = webValueToSizeValue(mTipsMsg.widthR())
        var iHeight = webValueToSizeValue(mTipsMsg.heightR())
        // Only a converted height of exactly 0 takes the fallback of the ratio times screen
        // height, e.g. 0.5 * 2000 = 1000px. A null height stays null and is laid out as 0 below.
        if (iHeight == 0){
            iHeight = (screenHeight * height).toInt()
        }
        id = R.id.roomPushWebview
        val params = binding.webViewRoomPush.layoutParams as FrameLayout.LayoutParams
        // Top wins over bottom, and 0 counts as unset. With only bottom, the top margin is screen
        // height minus bottom minus view height, e.g. 2000 - 200 - 600 = 1200.
        val marginTop = when {
            top != null && top != 0 -> {
                top
            }
            bottom != null && bottom != 0 -> {
                screenHeight - bottom - (iHeight ?: 0)
            }
            else -> {
                0
            }
        }

        // Same rule horizontally: left wins, otherwise screen width minus right minus view width,
        // e.g. 1080 - 54 - 540 = 486.
        val marginStart = when {
            left != null && left != 0 -> {
                left
            }
            right != null && right != 0 -> {
                screenWidth - right - (iWidth ?: 0)
            }
            else -> {
                0
            }
        }

        if (mTipsMsg.clickBlank() == 1) {
            binding.rlParent.setOnClickListener { close(true) }
        }

        val params1 = binding.webContainer.layoutParams as FrameLayout.LayoutParams
        // Type 2 spans the full screen width and sits at the bottom of the container, so the
        // computed margins are not applied.
        if (mTipsMsg.rType == 2) {
            params.width = screenWidth
            params.height = iHeight ?: 0
            params1.gravity = Gravity.BOTTOM

        } else {
            params.width = iWidth ?: 0
            params.height = iHeight ?: 0
            params.marginStart = marginStart
            params.topMargin = marginTop
        }
        // No position given at all: center the web container
        if (left == null && right == null && top == null && bottom == null) {
            val params2 = binding.webContainer.layoutParams as FrameLayout.LayoutParams
            params2.gravity = Gravity.CENTER

        }

        binding.webContainer.interceptTouch = !mTipsMsg.interceptTouch()

        val webView = binding.webViewRoomPush
        // A color of 0 is fully transparent ARGB, so only the page content is drawn.
        webView.findViewById<View>(R.id.view_webView).setBackgroundColor(0)
        webView.setDisallowInterceptTouchEvent(true)
        var pictureUrl: String? = mTipsMsg.iPictureUrl
        // Base parameters are appended first, including roomId. A positive room id additionally
        // adds roomid through YzWebView.addParam.
        pictureUrl = appendBaseParam(pictureUrl ?: "")
        if (mRoomId > 0) {
            pictureUrl = YzWebView.addParam("roomid", "" + mRoomId, pictureUrl)
        }
        webView.setRoomId("" + mRoomId)
        webView.setShowLoadingView(true)

        // The page stays invisible until onPageFinish sets alpha back to 1.
        if (mTipsMsg.isShowWhenLoadFinish) webView.alpha = 0f
        binding.webViewRoomPush.initData(mBaseView, pictureUrl ?: "", object : SimpleWebViewListener() {
            override fun onLiveWebViewWindowSizeChange(webWindowChange: WebViewBeanLiveWebWindowChange) {
                // Size change requests from the page are applied only after the owner has set
                // needControlHeight.
                if (needControlHeight) {
                    LiveWebHelper.changeWindowWeb(webWindowChange, mBaseView, binding.webViewRoomPush)
                }
            }

            override fun onHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onHttpError(view, request, errorResponse)
                // An HTTP error closes the overlay without animation.
                close(false)
            }

            override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {
            }

            override fun onRequestOpenID(openID: WebViewBeanGetOpenId) {
                super.onRequestOpenID(openID)
                // Runs through mBaseView.launch and proceeds only when the host fragment is an
                // androidx Fragment.
                mBaseView.launch {
                    (mBaseView.fragment as? Fragment)?.let {
                        LiveWebHelper.loadThirdWebOpenId(openID, it, binding.webViewRoomPush)
                    }
                }
            }

            override fun onPageFinish() {
                binding.webViewRoomPush.alpha = 1f
                // One-shot: cleared after running, so later page finishes do not repeat it.
                onWebPageFinish?.invoke()
                onWebPageFinish = null
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
            }

            override fun onCloseWebPage() {
                // Posted to the view's queue instead of closing inside the web callback itself.
                post {
                    close(true)
                }
            }

            override fun onCloseVoice(type: Int) {
                LogUtils.e("onCloseVoice-->$type")
                // Type 0 mutes and any other type unmutes.
                setMute(type == 0)
            }

        }, true, true)

        binding.ivClose.setOnClickListener { close(true) }

        // Close type 1 schedules an automatic close after iTypeSec seconds, e.g. 5 becomes 5000
        // ms.
        if (mTipsMsg.closeType() == 1) {
            BaseApplication.getCommonHandler().postDelayed(delayCloseRunnable, mTipsMsg.iTypeSec * 1000L)
        }
    }

    var needControlHeight = false

    var closeListener: (() -> Unit)? = null
    var onWebPageFinish: (() -> Unit)? = null

    /**
     * The listeners are notified first, while the view still holds its page. setMute(false)
     * already posts MuteSetEvent(false), so the explicit post below sends a second one. Removing
     * the runnable stops a timed close from calling this again.
     */
    fun close(withAnimator: Boolean) {
        closeListener?.invoke()
        mOnClickCloseListener?.close(this, withAnimator)
        setMute(false)
        binding.webViewRoomPush.destroy()
        mBaseView.cancelDialog(DialogID.DIALOG_WEB)
        EventBus.get().post(MuteSetEvent(false))
        BaseApplication.getCommonHandler().removeCallbacks(delayCloseRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.get().register(this)
    }

    /**
     * Detaching also destroys the page and invokes closeListener, so a close followed by a detach
     * calls both a second time.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.webViewRoomPush.destroy()
        closeListener?.invoke()
        EventBus.get().unregister(this)
        BaseApplication.getCommonHandler().removeCallbacks(delayCloseRunnable)
    }

    @Subscribe
    fun onEvent(event: KeyboardEvent) {
        // For type 2 the view is lifted a fixed 50dp. Other types are lifted by the full keyboard
        // height, and hiding the keyboard resets the lift to 0.
        if (event.keyboardShowing) {
            if (mTipsMsg.rType == 2) {
                translationY = DensityUtil.dip2px(context, (-50).toFloat()).toFloat()
            } else {
                translationY = (-KeyboardUtil.getKeyboardHeight(context)).toFloat()
            }
        } else {
            translationY = 0f
        }
    }

    /**
     * Implemented by the owner, which receives the view and the animation flag from close.
     */
    interface ClickCloseBtListener {
        fun close(roomPushWebView: RoomPushWebView, withAnimator: Boolean)
    }

    interface HalfWebViewPositionCallBack {
        fun setTop(view: View)

        fun setBottom(view: View)
    }

    /**
     * Only a mute request reaches pkPlayerManager. Unmuting reaches listeners only through the
     * posted MuteSetEvent.
     */
    fun setMute(mute:Boolean){
        if (pkPlayerManager!=null&&mute){
            pkPlayerManager.setMute(mute)
        }
        EventBus.get().post(MuteSetEvent(mute))
    }

    /**
     * uid and token are added only when the URL has neither of them. lang, cid, roomId, pkg and
     * appversion are always appended, so an existing parameter with the same name ends up
     * duplicated.
     */
    private fun appendBaseParam(url: String): String {
        var url = url
        val uri = Uri.parse(url)
        val names = uri.queryParameterNames
        val builder = uri.buildUpon()
        if (!(names.contains("uid") || names.contains("token"))) {
            builder.appendQueryParameter("uid", AccountInfoUtils.getCurrentUid())
                .appendQueryParameter("token", AccountInfoUtils.getCurrentToken())
                .build()
        }
        //添加语言参数
        builder.appendQueryParameter("lang", "" + AccountInfoUtils.getCurrentLanguage())
        builder.appendQueryParameter("cid", "" + AccountInfoUtils.getCid())
        builder.appendQueryParameter("roomId", "" + mRoomId)
        builder.appendQueryParameter("pkg", "android.footseen")
        builder.appendQueryParameter("appversion", "" + SystemTool.getAppVersionCode(context))
        url = builder.toString()
        return url
    }

    /**
     * Calls the page's JavaScript method jsName with the JSON string. Nothing happens when the web
     * view has no RPC bridge.
     */
    fun refreshLoadJs(json: String, jsName: String) {
        val webViewRPC = binding.webViewRoomPush.webViewRPC
        webViewRPC?.callMethod(jsName, json)
    }

    fun webValueToSizeValue(value: Int?): Int? = value?.let {
        (it / 100F * ScreenUtils.getScreenWidth(context)).toInt()
    }

    companion object {
        private const val DELAY_CLOSE_TIME: Long = 5000
    }

    var state = 0
}
