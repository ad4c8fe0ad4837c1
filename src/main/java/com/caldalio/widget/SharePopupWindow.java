/*
 * Builds a share sheet dialog with a row of outside platforms and a row of in-app actions, and
 * hands the content chosen for a tapped platform to ShareManager. Entry points build webpage, text
 * or picture content, and the custom-type ones may first load and compress a preview image before
 * showing anything. showCustomShareStyleWithType registers the tap handler and decides whether to
 * show the sheet. That decision reads needSharePic and downloadPicSuccess, which the image path
 * sets. initView runs from the constructor and reads the flags and QR, live-room and invite-code
 * settings assigned just before it.
 */
package com.caldalio.widget;

import android.graphics.Bitmap;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.caldalio.analytics.talkingdata.TalkingDataHelper;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.center.data.UserConfigHelper;
import com.caldalio.constants.DialogID;
import com.caldalio.entity.ShareBean;
import com.caldalio.entity.hotdata.entity.RespUserConfig;
import com.caldalio.http.connection.hostmanager.ResourceUrlGetter;
import com.caldalio.image.ImageLoaderHelper;
import com.caldalio.image.ImageUtil;
import com.caldalio.image.tiny.TinyCompressUtils;
import com.caldalio.rx.ObservableWrapper;
import com.caldalio.rx.RxSchedulers;
import com.caldalio.rx.YzException;
import com.caldalio.share.IShareContent;
import com.caldalio.share.R;
import com.caldalio.share.ShareCallback;
import com.caldalio.share.ShareContentHelper;
import com.caldalio.share.ShareContentPic;
import com.caldalio.share.ShareContentText;
import com.caldalio.share.ShareContentWebpage;
import com.caldalio.share.ShareManager;
import com.caldalio.utils.FileUtil;
import com.caldalio.utils.StringUtils;
import com.live.common.base.BaseApplication;
import com.live.common.base.BaseView;
import com.live.common.util.LogUtils;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**分享面板*/

public class SharePopupWindow extends FireflyShareDialog {
    /**
     * Optional listener told when the sheet opens or closes, when any item is tapped, and about
     * the live-room and screenshot items.
     */
    private PopWindowStateChangeCallback stateChangeCallback;
    /**
     * Field initializers run before the constructor body, so this is already true when the
     * constructor calls initView. The WeChat items appear only if initView is called again after
     * this is cleared.
     */
    public boolean isShareInMoment = true;
    /**
     * False when the constructor runs initView, so the copy-link item is listed rather than the
     * screenshot item unless initView is run again.
     */
    public boolean isShareWithScreenShot;
    /**
     * needSharePic is set when a preview image is requested and cleared when its compression
     * fails. downloadPicSuccess is set when compression succeeds. Together they gate showDialog in
     * showCustomShareStyleWithType.
     */
    private boolean needSharePic,downloadPicSuccess;
    /**
     * Kept in a field so its own cancel button can dismiss it; a new dialog is made on each QR
     * tap.
     */
    private SaveQrCodeDialog saveQrCodeDialog;
    private ShareCallback shareCallback;
    /**
     * isShareInLive adds the in-room item (type 12) and hasQRCodeShare adds the QR item (type 11)
     * in initView.
     */
    private boolean isShareInLive,hasQRCodeShare;
    /**
     * Posted as the invite code by initView only when non-null.
     */
    private String shareCode;
    /**
     * Appended as roomType to the URL when copy link is tapped.
     */
    private int liveState;
    private ShareManager shareManager;

    /**
     * No QR item, not in a live room, no invite code.
     */
    public SharePopupWindow(BaseView baseView, ShareCallback shareCallback) {
        this(baseView, false, shareCallback,false, null);
    }

    /**
     * Like the two-argument form, but the caller chooses whether the in-room share item is listed.
     */
    public SharePopupWindow(BaseView baseView, ShareCallback shareCallback, boolean isShareInLive) {
        this(baseView, false, shareCallback, isShareInLive, null);
    }

    /**
     * The fields must be assigned before initView, because it reads isShareInLive, hasQRCodeShare
     * and shareCode to build the item lists.
     */
    public SharePopupWindow(BaseView baseView, boolean hashQRCodeShare, ShareCallback shareCallback, boolean isShareInLive, String shareCode) {
        super(baseView);
        this.shareCallback = shareCallback;
        this.isShareInLive = isShareInLive;
        this.hasQRCodeShare = hashQRCodeShare;
        shareManager = new ShareManager();
        this.shareCode = shareCode;
        initView();
    }

    /**
     * Read at tap time, so a value set after the sheet is shown still reaches the copied link.
     */
    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    /**
     * Builds webpage content with an empty description and shows it with every style set to -1 and
     * no analytics keys.
     */
    public void showFromWebPage(String title, String link, int shareSource) {
        ShareContentWebpage shareContentWebpage = ShareContentHelper.getShareActivityWebpage(title, "", link);
        showWebpageWithoutTalkingData(shareContentWebpage, shareSource);
    }

    /**
     * Webpage content exists only for a non-null link and text content only for a non-null desc,
     * so either may be null. Each int is the style for its platform, passed through to
     * ShareHelper.
     */
    public void showWithCustomShareType(String defaultImagUrl, String link,String title,String desc,final int facebook,
                                        final int twitter, final int wechat,final int wechatMoment, int whatsapp, int line, int linkCopy){
        ShareContentWebpage shareContentWebpage = null;
        if(link!=null){
             shareContentWebpage=new ShareContentWebpage(title,desc,link,null,defaultImagUrl);
        }
        ShareContentText shareContentText = null;
        if(desc!=null){
            shareContentText = new ShareContentText(desc);
        }
        shareWithDownloadPicIfNeed(defaultImagUrl, facebook, twitter, wechat, wechatMoment, line, linkCopy, whatsapp, shareContentWebpage, shareContentText);
    }

    /**
     * Same flow as the other overload, but the webpage also carries target and source.
     */
    public void showWithCustomShareType(String iconUrl, String source, String linkUrl, String target, String title,
                                        String description, final int facebook,
                                        final int twitter, final int wechat, final int wechatMoment, int whatsapp, int line, int link) {
        ShareContentWebpage shareContentWebpage = null;
        if (linkUrl != null) {
            shareContentWebpage = new ShareContentWebpage(title, description, linkUrl, target, null, iconUrl, source);
        }
        ShareContentText shareContentText = null;
        if (description != null) {
            shareContentText = new ShareContentText(description);
        }
        shareWithDownloadPicIfNeed(iconUrl, facebook, twitter, wechat, wechatMoment, line, link, whatsapp, shareContentWebpage, shareContentText);
    }


    /**
     * Parameters arrive as line, link, whatsapp and are passed on as whatsapp, line, link,
     * matching showCustomShareStyleWithType.
     */
    private void shareWithDownloadPicIfNeed(String defaultImagUrl, int facebook, int twitter, int wechat, int wechatmeoment, int line, int link, int whatsapp, ShareContentWebpage shareContentWebpage, ShareContentText shareContentText) {
        // The image is fetched only for a non-null URL with style 1 on Facebook, Twitter, WeChat,
        // Moments or Line. Example: only whatsapp=1 takes the else branch and shows the sheet with
        // no picture.
        if (defaultImagUrl != null && (facebook == 1 || twitter == 1 || wechat == 1 || wechatmeoment == 1 || line == 1 )) {
            needSharePic=true;
            if(shareCallback!=null){
                shareCallback.showLoadingDialog();
            }
            // The image request is started on the UI thread. If loading fails, only the loading
            // dialog is hidden and a toast shown; the sheet is not shown.
            getBaseView().getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    debugLog(" ImageLoaderHelper.getInstance().getBitmapWithoutImageView");
                    // Asks ImageLoaderHelper for a 400 by 400 bitmap.
                    ImageLoaderHelper.getInstance().getBitmapWithoutImageView(getContext(), defaultImagUrl, 400, 400, false, -1, -1, new ImageLoaderHelper.SimpleBitmapListener() {
                        @Override
                        public void getOriginalBitmap(Bitmap originalBitmap) {
                            debugLog(" getOriginalBitmap");
                            // A null bitmap is treated as a network failure.
                            if(originalBitmap==null){
                                if(shareCallback!=null){
                                    shareCallback.hideLoadingDialog();
                                }
                                Toast.makeText(getContext(), R.string.net_error, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            String fileName;
                            // PNG keeps transparency for bitmaps with alpha; others go to JPEG.
                            // The fixed names mean each call overwrites the last temp file of the
                            // same type.
                            if(originalBitmap.hasAlpha()){
                                fileName="share_temp.png";
                            }else{
                                fileName="share_temp.jpg";
                            }
                            // Logs whether the compression is started on the main thread.
                            debugLog(" compressBitmapToFile"+(Thread.currentThread()== Looper.getMainLooper().getThread()));
                            // The callback gets a success flag b and the output path.
                            TinyCompressUtils.compressBitmapToFile(originalBitmap, ShareManager.tempShareIconFilePath+"/"+fileName, (b,picPath)->{
                                    debugLog(" finish");
                                LogUtils.debug("alex ---->hideLoading()："+b);
                                if (shareCallback != null) {
                                    shareCallback.hideLoadingDialog();
                                }
                                // When compression reports failure, the picture content is still
                                // built from picPath, and the sheet is shown without waiting.
                                if(b){
                                    downloadPicSuccess=true;
                                }else{
                                    needSharePic=false;
                                }
                                ShareContentPic shareContentPic = new ShareContentPic(picPath);
                                showCustomShareStyleWithType(shareContentWebpage, shareContentText, shareContentPic, facebook, twitter, wechat, wechatmeoment, whatsapp, line, link,
                                        null, null, 0, null);
                            });
                        }

                        // A load error ends the same way as a null bitmap: loading hidden, toast,
                        // no sheet.
                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            if (shareCallback != null) {
                                shareCallback.hideLoadingDialog();
                            }
                            Toast.makeText(getContext(), R.string.net_error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });
        } else {
            // needSharePic is not reset here, so a value left by an earlier call on this instance
            // still governs whether the sheet is shown.
            showCustomShareStyleWithType(shareContentWebpage, shareContentText, null, facebook, twitter, wechat, wechatmeoment, whatsapp, line, link,
                    null, null, 0, null);
        }
    }

    /**
     * Writes through LogUtils under the tag sharePopView.
     */
    private static void debugLog(String text){
        LogUtils.logWithWriteToSdCard(text,"sharePopView");
    }

    /**
     * Shows loading while the user config is fetched. It then picks the liveshare entry for the
     * anchor or viewer role and shows the sheet with every style 3. The analytics names depend on
     * the role, shareSource is 2 and the share tag is roomId.
     */
    public void showFromRoom(final boolean isAnchor, final String roomId, final String faceUrl, final String nickname){
        if(shareCallback!=null) {
            shareCallback.showLoadingDialog();
        }
        // A one-slot array lets the anonymous listener store its result, since a captured local
        // cannot be reassigned.
        final ShareContentWebpage[] shareContentWebpages=new ShareContentWebpage[1];
        UserConfigHelper.getInstance().getUserConfig(new UserConfigHelper.ConfigGetterListener() {
            @Override
            public void onSuccess(RespUserConfig userConfig) {
                if(shareCallback!=null) {
                    shareCallback.hideLoadingDialog();
                }
                // The loop never breaks, so the last matching entry wins, and no match leaves the
                // slot null.
                for (RespUserConfig.LiveshareEntity liveShareEntity: userConfig.liveshare) {
                    if (isAnchor){
                        if (liveShareEntity.stype == RespUserConfig.ANCHOR_SHARE){
                            shareContentWebpages[0] = ShareContentHelper.getAnchorShareContent(liveShareEntity);
                        }
                    }else{
                        if (liveShareEntity.stype == RespUserConfig.VIEW_SHARE){
                            // roomId is joined to an empty string, so a null id becomes the text
                            // "null".
                            shareContentWebpages[0] = ShareContentHelper.getViewerShareContent(liveShareEntity, ResourceUrlGetter.getSrcPic(faceUrl), "" + roomId, nickname);
                        }
                    }
                }
                showCustomShareStyleWithType(shareContentWebpages[0], null, null, 3
                        , 3, 3, 3, 3, 3, 3
                        , isAnchor ? "stream_print_screen_name":"room_print_screen_name"
                        ,isAnchor ? "stream_share":"startstream_share",2, "" + roomId);
            }

            // On failure the loading dialog is hidden and nothing else happens: no sheet and no
            // message.
            @Override
            public void onFail() {
                if(shareCallback!=null) {
                    shareCallback.hideLoadingDialog();
                }
            }
        });
    }

    /**
     * A null config does nothing. Otherwise viewer content uses the config's own image, an empty
     * room id and nickname, shareSource 1 and no analytics.
     */
    public void showTaskRoom(RespUserConfig.LiveshareEntity config) {
        if (null == config) {
            return;
        }
        ShareContentWebpage shareContentWebpage = ShareContentHelper.getViewerShareContent(config, ResourceUrlGetter.getSrcPic(config.img), "", "");

        showCustomShareStyleWithType(shareContentWebpage, null, null, 3
                , 3, 3, 3, 3, 3, 3,
                null, null, 1, "");
    }

    public void setStateChangeCallback(PopWindowStateChangeCallback stateChangeCallback) {
        this.stateChangeCallback = stateChangeCallback;
    }

    /**
     * Styles are all -1 and the analytics names null, so taps from this entry never log an
     * analytics event.
     */
    public void showWebpageWithoutTalkingData(ShareContentWebpage shareContentWebpage, int shareSource){
         showCustomShareStyleWithType(shareContentWebpage, null, null, -1
                        , -1, -1, -1, -1, -1, -1,
                null, null, shareSource, null);
    }

    /**
     * Passes the tapped platform's style, the three content objects and the share type through to
     * ShareHelper.
     */
    private IShareContent getShareContentWithShareStyle(int shareStyle,
                                                        ShareContentWebpage shareContentWebpage,
                                                        ShareContentText shareContentText,
                                                        ShareContentPic shareContentPic,
                                                        int shareType
                                                        ){
        return com.caldalio.utils.ShareHelper.getShareContentWithShareStyle(
                shareStyle, shareContentWebpage, shareContentText, shareContentPic, shareType);
    }

    /**
     * Registers the tap handler, which closes over this call's content, styles and analytics
     * names. It then shows the sheet unless a requested picture is still pending, and reports the
     * sheet as showing.
     */
    public void showCustomShareStyleWithType(final ShareContentWebpage shareContentWebpage,
                                               final ShareContentText shareContentText,
                                               final ShareContentPic shareContentPic,
                                               final int facebookStyle,
                                               final int twitterStyle,
                                               final int wechatStyle,
                                               final int wechatMomentStyle,
                                               final int whatsappStyle,
                                               final int lineStyle,
                                               final int linkStyle,
                                               final String talkingKey,
                                               final String talkingEventId,
                                               int shareSource,
                                               String shareTag) {

        // Captured once, so repeated copy-link taps rebuild from the original URL. Example: base
        // p?a=1 with liveState 2 becomes p?a=1&roomType=2 each time, not a growing string.
        final String baseUrl = shareContentWebpage == null ? null : shareContentWebpage.getURL();
        setOnItemClickListener(shareBean -> {
            // The webpage stays the default for the live-room item and for any type not listed
            // below.
            IShareContent shareObject = shareContentWebpage;
            String shareTypeString = "";
            // Sent on every tap before the switch, so a live-room tap first sends false and then
            // true.
            if (stateChangeCallback != null) {
                stateChangeCallback.onItemClick(false);
            }
            // Type numbers match those given to the items in initView.
            switch (shareBean.shareType) {
                case 1: // Facebook
                    shareObject = getShareContentWithShareStyle(
                            facebookStyle, shareContentWebpage, shareContentText, shareContentPic, shareBean.shareType);
                    // Used only as the analytics value further down.
                    shareTypeString = "com/firefly/third/party/facebook";
                    break;
                case 2: // Twitter
                    shareObject = getShareContentWithShareStyle(
                            twitterStyle, shareContentWebpage, shareContentText, shareContentPic, shareBean.shareType);
                    shareTypeString = "twitter";
                    break;
                case 3: // WeChat
                    shareObject = getShareContentWithShareStyle(
                            wechatStyle, shareContentWebpage, shareContentText, shareContentPic, shareBean.shareType);
                    shareTypeString = "wechat";
                    break;
                case 4: // WeChat moments
                    shareObject = getShareContentWithShareStyle(
                            wechatMomentStyle, shareContentWebpage, shareContentText, shareContentPic, shareBean.shareType);
                    shareTypeString = "wechat_moment";
                    break;
                case 10: // WhatsApp
                    shareObject = getShareContentWithShareStyle(
                            whatsappStyle, shareContentWebpage, shareContentText, shareContentPic, shareBean.shareType);
                    shareTypeString = "whatsApp";
                    break;
                case 8: // Line
                    shareObject = getShareContentWithShareStyle(
                            lineStyle, shareContentWebpage, shareContentText, shareContentPic, shareBean.shareType);
                    shareTypeString = "line";
                    break;
                case 9: // copy link
                    if (shareContentWebpage != null) {
                        // This changes the shared webpage object, so platforms tapped afterwards
                        // also carry the roomType parameter.
                        shareContentWebpage.setUrl(baseUrl + "&roomType=" + liveState);
                    }
                    shareObject = getShareContentWithShareStyle(
                            linkStyle, shareContentWebpage, shareContentText, shareContentPic, shareBean.shareType);
                    shareTypeString = "copy_link";
                    break;
                case 12: // share inside the live room
                    dismiss();
                    stateChangeCallback.onItemClick(true);
                    // Breaking here still runs the share below with the default webpage and type
                    // 12, but with no analytics because the type string stays empty.
                    break;
                case 13: // save screenshot
                    dismiss();
                    stateChangeCallback.onItemClick(shareBean);
                    // Returns before the share; the callback handles the screenshot.
                    return null;
                case 11: // QR code
                    // The picture's image URL is used as a local file path, both for the dialog
                    // and as the copy source. Without a picture it only shows the error toast.
                    if (shareContentPic == null) {
                        Toast.makeText(getContext(), R.string.net_error, Toast.LENGTH_SHORT).show();
                        return null;
                    }
                    // The first listener saves the image and the second only dismisses the dialog.
                    saveQrCodeDialog = new SaveQrCodeDialog(getContext(), shareContentPic.getImageUrl(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (shareCallback != null) {
                                shareCallback.showLoadingDialog();
                            }
                            // The copy runs inside the observable. Composing with
                            // RxSchedulers.io_main sets its threads, and doFinally hides the
                            // loading dialog after both success and error.
                            ObservableWrapper.<String>create(e -> {
                                // The target name includes the current uid, so each save by the
                                // same account overwrites the previous file.
                                FileUtil.copyFile(shareContentPic.getImageUrl(),
                                        ShareManager.qrCodeSavePath + "/qrcode_" + AccountInfoUtils.getCurrentUid() + ".jpg");
                                String saveQrcodePath = ShareManager.qrCodeSavePath + "/qrcode_" + AccountInfoUtils.getCurrentUid() + ".jpg";
                                // Success is judged only by the target file existing afterwards,
                                // so a file left by an earlier save also counts.
                                if (new File(saveQrcodePath).exists()) {
                                    e.onNext(saveQrcodePath);
                                } else {
                                    e.onError(new YzException(getContext().getString(R.string.save_bigimage_fail)));
                                }
                                e.onComplete();
                            })
                                    .doFinally(new Action() {
                                        @Override
                                        public void run() throws Exception {
                                            if (shareCallback != null) {
                                                shareCallback.hideLoadingDialog();
                                            }
                                        }
                                    })
                                    .compose(RxSchedulers.io_main())
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String bitmapPath) throws Exception {
                                            // The saved path and its file name go to
                                            // ImageUtil.notifyGalleryScan before the success
                                            // toast.
                                            ImageUtil.notifyGalleryScan(getContext(), bitmapPath,
                                                    new File(bitmapPath).getName());
                                            Toast.makeText(getContext(), R.string.save_bigimage_success, Toast.LENGTH_SHORT).show();
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // Any error, including the YzException above, shows
                                            // the same failure toast.
                                            Toast.makeText(getContext(), R.string.save_bigimage_fail, Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (saveQrCodeDialog != null) {
                                saveQrCodeDialog.dismiss();
                            }
                        }
                    });
                    saveQrCodeDialog.show();
                    return null;
            }



            // A null result from ShareHelper falls back to the webpage; with no webpage either, a
            // network error toast is shown and nothing is shared.
            if (shareObject == null) {
                if (shareContentWebpage == null) {
                    Toast.makeText(getContext(), R.string.net_error, Toast.LENGTH_SHORT).show();
                    return null;
                } else {
                    shareObject = shareContentWebpage;
                }
            }
            // Logs only for a named platform with both analytics names set. Example: an anchor
            // tapping Twitter from showFromRoom logs stream_share with stream_print_screen_name
            // mapped to twitter.
            if (!TextUtils.isEmpty(shareTypeString) && StringUtils.isNotEmpty(talkingEventId) && StringUtils.isNotEmpty(talkingKey)) {
                Map<String, String> map = new HashMap<>();
                map.put(talkingKey, shareTypeString);
                TalkingDataHelper.getINSTANCE().onEvent(getContext(), talkingEventId, map);
            }
            // The share goes through the base view's fragment, cast to BaseView, along with the
            // tag and source from this call.
            shareManager.share((BaseView) getBaseView().getFragment(), shareObject, shareBean.shareType, shareTag, shareSource);
            // The handler must return a value, and every path returns null.
            return null;
        });
        // The sheet is held back only while a picture was requested and its compression has not
        // yet succeeded. The download path calls this method again after compressing, and that
        // call shows it, as does a failed compression. downloadPicSuccess is never cleared in this
        // class, so it carries over to later calls on the same instance.
        if (needSharePic) {
            if (downloadPicSuccess) {
                showDialog();
            }
        } else {
            showDialog();
        }
        // Reported even when the sheet is held back while the picture is still pending.
        if (stateChangeCallback != null) {
            stateChangeCallback.onchange(true);
        }
    }

    /**
     * Both dismiss and cancel report the sheet as closed, including the dismiss calls made by the
     * live-room and screenshot items.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(stateChangeCallback!=null){
            stateChangeCallback.onchange(false);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        if(stateChangeCallback!=null){
            stateChangeCallback.onchange(false);
        }
    }

    /**
     * 初始化分享面板的选项
     */
    public void initView() {
        // The outside row always holds Facebook (1), Twitter (2), Line (8) and WhatsApp (10), and
        // is published with postValue.
        List<ShareBean> outShareBeans = new ArrayList<>();
        outShareBeans.add(new ShareBean(getContext().getString(R.string.facebook), R.mipmap.icon_share_facebook_room, 1));
        outShareBeans.add(new ShareBean(getContext().getString(R.string.twitter), R.mipmap.icon_share_twitter_room, 2));
        outShareBeans.add(new ShareBean(getContext().getString(R.string.line), R.mipmap.icon_share_line_moment_room, 8));
        outShareBeans.add(new ShareBean(getContext().getString(R.string.whatsapp), R.mipmap.icon_share_whatsapp_moment_room, 10));
        if (!isShareInMoment) {
            outShareBeans.add(new ShareBean(getContext().getString(R.string.wechat), R.mipmap.icon_share_wechat_room, 3));
            outShareBeans.add(new ShareBean(getContext().getString(R.string.wechat_moment), R.mipmap.icon_share_wechat_moment_room, 4));
        }
        getOutShareBeans().postValue(outShareBeans);
        List<ShareBean> shareBeans = new ArrayList<>();

        // The screenshot item (13) and copy link (9) are exclusive; exactly one is listed.
        if (isShareWithScreenShot) {
            shareBeans.add(new ShareBean(getContext().getString(R.string.save_image_to_photo_album_tips), R.mipmap.icon_share_save_screen_shot, 13));
        } else {
            shareBeans.add(new ShareBean(getContext().getString(R.string.copy_link), R.mipmap.icon_share_link_room, 9));
        }
        if(isShareInLive){
            shareBeans.add(new ShareBean(getContext().getString(R.string.friend), R.mipmap.icon_share_live_room, 12));
        }
        if(hasQRCodeShare) {
            shareBeans.add(new ShareBean(getContext().getString(R.string.qrcode),R.mipmap.icon_share_qrcode,11));
        }
        getInnerShareBeans().postValue(shareBeans);
        if(shareCode!=null) {
            getInviteCode().postValue(shareCode);
        }
    }

    /**
     * Posting to commonHandler defers the show until the current call has returned; the base view
     * shows it under the SHARE dialog ID.
     */
    void showDialog(){
        BaseApplication.commonHandler.post(new Runnable() {
            @Override
            public void run() {
                getBaseView().showDialog(SharePopupWindow.this, DialogID.SHARE);
            }
        });
    }

    /**
     * onchange gets true when the sheet is asked to show and false on dismiss or cancel. The
     * boolean onItemClick gets false at the start of every tap and true for the live-room item.
     * The ShareBean form receives the screenshot item.
     */
    public interface PopWindowStateChangeCallback {
        void onchange(boolean showing);

        void onItemClick(ShareBean share);

        void onItemClick(boolean showPkDialog);
    }
}
