/*
 * Small OpenGL ES 2.0 helpers: a shared identity matrix filled once at object init, and a
 * read-back of a texture into CPU memory. captureRenderResult attaches the texture to a temporary
 * framebuffer and calls glReadPixels. It needs a current GL context on the calling thread. It
 * leaves the texture and framebuffer bindings at 0 afterwards.
 */
package com.live.fusi.helper.live.player

import android.opengl.GLES20
import android.opengl.Matrix
import java.nio.ByteBuffer
import java.nio.ByteOrder

object GlUtil2 {
    const val TAG = "GlUtil"
    const val NO_TEXTURE = -1
    /**
     * One shared mutable array, so a caller that writes into it changes it for every other user.
     */
    val IDENTITY_MATRIX = FloatArray(16)

    init {
        Matrix.setIdentityM(IDENTITY_MATRIX, 0)
    }

    /**
     * 兼容模式
     *
     * 通过临时帧缓冲读取纹理的 RGBA 像素，无纹理或尺寸为 0 时返回 null
     */
    fun captureRenderResult(
        textureId: Int,
        imageWidth: Int,
        imageHeight: Int,
    ): ByteBuffer? {
        if (textureId == NO_TEXTURE || imageWidth * imageHeight == 0) {
            return null
        }
        // Four bytes per RGBA pixel; for example 720x1280 needs 3,686,400 bytes.
        val dataByteBuffer =
            ByteBuffer.allocateDirect(imageWidth * imageHeight * 4).order(ByteOrder.nativeOrder())
        dataByteBuffer.position(0)


        //提供一个帧缓冲区对象绑定到OpenGl环境
        val fb = IntArray(1)
        GLES20.glGenFramebuffers(1, fb, 0)
        try {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
            configureTextureParams()
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, fb[0])
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureId, 0
            )
            // glReadPixels starts at the lower-left corner, so the first row in the buffer is the
            // texture's bottom row.
            GLES20.glReadPixels(
                0,
                0,
                imageWidth,
                imageHeight,
                GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE,
                dataByteBuffer
            )
        } finally {
            // The bindings are reset and the framebuffer is deleted even if a call above throws.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
            GLES20.glDeleteFramebuffers(1, fb, 0)
        }

        return dataByteBuffer

    }

    private fun configureTextureParams() {
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_MIN_FILTER,
            GLES20.GL_LINEAR.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_S,
            GLES20.GL_CLAMP_TO_EDGE.toFloat()
        )
        GLES20.glTexParameterf(
            GLES20.GL_TEXTURE_2D,
            GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat()
        )
    }

    /**
     * Exchanges the four bytes starting at pos1 with the four starting at pos2, which is one RGBA
     * pixel each.
     */
    private fun swapRGBA(byteArray: ByteArray, pos1: Int, pos2: Int) {
        for (i in 0..3) {
            val r1 = byteArray[pos1 + i + 0]
            val r2 = byteArray[pos2 + i + 0]
            byteArray[pos1 + i + 0] = r2
            byteArray[pos2 + i + 0] = r1
        }
    }
}
