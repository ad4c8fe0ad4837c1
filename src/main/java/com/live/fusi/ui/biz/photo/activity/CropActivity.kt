/*
 * Lets the user crop an image file to a square and rotate it in 90-degree steps, then saves the
 * crop as a JPEG and returns its path to the caller. One of the goToCropAct overloads starts it
 * for a result, passing the image as a path extra, a Uri, or both, plus an optional avatar flag.
 * onCreate reads these and wires the four buttons. Confirming crops the image and hands the bitmap
 * to compressBitmapToFile, which writes a timestamped file, sets the result and finishes.
 */
package com.live.fusi.ui.biz.photo.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.caldalio.image.tiny.TinyCompressUtils
import com.live.common.base.BaseView
import com.live.common.util.LogUtils
import com.live.fusi.R
import com.live.fusi.util.StorageUtils
import com.naver.android.helloyako.imagecrop.view.ImageCropView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

class CropActivity : Activity() {

    private lateinit var imageCropView: ImageCropView
    /**
     * Read from the crop_image_avatar extra in onCreate and passed unchanged to getCroppedImage on
     * confirm. It is false when the extra is absent.
     */
    var cropAvatar: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop2)
        imageCropView = findViewById<View>(R.id.image) as ImageCropView

        val targetActivity = this

        val intent = intent
        // Without the path extra (the Uri-only goToCropAct overload sets none), the path of
        // intent.data is loaded.
        var outputPath: String? = ""
        if (intent != null) {
            outputPath = intent.getStringExtra("crop_image_path") ?: intent.data?.path
            cropAvatar = intent.getBooleanExtra("crop_image_avatar", false)
        }

        val currentOutputPath = outputPath
        // Captured by the confirm, rotate and reset listeners, so a confirmed crop always uses the
        // rotation currently on screen.
        var rotation = 0
        imageCropView.setImageFilePath(currentOutputPath, rotation)
        imageCropView.setAspectRatio(1, 1)
        findViewById<View>(R.id.confirm).setOnClickListener {
            // A confirm tap while the view reports a scale change in progress is ignored, and the
            // user has to tap again.
            if (!imageCropView.isChangingScale) {
                val bitmap = imageCropView.getCroppedImage(cropAvatar, rotation)
                compressBitmapToFile(bitmap)
            }
        }
        findViewById<View>(R.id.rotate).setOnClickListener {
            // Keeps rotation within 0..270: from 270, adding 90 gives 360, and the modulo wraps it
            // to 0. The image is then reloaded from the file at the new angle.
            rotation += 90
            rotation = rotation % 360
            imageCropView.setImageFilePath(currentOutputPath, rotation)
        }
        findViewById<View>(R.id.cancel).setOnClickListener {
            targetActivity.finish()
        }


        findViewById<View>(R.id.reset).setOnClickListener {
            rotation = 0
            imageCropView.setImageFilePath(currentOutputPath, rotation)
        }

    }

    /**
     * A null crop returns without setting a result or finishing, so the screen stays open.
     */
    private fun compressBitmapToFile(bitmap: Bitmap?) {
        if (bitmap == null) {
            return
        }

        val targetActivity = this

        val sdCardPicDir = StorageUtils.getPubDir(StorageUtils.PubDirType.COMMON_PICTURE).absolutePath
        val cropPicDir = "$sdCardPicDir/image_crop_sample"
        val dirFile = File(cropPicDir)
        // mkdir creates only the image_crop_sample level beneath the directory from StorageUtils.
        if (!dirFile.exists()) {
            dirFile.mkdir()
        }

        // Names carry a timestamp down to the second, so two crops saved within the same second
        // get the same target path.
        TinyCompressUtils.compressBitmapToFile(bitmap, "$cropPicDir/IMG_${SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().time)}.jpg") {isCompressSuc, pictureFile: String ->
            if (isCompressSuc) {
                LogUtils.debug(TAG, "compress finish")
            } else {
                LogUtils.e("Tiny compress fail!")
                // On failure, the bitmap is written uncompressed to the path the callback reports.
                saveNoCompressPhoto(bitmap, pictureFile)
            }
            // RESULT_OK and the path are returned when the compressor or the uncompressed fallback
            // wrote the file; otherwise RESULT_CANCELED is returned.
            if (File(pictureFile).exists()) {
                targetActivity.setResult(Activity.RESULT_OK, Intent().putExtra("crop_image_path", pictureFile))
            } else {
                targetActivity.setResult(Activity.RESULT_CANCELED)
            }
            // Both branches end here, so each confirmed non-null crop closes the screen.
            targetActivity.finish()
        }
    }


    /**
     * Encodes the bitmap as a quality-100 JPEG in memory, then writes the bytes in one go. use
     * closes the stream even if the write throws. On IOException the partial file is deleted, so
     * the existence check in compressBitmapToFile returns RESULT_CANCELED.
     */
    private fun saveNoCompressPhoto(bitmap: Bitmap, targetPath: String) {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        try {
            FileOutputStream(targetPath).use { out ->
                out.write(baos.toByteArray())
                out.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            File(targetPath).delete()
        }
    }

    companion object {

        const val TAG = "CropActivity"
        const val SOURCE_IMAGE = "image_will_be_croped.jpeg"

        /**
         * Sends the Uri, the path and the avatar flag. If photoPath is null, getStringExtra
         * returns null, and onCreate falls back to the Uri's path.
         */
        fun goToCropAct(uri: Uri?, photoPath: String?, asAvatar: Boolean, baseView: BaseView, requestCode: Int) {
            val context = baseView.getContext()
            val intent = Intent(context, CropActivity::class.java)
            intent.data = uri
            intent.putExtra("crop_image_path", photoPath)
            intent.putExtra("crop_image_avatar", asAvatar)
            baseView.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun goToCropAct(uri: Uri?, photoPath: String?, baseView: BaseView, requestCode: Int) {
            val context = baseView.getContext()
            val intent =
                Intent(context, CropActivity::class.java)
            intent.data = uri
            intent.putExtra("crop_image_path", photoPath)
            baseView.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun goToCropAct(uri: Uri?, act: Activity, requestCode: Int) {
            val intent = Intent(act, CropActivity::class.java)
            intent.data = uri
            act.startActivityForResult(intent, requestCode)
        }
    }

}
