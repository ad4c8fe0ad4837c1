package com.live.fusi.helper

import android.graphics.Bitmap
import androidx.collection.LruCache
import com.caldalio.http.connection.hostmanager.toResourceUrl
import com.caldalio.image.FrescoImageLoader
import com.caldalio.image.ImageUtil

/**
 * Blurred copies of avatars (the live room's background while it loads or ends), made once per
 * avatar from a copy scaled to 100 px and kept for the next rooms.
 */
object BlurImageCacheHelper {

    private val cache = LruCache<String, Bitmap>(8)

    /** The blurred avatar, or null when the avatar can't be loaded. */
    @JvmStatic
    suspend fun get(avatar: String?): Bitmap? {
        if (avatar.isNullOrEmpty()) return null
        cache.get(avatar)?.let { return it }
        val source = FrescoImageLoader.getFrescoCacheBitmapKt(avatar.toResourceUrl()) ?: return null
        val blurred = ImageUtil.getBlurBitmap(ImageUtil.zoomBitmapKeepAspectRatio(source, 100), 10)
        cache.put(avatar, blurred)
        return blurred
    }
}
