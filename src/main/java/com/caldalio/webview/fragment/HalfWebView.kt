/*
 * Shows a web page in a panel inside a FrameLayout. The panel is as wide as the screen and is
 * either docked at the bottom or placed a fraction of the screen height from the top. Construction
 * inflates the layout, sizes the panel and loads the URL after adding sound, room id and base
 * parameters. Every close path ends in finishPage: a backdrop tap (unless the page turned it off),
 * a tap on the panel, or the page asking to close. finishPage notifies the HalfWebViewCallBack,
 * unmutes, detaches the view, then calls the CloseWebViewCallBack. onLayout moves the view up when
 * the content area gets shorter than the view's own height.
 */
package com.caldalio.webview.fragment

import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.caldalio.entity.WebViewBeanTitleMenu
import com.caldalio.entity.webview.WebViewBeanCloseHalfWeb
import com.caldalio.utils.ScreenUtils
import com.caldalio.webview.R
import com.caldalio.webview.databinding.LayoutHalfWebviewBinding
import com.live.common.base.BaseView
import com.live.common.callback.SimpleWebViewListener
import com.live.common.util.LogUtils

class HalfWebView(context: Context, private val mBaseView: BaseView, url: String?, private val mRatio: Double,private val topgap:Double, private val mRoomId: String?, private var closeCallBack: CloseWebViewCallBack?) :
    FrameLayout(context) {

    /**
     * A null url becomes an empty string; setHalfWebView then appends query parameters to it.
     */
    private var mUrl = url.orEmpty()
    lateinit var binding: LayoutHalfWebviewBinding
    lateinit var webView: YzWebView

    private var callback: HalfWebViewCallBack? = null
    /**
     * Gap between the panel's bottom and the content bottom when the panel is placed from the top;
     * it stays 0 when the panel is bottom-aligned.
     */
    private var mBottomDistence = 0

    /**
     * Decides whether a tap on rootLayout closes the page; the page can change it through
     * isCloseWebPage.
     */
    private var isAutoClose = true

    init {
        initView()
    }

    /**
     * 在activity默认布局(RelativeLayout)中用marginTop定位
     * 这是在webview加载输入的时候，布局整体需要上移
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // For example, a content height of 2000 and a view height of 1400 give a distence of 600.
        val distence =
            ScreenUtils.getContentViewHeight() - (b - t)

        // Differences of 20 or less are ignored and the translation is reset below.
        if (distence > 20) {
            // The bottom gap already takes up part of the shrink, so only the rest is lifted: a
            // distence of 600 with mBottomDistence 200 gives an offset of 400 and translationY =
            // -400 - live_bottom_view_height.
            val offset = distence - mBottomDistence
            if (offset > 0) {
                translationY = -offset - resources.getDimension(R.dimen.live_bottom_view_height)
                // Returning here skips super.onLayout, so children are not laid out again during
                // this pass.
                return
            }
        }
        translationY = 0f
        // 保证子View能够正常布局
        super.onLayout(true, l, t, r, b)
    }

   fun initView() {
       binding = DataBindingUtil.inflate(
           LayoutInflater.from(context),
           R.layout.layout_half_webview,
           this,
           true
       )
       binding.run {
           val parent=rlParent.layoutParams as RelativeLayout.LayoutParams
           parent.width=ScreenUtils.getScreenWidth(context)
           // A ratio of 0.0 means full screen height; otherwise height = width × ratio, e.g. 1080
           // × 1.2 = 1296.
           parent.height=if (mRatio==0.0){
               ScreenUtils.getScreenHeight(context)
           }else{
               (ScreenUtils.getScreenWidth(context) * mRatio).toInt()
           }
           // A topgap of -1.0 or 0.0 docks the panel at the bottom; any other value sets a top
           // margin, e.g. 2340 × 0.3 = 702.
           if (topgap==-1.0||topgap==0.0){
               parent.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
           }else{
               parent.topMargin = (ScreenUtils.getScreenHeight(context)*topgap).toInt()
               parent.addRule(RelativeLayout.ALIGN_PARENT_TOP)
               // Example: content 2200 − margin 702 − panel 1296 = 202 px left below the panel.
               mBottomDistence=ScreenUtils.getContentViewHeight()-(ScreenUtils.getScreenHeight(context)*topgap).toInt()-parent.height
           }
           rlParent.layoutParams=parent
           // Must come after inflate has assigned binding, because setHalfWebView reads
           // webViewHalfScreen from it.
           setHalfWebView()
           rootLayout.setOnClickListener {
               if (isAutoClose) finishPage()
           }
           rlParent.setOnClickListener{ finishPage() }
        }

    }


    private fun setHalfWebView() {
        binding.run {
            webView = webViewHalfScreen
            webView?.setBackgroundColorResource(R.color.transparent)

            // Parameter order: sound=1 first, then roomid if present, then appendBaseParam.
            mUrl = YzWebView.addParam("sound", "1",mUrl)

            if (mRoomId != null) {
                mUrl = YzWebView.addParam("roomid","$mRoomId",mUrl)

            }
            mUrl = webView!!.appendBaseParam(mUrl)

            webView!!.initData(mBaseView, mUrl, object : SimpleWebViewListener() {

                override fun onCloseWebPage() {
                    LogUtils.e("onCloseWebPage-->${isMainThread()}")
                   // View.post places finishPage on the UI thread's queue, whatever thread this
                   // callback runs on.
                   post { finishPage() }
                }

                    override fun onCloseVoice(type: Int) {
                        LogUtils.e("onCloseVoice-->$type")
                        // Type 0 asks for mute; any other type unmutes.
                        setMute(type == 0)
                    }

                    override fun isCloseWebPage(bean: WebViewBeanCloseHalfWeb?) {
                        if (bean != null && bean.data != null) {
                            // closeType 0 keeps backdrop-tap closing and any other value turns it
                            // off; a null bean or data leaves the setting as it is.
                            isAutoClose = bean.data!!.closeType == 0
                        }

                    }

                    override fun onPageError(error: Int) {
                    }

                    override fun onPageFinish() {
                    }

                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    }

                    override fun webViewTitleMenu(webViewBeanWebViewTitleMenu: WebViewBeanTitleMenu?) {
                    }
                }, true, true)

        }

    }
    /**
     * Has no effect until a HalfWebViewCallBack is set.
     */
    fun setMute(hasmute: Boolean){
       callback?.setMute(hasmute)
    }

    /**
     * Notifies the callback, restores sound, then detaches itself; does nothing once detached.
     */
    fun finishPage() {
        val group = parent as? ViewGroup ?: return
        callback?.closeHalfWeb()
        setMute(false)
        group.removeView(this)
        closeCallBack?.onCloseWebView()
    }

    /**
     * Host hook: setMute receives the page's voice requests and the unmute on close, and
     * closeHalfWeb runs before the view is detached.
     */
    interface HalfWebViewCallBack{
        fun setMute(mute:Boolean)
        fun closeHalfWeb()
    }



    /**
     * finishPage reads the callback at call time, so setting it late still works.
     */
    fun setHalfWebViewCallBack(callback:HalfWebViewCallBack?){
        this.callback = callback
    }

    /** Told when the page has closed and the panel is detached. */
    fun interface CloseWebViewCallBack {
        fun onCloseWebView()
    }

    /**
     * Replaces the callback passed to the constructor.
     */
    fun setCallBackCloseWebView(closeCallBack: CloseWebViewCallBack?) {
        this.closeCallBack = closeCallBack
    }

    /**
     * Used only for the log message in onCloseWebPage.
     */
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread === Thread.currentThread()
    }
}
