/*
 * Presenter for the login feedback screen: it lets the user attach photos from the camera or the
 * album, turns each result into a pair of file paths for the view, and sends the feedback request.
 * addPhoto shows a two-option dialog, and each option checks permissions before starting an
 * activity with its request code. fromCamera and fromAlbum take the returned Intent and pass a
 * ReportPhotoBean to view.addPhoto at index 0. In both beans the first path is the fuller-quality
 * image and the second is the smaller copy. feedback shows a loading state, registers the request
 * subscription in manage, and reacts to success, server failure or exception.
 */
package com.live.fusi.ui.biz.login.presenter

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.provider.MediaStore
import com.caldalio.base.BaseBean
import com.caldalio.constants.DialogID
import com.caldalio.entity.eventbus.PhoneLoginFeedbackEvent
import com.caldalio.http.connection.RxCallbackSubscriber
import com.caldalio.image.tiny.TinyCompressUtils
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.rx.RxProgressSubscriber
import com.live.common.helper.HttpUtils
import com.live.common.util.CustomDialogUtils
import com.live.common.util.DirManager
import com.live.common.util.ImageUtil
import com.live.common.util.ResourceUtils
import com.live.fusi.R
import com.live.fusi.entity.biz.ReportPhotoBean
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.login.contract.LoginFeedbackContract
import com.live.fusi.ui.biz.login.fragment.UserLoginFeedBackFragment
import com.live.fusi.util.YzToastUtils
import java.io.File

class LoginFeedbackPresenter : LoginFeedbackContract.Presenter() {
    override fun addPhoto() {
        view.showDialog(
            CustomDialogUtils.addPhotoAndVideoDialog(
                view.context,
                ResourceUtils.getString(R.string.take_photo),
                ResourceUtils.getString(R.string.choose_photo_from_album),
                {
                    //拍照
                    view.cancelDialog(DialogID.ADD_PHOTO)
                    // The camera branch needs both the camera and the storage permission; on
                    // denial only a toast is shown and the dialog is already closed.
                    PermissionMananger.getInstances()
                        .requestCameraAndExternalStorage({ isAllGranted ->
                            if (isAllGranted) {
                                // No output URI is given, so the camera app returns a thumbnail
                                // Bitmap in the result extras under "data", which fromCamera
                                // reads.
                                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                view.startActivityForResult(intent, UserLoginFeedBackFragment.REQUEST_CODE_TAKE_PHOTO)
                            } else {
                                YzToastUtils.show(
                                    ResourceUtils.getString(R.string.accept_permission_before_use_function)
                                )
                            }
                        }, view.baseActivity as Activity)
                },
                {
                    //从相册选取
                    view.cancelDialog(DialogID.ADD_PHOTO)
                    PermissionMananger.getInstances()
                        .requestReadExternalStorage({ isAllGranted ->
                            if (isAllGranted) {
                                val intent = Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                                intent.type = "image/*"
                                view.startActivityForResult(
                                    intent,
                                    UserLoginFeedBackFragment.REQUEST_CODE_CHOOSE_PHOTO
                                )
                            } else {
                                YzToastUtils.show(
                                    ResourceUtils.getString(R.string.accept_permission_before_use_function)
                                )
                            }
                        }, view.baseActivity as Activity)
                })
            , DialogID.ADD_PHOTO
        )
    }

    override fun fromAlbum(data: Intent?) {
        // 获得图片的uri
        val uri = data?.data
        // 将图片的uri转换为真实路径
        val imgs = arrayOf(MediaStore.Images.Media.DATA)
        // A null cursor ends the method without adding a photo.
        val cursor: Cursor =
            view.baseActivity!!.contentResolver.query(uri!!, imgs, null, null, null) ?: return
        // Each row gets its own compressed copy in the "feedback" cache directory, named by the
        // current millisecond, e.g. 1700000000000.jpg.
        while (cursor.moveToNext()) {
            val picPath = cursor.getString(cursor.getColumnIndex(imgs[0]))
            val cacheDir = DirManager.getCacheDir("feedback").absolutePath
            val destPathFile =
                cacheDir + "/" +
                        System.currentTimeMillis().toString() + ".jpg"
            // If compression reports failure or its output file is missing, the original album
            // path is used as the second path, so the bean always holds a path to an existing
            // image.
            TinyCompressUtils.compressToFile(picPath, destPathFile) { isSuccess, filePath ->
                var path = filePath
                if (!isSuccess || !File(path).exists()) {
                    path = picPath
                }
                // Index 0 puts the newest photo first; the bean holds the original path and the
                // compressed or fallback path.
                view.addPhoto(0, ReportPhotoBean(picPath, path))
            }
        }
        // The cursor is closed only after every row has been handed to the compressor.
        cursor.close()
    }

    override fun fromCamera(data: Intent?) {
        if (data == null) return
        try {
            // A missing or null "data" bitmap returns early without adding a photo.
            val bitmap: Bitmap = data.extras!!.get("data") as Bitmap? ?: return
            val dir = DirManager.getCacheDir("feedback").absolutePath
            val cropPathFileName = System.currentTimeMillis().toString() + ".jpg"
            // The same bitmap is written twice: a 60-quality "_cache" copy and a 100-quality copy.
            // For example, if both clock reads give 1000, the files are 1000_cache.jpg and
            // 1000.jpg.
            val cropPathFileName2 =
                System.currentTimeMillis().toString() + "_cache" + ".jpg"
            //保存照片
            ImageUtil.saveBitmap2file(
                Bitmap.CompressFormat.JPEG,
                bitmap,
                cropPathFileName2,
                dir,
                60
            )

            ImageUtil.saveBitmap2file(
                Bitmap.CompressFormat.JPEG,
                bitmap,
                cropPathFileName,
                dir,
                100
            )
            // The 100-quality file comes first and the 60-quality copy second, matching the
            // original/compressed order used by fromAlbum.
            view.addPhoto(
                0,
                ReportPhotoBean(
                    dir + File.separator + cropPathFileName,
                    dir + File.separator + cropPathFileName2
                )
            )
        } catch (e: Exception) {
            // Any error, such as missing extras or a failed save, is only logged, and no photo is
            // added.
            e.printStackTrace()
        }
    }

    override fun feedback(
        question: String,
        contact: String?,
        email: String,
        images: Array<String>?,
        useWay: Int
    ) {
        view.showLoading2()
        // The subscription is kept in manage together with the presenter's other requests.
        manage.add(
            HttpUtils.requestLoginFeedback(question, contact, email, images, useWay)
                .subscribeUiHttpRequest(object : RxCallbackSubscriber<RxProgressSubscriber.Progress<BaseBean?>?>() {
                    override fun onSuccess(bean: RxProgressSubscriber.Progress<BaseBean?>?) {
                        // Only a non-null payload counts as success. It then hides loading, shows
                        // the success toast, closes the screen and posts
                        // PhoneLoginFeedbackEvent(2).
                        bean?.data?.let {
                            view.hideLoading2()
                            YzToastUtils.show(ResourceUtils.getString(R.string.feed_back_success_hint))
                            view.finish()
                            EventBus.get().post(PhoneLoginFeedbackEvent(2))
                        }
                    }


                    override fun onFailed(code: Int, msg: String) {
                        super.onFailed(code, msg)
                        // The server's message is shown as a toast before the loading state is
                        // cleared.
                        YzToastUtils.show(msg)
                        view.hideLoading2()
                    }

                    override fun onException(e: Throwable) {
                        // Exceptions only clear the loading state here; any user feedback comes
                        // from the superclass handler.
                        super.onException(e)
                        view.hideLoading2()
                    }

                })
        )
    }
}
