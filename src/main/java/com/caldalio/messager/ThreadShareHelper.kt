/*
 * Builds an ACTION_SEND intent aimed at one fixed app package and starts it, or shows a toast when
 * nothing resolves the intent. The three public helpers differ only in the text and media path
 * they pass to shareToThreads, which picks the MIME type from that path.
 */
package com.caldalio.messager

import android.content.Context
import android.content.Intent
import android.os.Environment

import com.live.common.helper.UriSupportHelper
import com.live.common.util.ToastUtils

class ThreadShareHelper  {



    // 分享文字
    fun shareText(context: Context, text: String) {
        shareToThreads(context, text, null)
    }

    // 分享图片
    fun shareImage(context: Context) {
        val image = "${Environment.getExternalStorageDirectory()}/myPhoto.jpg"
        shareToThreads(context, "", image)
    }

    // 分享视频
    fun shareVideo(context: Context) {
        val video = "${Environment.getExternalStorageDirectory()}/myVideo.mp4"
        shareToThreads(context, "", video)
    }

    private fun shareToThreads(context: Context, text: String, mediaUri: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = when {
                mediaUri?.endsWith(".mp4") == true -> "video/*"
                mediaUri != null -> "image/*"
                else -> "text/plain"
            }

            putExtra(Intent.EXTRA_TEXT, text)

            mediaUri?.let {
                putExtra(Intent.EXTRA_STREAM, UriSupportHelper.getUriForFile(context, it))
            }

            setPackage("com.instagram.threads")
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        } else {
            // 处理未安装Threads的情况
            ToastUtils.show(context, "未安装Threads应用")
        }
    }
}
