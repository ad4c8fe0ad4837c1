/*
 * Shares to Facebook through the SDK's ShareDialog, either as a link or as a single photo, and
 * reports the outcome to a FaceBookShareListener. Both share methods build a new dialog on the
 * view's fragment, show it, and register a FacebookShareCallback on the single CallbackManager
 * this helper owns. The host must pass its onActivityResult calls to this helper, because that is
 * how the callback manager learns the dialog's result. Photo sharing loads the image on a
 * background thread, from a local file when one exists at the path and otherwise by downloading
 * it. It then returns to the UI thread to show either the dialog or a failure toast.
 */
package com.caldalio.facebook;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.caldalio.center.data.AccountInfoUtils;
import com.caldalio.image.ImageUtil;
import com.caldalio.share.IShareContent;
import com.caldalio.share.R;
import com.caldalio.utils.FileUtil;
import com.live.common.base.BaseView;
import com.live.common.util.ResourceUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FaceBookShareHelper {

    private final String FACEBOOK_PACKAGE_NAME = "com.facebook.katana";
    /**
     * Replaced on every share call, so only the most recently opened dialog is kept.
     */
    private ShareDialog mShareDialog;
    /**
     * Shared by every dialog this instance opens; it holds each registered callback and receives
     * the forwarded activity results.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create(); //回调接口

    public FaceBookShareHelper() {
    }

    //*************************************** shareLinkContent ***************************************

    public void shareLinkContent(IShareContent content, BaseView view, String shareTitle, FaceBookShareListener listener) {
        final Context context = view.getContext();
        // Without a context this returns before sharing, and the listener is never called.
        if (context == null) {
            return;
        }
        // Sets the SDK application id from the string resource before the dialog is built.
        FacebookSdk.setApplicationId(ResourceUtils.getString(R.string.facebook_app_id));
        mShareDialog = new ShareDialog(view.getFragment());
        // For a content URL u and a current-user face value f, the shared link becomes u?face=f.
        ShareLinkContent shareLinkContent = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(content.getURL() + "?face=" + AccountInfoUtils.getCurrentUser().face))
                .build(); //创建Builder
        mShareDialog.show(shareLinkContent);
        mShareDialog.registerCallback(callbackManager, new FacebookShareCallback(context, listener));
    }

    //*************************************** sharePhotoContent ***************************************

    public void sharePhotoContent(IShareContent content, BaseView fragment, String imageUrl, FaceBookShareListener faceBookShareListener) {
        final Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        mShareDialog = new ShareDialog(fragment.getFragment());
        // Image loading runs on a new thread because urlToBitmap does blocking network I/O.
        new Thread() {
            @Override
            public void run() {
                final Bitmap finalBitmap;
                // A path naming an existing local file is decoded directly; anything else is
                // treated as a URL and downloaded.
                if (FileUtil.isFileExist(new File(imageUrl))) {
                    finalBitmap = ImageUtil.Companion.decodeBitmapFromFile(imageUrl);
                } else {
                    finalBitmap = urlToBitmap(imageUrl);
                }

                // Showing the dialog or a toast is UI work, so the result is posted back to the
                // activity's main thread.
                fragment.getBaseActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != finalBitmap) {   //判断图片是否获取成功
                            SharePhoto photo = new SharePhoto.Builder().setBitmap(finalBitmap).build(); //创建SharePhoto
                            SharePhotoContent sharePhotoContent = new SharePhotoContent.Builder().addPhoto(photo).build(); //创建Builder
                            mShareDialog.show(sharePhotoContent);
                            mShareDialog.registerCallback(callbackManager, new FacebookShareCallback(context, faceBookShareListener));
                        } else {
                            Toast.makeText(fragment.getBaseActivity(), R.string.share_fail, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

            }
        }.start();
    }

    //*************************************** onActivityResult ***************************************

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Must be called from the host's own onActivityResult; otherwise no FacebookShareCallback
        // ever fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    //*************************************** urlToBitmap ***************************************

    public Bitmap urlToBitmap(String url) {
        // Returns null when the URL is malformed, the connection fails, or BitmapFactory cannot
        // decode the stream; IOException is printed, not thrown.
        URL mUrl = null;
        Bitmap bitmap = null;
        HttpURLConnection conn = null;
        try {
            mUrl = new URL(url);
            conn = (HttpURLConnection) mUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream inputStream = conn.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return bitmap;
    }

    //*************************************** FacebookShareCallback ***************************************

    private class FacebookShareCallback implements FacebookCallback<Sharer.Result>{

        private Context context;
        private FaceBookShareListener faceBookShareListener;

        public FacebookShareCallback(Context context, FaceBookShareListener faceBookShareListener) {
            this.context = context;
            this.faceBookShareListener = faceBookShareListener;
        }

        @Override
        public void onSuccess(Sharer.Result result) {

            if (faceBookShareListener != null){
                faceBookShareListener.success();
            }
        }

        @Override
        public void onCancel() {

            if (faceBookShareListener != null){
                // The stored context is needed here only to resolve the message string resource.
                faceBookShareListener.fail(context.getString(R.string.share_cancel));
            }
        }

        @Override
        public void onError(FacebookException error) {

            if (faceBookShareListener != null){
                faceBookShareListener.fail(context.getString(R.string.share_fail));
            }
        }
    }

}
