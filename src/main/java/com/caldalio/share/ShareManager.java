package com.caldalio.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.live.common.base.BaseView;

/**
 * Sharing to other apps. init sets the folders that shared pictures and saved QR codes are written
 * to. share hands the content to Android's share sheet (copy link puts the link on the clipboard);
 * the listener hears which share type was handed on, or why it could not be.
 */
public class ShareManager {
    /** Where pictures are prepared before they are shared. */
    public static String tempShareIconFilePath;
    /** Where QR code pictures are saved. */
    public static String qrCodeSavePath;

    public interface IThirdSharePlatformListener {
        void success(int shareType);

        void fail(String result);
    }

    public static void init(android.content.Context context, boolean debug, String tempDir, String pictureDir) {
        tempShareIconFilePath = tempDir;
        qrCodeSavePath = pictureDir;
    }

    /** No platform chosen: the system share sheet offers every app. */
    public static final int SHARE_TYPE_SYSTEM = 0;
    /** Copy link: the link goes to the clipboard instead of another app. */
    public static final int SHARE_TYPE_COPY_LINK = 9;
    /** Sharing inside the app: the share sheet's own callback handles it. */
    public static final int SHARE_TYPE_IN_APP = 12;
    public static final int REQUEST_CODE_SHARE = 0x5348;

    private IThirdSharePlatformListener thirdShareListener;
    private int pendingShareType = -1;

    public ShareManager setThirdShareListener(IThirdSharePlatformListener listener) {
        this.thirdShareListener = listener;
        return this;
    }

    /**
     * Shares content of the given type. shareTag (e.g. the room id) and shareSource (where the share
     * started) go with the text as the link already carries them; they are kept for the caller.
     */
    public void share(BaseView baseView, IShareContent content, int shareType, String shareTag, int shareSource) {
        if (shareType == SHARE_TYPE_IN_APP || baseView == null || content == null) {
            return;
        }
        Context context = baseView.getContext();
        if (context == null) {
            fail("no context");
            return;
        }
        String url = content.getUrlAuto();
        if (shareType == SHARE_TYPE_COPY_LINK) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(content.getTitle(), url));
            if (thirdShareListener != null) {
                thirdShareListener.success(shareType);
            }
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        if (content.getShareWay() == ShareContentPic.SHARE_WAY_PIC) {
            String uri;
            try {
                uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), content.getImageUrl(), "share", null);
            } catch (Exception e) {
                uri = null;
            }
            if (uri == null) {
                fail("picture not readable: " + content.getImageUrl());
                return;
            }
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, android.net.Uri.parse(uri));
        } else {
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{content.getTitle(), content.getContent(), url}) {
                if (!TextUtils.isEmpty(part) && !TextUtils.isEmpty(part.trim())) {
                    text.append(text.length() > 0 ? "\n" : "").append(part.trim());
                }
            }
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, content.getTitle());
            send.putExtra(Intent.EXTRA_TEXT, text.toString());
        }
        pendingShareType = shareType;
        baseView.startActivityForResult(Intent.createChooser(send, null), REQUEST_CODE_SHARE);
    }

    /** The share sheet came back: the content was handed to the chosen app. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_SHARE || pendingShareType < 0) {
            return;
        }
        int shareType = pendingShareType;
        pendingShareType = -1;
        if (thirdShareListener != null) {
            thirdShareListener.success(shareType);
        }
    }

    private void fail(String result) {
        if (thirdShareListener != null) {
            thirdShareListener.fail(result);
        }
    }
}
