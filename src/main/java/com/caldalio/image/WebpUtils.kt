/*
 * Builds animated drawables from a file path or raw resource using the WebpAnimationBackend2
 * factories. createWebpAnimatorDrawable1 first checks the file's four-byte header and returns a
 * GifDrawable for GIF data. Any other file goes to the WebP path, which wraps its backend in
 * FrescoAnimatedDrawable2.
 */
package com.caldalio.image

import android.graphics.drawable.Drawable

import java.io.File
import java.io.FileInputStream

import pl.droidsonroids.gif.GifDrawable

object WebpUtils {
    fun createWebpAnimatorDrawable(
        path: String,
        presetLoopCount: Int = -1,
    ): FrescoAnimatedDrawable2? {
        // This path does no header check, so any data the decoder accepts becomes a drawable.
        val animationBackend = WebpAnimationBackend2.create(path, presetLoopCount = presetLoopCount)
        if (animationBackend != null) {
            return FrescoAnimatedDrawable2(animationBackend)
        }
        return null
    }

    fun createWebpAnimatorDrawable1(
        path: String,
        presetLoopCount: Int = -1,
    ): Drawable? {
        try {
            val file = File(path)
            // Files shorter than four bytes skip the GIF check. Errors raised while checking are
            // printed and fall through to the WebP attempt.
            if (file.exists() && file.length() >= 4) {
                val fis = FileInputStream(file)
                val header = ByteArray(4)
                fis.read(header)
                fis.close()
                if (header[0] == 'G'.code.toByte() &&
                    header[1] == 'I'.code.toByte() &&
                    header[2] == 'F'.code.toByte() &&
                    header[3] == '8'.code.toByte()
                ) {
                    return GifDrawable(path)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // create1 returns null for GIF or non-WebP data, and that null is passed on unchanged.
        val animationBackend = WebpAnimationBackend2.create1(path, presetLoopCount = presetLoopCount)
        if (animationBackend != null) {
            return FrescoAnimatedDrawable2(animationBackend)
        }
        return null
    }

    fun createWebpAnimatorDrawable(rawId: Int): FrescoAnimatedDrawable2 {
        // This overload never returns null; read failures surface as RuntimeException from the
        // backend factory.
        val backend = WebpAnimationBackend2.create(FrescoImageLoader.application, rawId)
        return FrescoAnimatedDrawable2(backend)
    }
}
