/*
 * Builds and shows a share sheet dialog. The constructors fill two lists of share targets, outer
 * apps and in-app actions, each tagged with a numeric type code. The show methods install an item
 * click handler that turns a tapped code into share content and an optional analytics event. When
 * a picture URL is given, the picture is loaded and compressed first, and the dialog opens from
 * the compression callback, coordinated through the needSharePic and downloadPicSuccess flags.
 * Visibility changes and special item clicks go to an optional PopWindowStateChangeCallback, and
 * the QR type opens a second dialog that saves a per-user image file.
 */
package com.caldalio.widget

import android.graphics.Bitmap
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.caldalio.analytics.talkingdata.TalkingDataHelper
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.constants.DialogID
import com.caldalio.entity.ShareBean
import com.caldalio.ext.appendParam
import com.caldalio.image.ImageLoaderHelper
import com.caldalio.image.ImageUtil
import com.caldalio.image.tiny.TinyCompressUtils
import com.caldalio.rx.ObservableWrapper
import com.caldalio.rx.RxSchedulers
import com.caldalio.rx.YzException
import com.caldalio.share.IShareContent
import com.caldalio.share.R
import com.caldalio.share.ShareCallback
import com.caldalio.share.ShareContentHelper
import com.caldalio.share.ShareContentPic
import com.caldalio.share.ShareContentText
import com.caldalio.share.ShareContentWebpage
import com.caldalio.share.ShareManager
import com.caldalio.utils.CountryRegionInfoUtils
import com.caldalio.utils.FileUtil
import com.caldalio.utils.ShareHelper
import com.caldalio.utils.StringUtils
import com.live.common.base.BaseApplication
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.common.util.ex.launch
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import kotlinx.coroutines.Job
import java.io.File
import java.util.HashMap

class SharePopupWindow1 : FireflyShareDialog {
    /**
     * When non-null, initView posts it as the invite code and starts inviteCodeJob; when null,
     * neither happens.
     */
    private val shareCode: String?

    val shareManager = ShareManager()
    /**
     * Drives the loading indicator around picture compression and QR saving; every use is
     * null-safe, so a null callback just skips the indicator.
     */
    private val shareCallback: ShareCallback?
    private val hasQRCodeShare: Boolean
    /**
     * Rebuilt on each QR item click; kept in a field so the dialog's own close listener can
     * dismiss it.
     */
    private var saveQrCodeDialog: SaveQrCodeDialog? = null

    /**
     * Only initView reads this. initView runs inside the constructor, where the value is still
     * true, so changing it later only matters if initView is called again.
     */
    var isShareInWechat = true
    private var isShareInLive = false
    /**
     * Appended by the copy-link item as the roomType parameter.
     */
    private var liveState = 0
    /**
     * Set true after a successful compression and never set back to false in this class.
     */
    private var downloadPicSuccess = false
    /**
     * Stored by setShareIntercept; no code in this class reads it.
     */
    private var shareIntercept: ShareIntercept? = null

    /**
     * Cancels the invite code job before reporting the hide, so no job from this dialog keeps
     * running after it closes.
     */
    override fun dismiss() {
        super.dismiss()
        inviteCodeJob?.cancel()
        LogUtils.i("inviteCodeJob:inviteCodeJob?.cancel()")

        if (stateChangeCallback != null) {
            stateChangeCallback!!.onchange(false)
        }
    }

    /**
     * Reports the hide without touching inviteCodeJob; that job is cancelled in dismiss and
     * onDetachedFromWindow.
     */
    override fun cancel() {
        super.cancel()
        if (stateChangeCallback != null) {
            stateChangeCallback!!.onchange(false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        inviteCodeJob?.cancel()
        LogUtils.i("inviteCodeJob:inviteCodeJob?.cancel()")
    }

    /**
     * Property initializers run before this body, so initView sees isShareInWechat as true and
     * isShareWithScreenShot as false. A null fragment throws at the !! before any field is set.
     */
    constructor(
        fragment: BaseView?,
        hasQrCodeShare: Boolean,
        callback: ShareCallback?,
        shareInLive: Boolean,
        shareCode: String?
    ) : super(fragment!!) {
        shareCallback = callback
        this.isShareInLive = shareInLive
        hasQRCodeShare = hasQrCodeShare
        this.shareCode = shareCode
        initView()
    }

    /**
     * Plain share: no QR item, no in-live item and no share code, so no invite code job is
     * started.
     */
    constructor(fragment: BaseView?, shareCallback: ShareCallback?) : this(
        fragment,
        false,
        shareCallback,
        false,
        null
    )


    /**分享房间含有私域功能**/
    constructor(fragment: BaseView?, callback: ShareCallback?, shareInLive: Boolean) : this(
        fragment,
        false,
        callback,
        shareInLive,
        null
    )

    fun setShareIntercept(shareIntercept: ShareIntercept?) {
        this.shareIntercept = shareIntercept
    }

    fun setLiveState(liveState: Int) {
        this.liveState = liveState
    }

    /**
     * Without a callback, the dismiss, cancel and show paths skip their notifications, but types
     * 12 and 13 still dereference it with !!.
     */
    fun setStateChangeCallback(stateChangeCallback: PopWindowStateChangeCallback?) {
        this.stateChangeCallback = stateChangeCallback
    }

    /**
     * Each ShareBean holds a label, an icon and a type code that must match a branch in
     * showCustomShareStyleWithType. With isShareInWechat true, the outer list comes out as types
     * 1, 2, 8, 10, 3, 4 in that order.
     */
    fun initView() {
        val outerShareBeans: MutableList<ShareBean> = ArrayList()
        outerShareBeans.add(
            ShareBean(
                context.getString(R.string.facebook), R.mipmap.icon_share_facebook_room,
                1
            )
        )
        outerShareBeans.add(
            ShareBean(
                context.getString(R.string.twitter), R.mipmap.icon_share_twitter_room,
                2
            )
        )
        outerShareBeans.add(
            ShareBean(
                context.getString(R.string.line), R.mipmap.icon_share_line_moment_room,
                8
            )
        )
        outerShareBeans.add(
            ShareBean(
                context.getString(R.string.whatsapp), R.mipmap.icon_share_whatsapp_moment_room,
                10
            )
        )

        if (isShareInWechat) {
            outerShareBeans.add(
                ShareBean(
                    context.getString(R.string.wechat), R.mipmap.icon_share_wechat_room,
                    3
                )
            )
            outerShareBeans.add(
                ShareBean(
                    context.getString(R.string.wechat_moment),
                    R.mipmap.icon_share_wechat_moment_room, 4
                )
            )
        }
        outShareBeans.postValue(outerShareBeans)

        // 内部分享
        val innerShareBeans: MutableList<ShareBean> = ArrayList()
        // Because the constructor runs this with isShareWithScreenShot still false, the first
        // build always gets copy link (9). The save-image item (13) only appears if the flag is
        // set and initView runs again.
        if (isShareWithScreenShot) {
            innerShareBeans
                .add(
                    ShareBean(
                        context.getString(R.string.save_image_to_photo_album_tips),
                        R.mipmap.icon_share_save_screen_shot,
                        13
                    )
                )
        } else {
            innerShareBeans.add(
                ShareBean(
                    context.getString(R.string.copy_link),
                    R.mipmap.icon_share_link_room, 9
                )
            )
        }

        // Example: an in-live dialog with a QR share and no screenshot gets the inner types 9, 12,
        // 11, in that order.
        if (isShareInLive) {
            innerShareBeans
                .add(
                    ShareBean(
                        context.getString(R.string.room_my_msg_dialog_top_hint),
                        R.mipmap.icon_share_live_room,
                        12
                    )
                )
        }

        if (hasQRCodeShare) {
            innerShareBeans.add(
                ShareBean(
                    context.getString(R.string.qrcode),
                    R.mipmap.icon_share_qrcode, 11
                )
            )
        }
        // The this. prefix is required because the local list above shadows the property of the
        // same name.
        this.innerShareBeans.postValue(innerShareBeans)
        if (shareCode != null) {
            inviteCode.postValue(shareCode)
            // Cancelling first means repeated initView calls leave at most one invite code job
            // running.
            inviteCodeJob?.cancel()
            inviteCodeJob = baseView.launch {
                requestAndDisplayInviteCode()
            }
        }
    }

    /**
     * Cancelled in dismiss and onDetachedFromWindow.
     */
    private var inviteCodeJob: Job? = null

    private suspend fun requestAndDisplayInviteCode() {
    }

     /**
      * Passes an empty description to the webpage helper and forwards stype as shareFrom. All
      * platform ids are then -1 and no analytics key is set.
      */
     fun showFromWebPage(title: String?, url: String?, stype: Int) {
        showWebpageWithoutTalkingData(ShareContentHelper.getShareActivityWebpage(title, "", url), stype)
    }

    fun showWithCustomShareType(
        picUrl: String?, picUrlEn: String?,
        url: String?, urlEn: String?,
        title: String?,
        description: String?,
        facebookId: Int,
        twitterId: Int,
        wechatId: Int,
        wechatMomentId: Int,
        whatsAppEventId: Int,
        lineEventId: Int,
        copyLinkEventId: Int

    ) {
        // Built only when url is non-null. Without it, copy link and the platform fallback below
        // have no webpage to use.
        var shareWebpageBean: ShareContentWebpage? = null
        if (url != null) {
            shareWebpageBean = ShareContentWebpage(
                title,
                description,
                url,
                urlEn,
                null,
                picUrl, picUrlEn
            )
        }
        var textBean: ShareContentText? = null
        if (description != null) {
            textBean = ShareContentText(description)
        }

        // Arguments are positional, and the callee orders the ids line, copy link, whatsApp,
        // unlike this method's own parameters. Keep the order matched when editing either
        // signature.
        shareWithDownloadPicIfNeed(
            picUrl,
            picUrlEn,
            facebookId,
            twitterId,
            wechatId,
            wechatMomentId,
            lineEventId,
            copyLinkEventId,
            whatsAppEventId,
            shareWebpageBean,
            textBean
        )
    }

    /**
     * True from the start of a picture download until showCustomShareStyleWithType consumes it. A
     * failed compression clears it early so the dialog still opens.
     */
    private var needSharePic = false
    private fun shareWithDownloadPicIfNeed(
        picUrl: String?, picUrlEn: String?,
        facebookId: Int,
        twitterId: Int,
        wechatId: Int,
        wechatMomentId: Int,
        lineEventId: Int,
        copyLinkEventId: Int,
        whatsAppEventId: Int,
        shareWebpageBean: ShareContentWebpage?,
        textBean: ShareContentText?
    ) {
        // With no picture URL, the dialog is set up and shown at once, with no image bean and no
        // analytics key or value.
        if (picUrl == null) {
            showCustomShareStyleWithType(
                shareWebpageBean,
                textBean,
                null,
                facebookId,
                twitterId,
                wechatId,
                wechatMomentId,
                whatsAppEventId,
                lineEventId,
                copyLinkEventId,
                null, null,
                0,
                null
            )
        } else {
            needSharePic = true
            shareCallback?.showLoadingDialog()
            // Mainland users download picUrl and everyone else downloads picUrlEn. A valid picUrl
            // therefore does not guarantee a usable path for other regions.
            val downloadPath = if (CountryRegionInfoUtils.isChineseMainlandUser) picUrl else picUrlEn
            // baseActivity is force-unwrapped, so this throws if the view has no activity.
            baseView.baseActivity!!.runOnUiThread {
                debugLog(" ImageLoaderHelper.getInstance().getBitmapWithoutImageView")
                ImageLoaderHelper.getInstance()
                    .getBitmapWithoutImageView(
                        context, downloadPath, 400, 400, false,
                        -1, -1, object :
                            ImageLoaderHelper.SimpleBitmapListener() {
                            override fun getOriginalBitmap(originalBitmap: Bitmap) {
                                debugLog(" getOriginalBitmap")
                                // Bitmaps with alpha are saved as PNG, others as JPEG. The file
                                // name is fixed, so each share reuses the same temp path for its
                                // format.
                                val fileName =
                                    if (originalBitmap.hasAlpha()) "share_temp.png" else "share_temp.jpg"
                                debugLog(" compressBitmapToFile" + (Thread.currentThread() == Looper.getMainLooper().thread))

                                // The picture bean is built from fileOfFile whatever the result
                                // is. A false result shows the dialog without waiting.
                                TinyCompressUtils.compressBitmapToFile(
                                    originalBitmap,
                                    ShareManager.tempShareIconFilePath + "/" + fileName
                                ) { result, fileOfFile ->
                                    debugLog(" finish")
                                    LogUtils.debug("yaoshi ---->hideLoading()：$result")
                                    shareCallback?.hideLoadingDialog()
                                    if (result) {
                                        downloadPicSuccess = true
                                    } else {
                                        needSharePic = false
                                    }
                                    showCustomShareStyleWithType(
                                        shareWebpageBean, textBean,
                                        ShareContentPic(fileOfFile),
                                        facebookId, twitterId, wechatId, wechatMomentId,
                                        whatsAppEventId, lineEventId, copyLinkEventId, null,
                                        null, 0, null
                                    )
                                }
                            }

                            // The loading indicator is hidden and a network error toast shown, but
                            // showCustomShareStyleWithType is not called, so the dialog does not
                            // open for this request.
                            override fun onFail(e: Exception) {
                                super.onFail(e)
                                shareCallback?.hideLoadingDialog()
                                Toast.makeText(context, R.string.net_error, Toast.LENGTH_SHORT)
                                    .show()
                            }
                        })
            }
        }
    }


    /**
     * 展示网站分享,没有统计
     */
    fun showWebpageWithoutTalkingData(webpageBean: ShareContentWebpage?, from: Int) {
        // Every platform id is -1 and the analytics key and value are null, so no click from this
        // path logs a TalkingData event.
        showCustomShareStyleWithType(
            webpageBean,
            null,
            null,
            -1,
            -1,
            -1,
            -1,
            -1,
            -1,
            -1, null, null, from, null
        )
    }

    private var stateChangeCallback: PopWindowStateChangeCallback? = null

    @JvmField
    var isShareWithScreenShot: Boolean = false

    /**
     * 分享的形式
     */
    fun showCustomShareStyleWithType(
        shareWebpageBean: ShareContentWebpage?,
        textBean: ShareContentText?,
        shareImageBean: ShareContentPic?,
        facebookId: Int,
        twitterId: Int,
        wechatId: Int,
        wechatMomentId: Int,
        whatsAppEventId: Int,
        lineEventId: Int,
        copyLinkEventId: Int,
        siriKey: String?,
        siriValue: String?,
        shareFrom: Int,
        roomId: String?
    ) {
        // The handler captures this call's beans, ids and analytics key; each show call installs a
        // fresh handler.
        setOnItemClickListener { shareBean ->
            if (stateChangeCallback != null) {
                // Sent with false for every tap before the type is examined. Type 12 therefore
                // gets two onItemClick calls, first false, then true.
                stateChangeCallback!!.onItemClick(false, shareBean)
            }
            var sharePlatForm: IShareContent? = null
            var eventId = ""

            // A type code with no branch here leaves sharePlatForm null and eventId empty, so it
            // falls through to the webpage fallback below.
            when (shareBean.shareType) {
                // facebook
                1 -> {
                    eventId = "com/caldalio/third/party/facebook"
                    sharePlatForm = ShareHelper.getShareContentWithShareStyle(
                        facebookId, shareWebpageBean, textBean, shareImageBean, shareBean.shareType
                    )
                }

                // twitter
                2 -> {
                    eventId = "twitter"
                    sharePlatForm = ShareHelper.getShareContentWithShareStyle(
                        twitterId, shareWebpageBean, textBean, shareImageBean, shareBean.shareType
                    )
                }

                // 微信
                3 -> {
                    eventId = "wechat"
                    sharePlatForm = ShareHelper.getShareContentWithShareStyle(
                        wechatId, shareWebpageBean, textBean, shareImageBean, shareBean.shareType
                    )
                }

                // 朋友圈
                4 -> {
                    eventId = "wechat_moment"
                    sharePlatForm = ShareHelper.getShareContentWithShareStyle(
                        wechatMomentId, shareWebpageBean, textBean, shareImageBean,
                        shareBean.shareType
                    )
                }

                // line
                8 -> {
                    eventId = "line"
                    sharePlatForm = ShareHelper.getShareContentWithShareStyle(
                        lineEventId, shareWebpageBean, textBean, shareImageBean,
                        shareBean.shareType
                    )
                }

                // whatsApp
                10 -> {
                    eventId = "whatsApp"
                    sharePlatForm = ShareHelper.getShareContentWithShareStyle(
                        whatsAppEventId, shareWebpageBean, textBean, shareImageBean,
                        shareBean.shareType
                    )
                }

                // 复制链接
                9 -> {
                    eventId = "copy_link"
                    // When shareWebpageBean is present, copy-link rewrites its URL in
                    // place with the current liveState as roomType. The same bean is reused on
                    // later clicks.
                    if (shareWebpageBean != null) shareWebpageBean.setUrl(
                        shareWebpageBean.getUrlAuto().appendParam(
                            "roomType", liveState.toString()
                        )
                    )
                    sharePlatForm = ShareHelper.getShareContentWithShareStyle(
                        copyLinkEventId, shareWebpageBean, textBean, shareImageBean,
                        shareBean.shareType
                    )
                }

                11 -> {
                    //二维码分享
                    if (shareImageBean == null) {
                        Toast.makeText(context, R.string.net_error, Toast.LENGTH_SHORT)
                            .show()
                        return@setOnItemClickListener
                    }
                    // The second listener only closes this dialog. The first one copies the QR
                    // image into a file named after the current uid, for example qrcode_123.jpg
                    // for uid 123 under qrCodeSavePath.
                    saveQrCodeDialog = SaveQrCodeDialog(context, shareImageBean!!.imageUrl,
                        View.OnClickListener {

                            shareCallback?.showLoadingDialog()

                            // 同步代码+阻塞
                            val saveFilePath = ObservableWrapper.create(
                                ObservableOnSubscribe<String> { emitter ->
                                    File(ShareManager.qrCodeSavePath + "/qrcode_" + AccountInfoUtils.getCurrentUid() + ".jpg").delete()
                                    // The old file is deleted before the copy, so the existence
                                    // check below only passes if this copy produced the file.
                                    FileUtil.copyFile(
                                        shareImageBean.imageUrl,
                                        ShareManager.qrCodeSavePath + "/qrcode_" + AccountInfoUtils.getCurrentUid() + ".jpg"
                                    )
                                    val savePath =
                                        ShareManager.qrCodeSavePath + "/qrcode_" + AccountInfoUtils.getCurrentUid() + ".jpg"
                                    val file = File(savePath)
                                    if (file.exists()) {
                                        emitter.onNext(savePath)
                                    } else {
                                        emitter.onError(YzException(context.getString(R.string.save_bigimage_fail)))
                                    }
                                    emitter.onComplete()
                                }
                            ).doFinally(Action {
                                // Runs on success and on error, so the loading indicator shown
                                // above is always hidden.
                                shareCallback?.hideLoadingDialog()
                            }).compose(RxSchedulers.io_main())
                            // On success the saved path is handed to a gallery scan with its file
                            // name, then a success toast is shown; any error shows the failure
                            // toast.
                            saveFilePath.subscribe({ newFilePath: String? ->
                                ImageUtil.notifyGalleryScan(
                                    context,
                                    newFilePath!!,
                                    File(newFilePath).name
                                )
                                Toast.makeText(
                                    context, R.string.save_bigimage_success, Toast.LENGTH_SHORT
                                ).show()
                            },
                                { throwable: Throwable? ->
                                    Toast.makeText(
                                        context,
                                        R.string.save_bigimage_fail,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                })
                        },
                        View.OnClickListener {

                            saveQrCodeDialog?.dismiss()
                        })
                    saveQrCodeDialog!!.show()
                    return@setOnItemClickListener
                }

                //分享至私域置顶
                12 -> {
                    // There is no return here, so execution continues to the fallback below. With
                    // no webpage bean, this also shows the network error toast, and with eventId
                    // empty no event is logged.
                    dismiss()
                    stateChangeCallback!!.onItemClick(true, shareBean)
                }

                //存到相册
                13 -> {
                    // The one-argument onItemClick is used only for the save-image type; the host
                    // handles saving.
                    dismiss()
                    stateChangeCallback!!.onItemClick(shareBean)
                    return@setOnItemClickListener
                }
            }
            // Any type that produced no content falls back to the webpage bean itself. With
            // neither, a network error toast is shown and no event is logged.
            if (sharePlatForm == null) {
                if (shareWebpageBean == null) {
                    Toast.makeText(context, R.string.net_error, Toast.LENGTH_SHORT)
                        .show()
                    return@setOnItemClickListener
                }
                sharePlatForm = shareWebpageBean
            }
            if (!TextUtils.isEmpty(eventId) &&
                StringUtils.isNotEmpty(siriValue) &&
                StringUtils.isNotEmpty(siriKey)
            ) {
                val params: MutableMap<String?, String> = HashMap()
                // Example: with siriKey "channel", siriValue "share_click" and a Facebook tap, the
                // event share_click is logged with {"channel":
                // "com/caldalio/third/party/facebook"}. Callers in this class pass null for both,
                // so only a direct call with both set logs anything.
                params[siriKey] = eventId
                TalkingDataHelper.getINSTANCE().onEvent(context, siriValue, params)
            }
        }
        // When a picture was requested, this method is first reached from the compress callback,
        // and the dialog opens once compression has finished, whatever its result.
        if (needSharePic) {
            // Cleared here so a later show call is not held back by an earlier picture request.
            needSharePic = false
            // 图片下载完成后才显示
            if (downloadPicSuccess) {
                showDialog()
            }
        } else {
            showDialog()
        }

        if (stateChangeCallback != null) {
            // Reported after the show logic even when the dialog was held back in the branch
            // above.
            stateChangeCallback!!.onchange(true)
        }
    }

    fun showDialog() {
        // Posting defers the show to the common handler's queue, so it runs after the current code
        // returns, not inside this call.
        BaseApplication.commonHandler.post {
            baseView.showDialog(this@SharePopupWindow1, DialogID.SHARE)
        }
    }


    interface ShareIntercept {
        fun interceptShare(): Boolean
    }



    /**
     * Every method has an empty default body, so an implementer overrides only the notifications
     * it needs.
     */
    interface PopWindowStateChangeCallback {
        fun onItemClick(shareBean: ShareBean) {}

        /**
         * @param isLiveShare true 分享直播间至置顶身份干涉 false 普通分享
         */
        fun onItemClick(isLiveShare: Boolean, shareBean: ShareBean) {}

        /**
         * @param isShow true 显示 false 隐藏
         */
        fun onchange(isShow: Boolean) {}
    }

    companion object {

        /**
         * internal so the anonymous image listener and its callbacks can log through it; entries
         * go through LogUtils under the sharePopView tag.
         */
        internal fun debugLog(log: String) {
            LogUtils.logWithWriteToSdCard(log, "sharePopView")
        }
    }
}
