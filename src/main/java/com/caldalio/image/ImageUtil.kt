package com.caldalio.image

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.provider.MediaStore
import java.net.URL

/**
 * Bitmap sizes and scaling, and saving pictures to the phone's gallery.
 */
class ImageUtil {
    companion object {
        @JvmStatic
        fun decodeBitmapFromFile(path: String?): Bitmap? = com.live.common.util.ImageUtil.decodeBitmapFromFile(path)

        /** [width, height] of the picture file, read without decoding it; 0 when unreadable. */
        @JvmStatic
        fun getBitmapSize(path: String?): IntArray {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, options)
            return intArrayOf(maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
        }

        @JvmStatic
        @JvmOverloads
        fun getBlurBitmap(bitmap: Bitmap, radius: Int = 10): Bitmap =
            com.live.common.util.ImageUtil.getBlurBitmap(bitmap, radius)

        @JvmStatic
        fun zoomBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
            com.live.common.util.ImageUtil.zoomBitmap(bitmap, width, height)

        /** Scales the bitmap so that its longer side is maxSide, keeping its shape. */
        @JvmStatic
        fun zoomBitmapKeepAspectRatio(bitmap: Bitmap, maxSide: Int): Bitmap {
            val scale = maxSide.toFloat() / maxOf(bitmap.width, bitmap.height, 1)
            return zoomBitmap(bitmap, maxOf((bitmap.width * scale).toInt(), 1), maxOf((bitmap.height * scale).toInt(), 1))
        }

        /** Lets the gallery see a picture saved at path. */
        @JvmStatic
        fun notifyGalleryScan(context: Context, path: String, name: String) {
            MediaScannerConnection.scanFile(context, arrayOf(path), arrayOf("image/jpeg"), null)
        }

        /**
         * Downloads the picture at url into the gallery; true when it is there. Blocks: call it
         * off the main thread.
         */
        @JvmStatic
        fun saveImageToGallery(context: Context, url: String?): Boolean = if (url.isNullOrEmpty()) false else try {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "img_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri == null) {
                false
            } else {
                try {
                    URL(url).openStream().use { input -> resolver.openOutputStream(uri)!!.use { input.copyTo(it) } }
                    true
                } catch (e: Exception) {
                    resolver.delete(uri, null, null)
                    false
                }
            }
        } catch (e: Exception) {
            false
        }
    }
}
