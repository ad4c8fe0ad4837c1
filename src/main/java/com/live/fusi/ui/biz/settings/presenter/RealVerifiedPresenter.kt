/*
 * Runs the real-person verification screen. The user picks an album image and crops it, and the
 * cropped file is size-checked and uploaded to OSS as the avatar. A separate photo goes through
 * uploadVerifyRealPhoto. avatarPath, avatarWidth and avatarHeight carry state between these steps,
 * and upLoadVerified sends them in one request. Results come back through onActivityResult in
 * order: the album pick (code 2) opens the crop screen under code 257, and only that crop result
 * starts the avatar upload. A successful submission closes this screen and the first verification
 * fragment, then posts a RequestVerifiedSuccess event.
 */
package com.live.fusi.ui.biz.settings.presenter

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore

import com.caldalio.base.BaseBean
import com.caldalio.center.data.AccountInfoUtils
import com.caldalio.entity.eventbus.RequestVerifiedSuccess
import com.caldalio.http.connection.HttpRxCallbackSubscriber
import com.caldalio.lib.oss.OssUploadCallback
import com.caldalio.lib.oss.OssUploadHelper
import com.caldalio.permission.manager.PermissionMananger
import com.caldalio.utils.FileUtil
import com.live.common.util.DeleteFileUtils
import com.live.common.util.ImageUtil
import com.live.common.util.ResourceUtils
import com.live.common.util.ToastUtils
import com.live.fusi.R
import com.live.fusi.YzApplication
import com.live.fusi.lib_event_bus.EventBus
import com.live.fusi.ui.biz.photo.activity.CropActivity
import com.live.fusi.ui.biz.settings.contract.RealVerifiedContract
import com.live.fusi.ui.biz.settings.fragment.RealVerifiedFirstFragment
import com.live.fusi.util.YzToastUtils

class RealVerifiedPresenter : RealVerifiedContract.Presenter() {
    companion object {
        const val height_unit = "cm"
        const val weight_unit = "kg"
        const val SEX_PRIVATE = -1
        const val SEX_MALE = 1
        const val SEX_FEMALE = 0

        /**
         * Placeholders built from the unit constants; for example, empty_height is "-cm".
         */
        const val empty_height = "-$height_unit"
        const val empty_weight = "-$weight_unit"
        const val FILE_PATH_PRE = "comm/"
        const val REQUEST_CODE_TAKE_PHOTO = 1
        const val REQUEST_CODE_CHOOSE_PHOTO = 2
        const val imgType = "image/*"
    }

    /**
     * Resolved once on first use; onCreate reads it to seed avatarPath.
     */
    private val user by lazy { AccountInfoUtils.getCurrentUser() }

    /**
     * Starts as the user's current face and becomes the OSS path after a successful avatar upload.
     * view.updateCurrentAvatar is called after each change.
     */
    var avatarPath: String? = ""
        private set

    /**
     * upLoadVerified sends these defaults when no cropped image has passed isPicSizeOk. An
     * accepted image replaces both values.
     */
    private var avatarWidth = 1000
    private var avatarHeight = 1000

    override fun onCreate(args: Bundle?, savedInstance: Bundle?) {
        super.onCreate(args, savedInstance)
        avatarPath = user?.face
        view.updateCurrentAvatar()
    }

    private var mImageUri: Uri? = null
    /**
     * Local path of the latest accepted crop; the next crop result deletes this file before
     * replacing the path.
     */
    private var filePath: String? = ""

    override fun chooseAlbumToAvatar() {
        // The picker opens only when storage permission is granted; otherwise a toast asks for the
        // permission and nothing else happens.
        PermissionMananger.getInstances().requestReadAndWriteExternalStorage({ granted ->
            if (granted) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                    type = imgType
                }
                view.startActivityForResult(intent, REQUEST_CODE_CHOOSE_PHOTO)
            } else {
                ToastUtils.show(ResourceUtils.getString(R.string.accept_permission_before_use_function))
            }
        }, view.baseActivity as Activity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored, and so are request codes other than the two below.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_PHOTO -> fromPhotoAlbum(data)

                // result of the crop screen
                257 -> {
                    // The previous crop file is removed first, so repeated crops do not pile up
                    // files. A rejected crop sets filePath to null and skips the upload.
                    DeleteFileUtils.deleteTempFile(filePath)
                    filePath = onClippingFace(data)
                    filePath?.let { uploadAvatar(it) }
                }
            }
        }
    }

    private fun fromPhotoAlbum(data: Intent?) {
        if (data != null) {
            val selectedImgPath = ImageUtil.getImagePathFromSystemPhotoUri(context, data.data)
            mImageUri = Uri.parse(selectedImgPath)
            // onActivityResult matches request code 257 to handle the cropped image.
            CropActivity.goToCropAct(mImageUri, selectedImgPath, view, 257)
        }
    }

    private fun onClippingFace(data: Intent?): String? {
        if (null == data) {
            return null
        }
        // The crop screen returns the cropped file's path in this extra. An accepted path is also
        // written to filePath here, as well as by the caller.
        val cropImgPath = data.getStringExtra("crop_image_path")

        return if (isPicSizeOk(cropImgPath)) {
            filePath = cropImgPath
            filePath
        } else {
            ToastUtils.show(ResourceUtils.getString(R.string.pic_is_invalid))
            null
        }
    }

    private fun isPicSizeOk(filePath: String?): Boolean {
        // inJustDecodeBounds reads only the image header, filling outWidth and outHeight without
        // allocating pixels. An unreadable file leaves both at -1 and fails the check. Example:
        // with a minimum of 300, a 640x280 crop is rejected because its height is too small.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        BitmapFactory.decodeFile(filePath, options)
        // The measured size is kept only when the image is accepted, and requestVerified sends it
        // later.
        val sizeOk = options.outWidth >= ResourceUtils.getInteger(R.integer.avatar_size_min) &&
                options.outHeight >= ResourceUtils.getInteger(R.integer.avatar_size_min)
        if (sizeOk) {
            avatarWidth = options.outWidth
            avatarHeight = options.outHeight
        }
        return sizeOk
    }

    fun uploadAvatar(filePath: String) {
        // Loading is shown on start. On error, loading is hidden and a toast appears, while
        // avatarPath keeps its old value.
        OssUploadHelper().uploadFile(YzApplication.getAppContext(), AccountInfoUtils.getCurrentUid(), arrayOf(filePath),
                object : OssUploadCallback {
                    override fun onUploadStart() {
                        view.showLoading()
                    }

                    override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {

                    }

                    override fun onFileUploadComplete(localPath: String, ossPath: String) {

                    }

                    override fun onError(filePath: String?, exception: Exception?) {
                        view.hideLoading()
                        ToastUtils.show(ResourceUtils.getString(R.string.upload_pic_fail))
                    }

                    override fun onAllComplete(fileMap: HashMap<String, String>) {
                        view.hideLoading()
                        // The result map is keyed by the local path given to uploadFile, so this
                        // finds the OSS path for the cropped file. The local copy is deleted
                        // afterwards.
                        avatarPath = fileMap[filePath]!!
                        FileUtil.deleteFileIfExists(filePath)
                        view.updateCurrentAvatar()
                    }
                })
    }

    fun uploadVerifyRealPhoto(filePath: String, callBack: ((String) -> Unit)?) {
        // Loading is shown before the upload rather than in onUploadStart. The callback runs only
        // when an OSS path is found for the file.
        view.showLoading()
        OssUploadHelper().uploadFile(YzApplication.getAppContext(), AccountInfoUtils.getCurrentUid(), arrayOf(filePath),
                object : OssUploadCallback {
                    override fun onUploadStart() {

                    }

                    override fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {

                    }

                    override fun onFileUploadComplete(localPath: String, ossPath: String) {

                    }

                    override fun onError(filePath: String?, exception: Exception?) {
                        view.hideLoading()
                        ToastUtils.show(ResourceUtils.getString(R.string.upload_pic_fail))
                    }

                    override fun onAllComplete(fileMap: HashMap<String, String>) {
                        view.hideLoading()
                        fileMap[filePath]?.let { callBack?.invoke(it) }
                    }
                })
    }

    fun upLoadVerified(avatarPath: String, realPath: String) {
        view.showLoading()
        // The button stays disabled while the request is pending, so it cannot be sent twice. Only
        // a failure re-enables it; on success the screen is finished instead.
        view.enableConfirmButton(false)
        manage.add((model as RealVerifiedContract.Model).requestVerified(avatarPath, avatarWidth, avatarHeight, realPath)
                .subscribeUiHttpRequest(object : HttpRxCallbackSubscriber<BaseBean>() {
                    override fun onSuccess(bean: BaseBean) {
                        if (bean.httpRequestSuccess()) {
                            view.finish()
                            RealVerifiedFirstFragment.instance?.finish()
                            ToastUtils.show(R.string.verify_submitted)
                            // verifyFacePath takes the avatarPath parameter, not the property. The
                            // this@ labels are needed because the event has its own avatarWidth
                            // and avatarHeight.
                            val requestVerifiedSuccess = RequestVerifiedSuccess().apply {
                                verifyFacePath = avatarPath
                                this.avatarWidth = this@RealVerifiedPresenter.avatarWidth
                                this.avatarHeight = this@RealVerifiedPresenter.avatarHeight
                            }
                            EventBus.get().post(requestVerifiedSuccess)
                        } else {
                            view.enableConfirmButton(true)
                            bean.toastDetail(context)
                        }
                        view.hideLoading()
                    }

                    // A network failure resets the same state as an unsuccessful response: loading
                    // is hidden and the button is re-enabled.
                    override fun onFailed(e: Throwable?) {
                        super.onFailed(e)
                        YzToastUtils.showNetWorkError(e)
                        view.hideLoading()
                        view.enableConfirmButton(true)
                    }
                }))
    }
}
