package com.caldalio.lib.oss

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.caldalio.ObfuseTableBase64
import com.caldalio.constants.HttpUrls
import com.caldalio.http.connection.NetParamHelper
import com.caldalio.http.connection.net.OkHttpProvider
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Uploads local files to the app's file storage, one after the other on a worker thread. The
 * storage grant (URL_OSS_AUTH) names where files go (endpoint) and the folder they go in (dir);
 * each file is then posted there with the account's uid and token and comes back as its stored
 * path. Here the grant points at the app's own backend host, not a cloud bucket.
 */
class OssUploadHelper {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var callback: OssUploadCallback? = null

    @Volatile
    private var cancelled = false

    fun uploadFile(context: Context, uid: String?, filePaths: Array<out String?>, callback: OssUploadCallback) {
        this.callback = callback
        cancelled = false
        post { it.onUploadStart() }
        Thread({ upload(uid, filePaths.map { it.orEmpty() }) }, "oss-upload").start()
    }

    /** Later reports of the running upload go nowhere. */
    fun removeOssUploadCallback() {
        callback = null
    }

    /** Stops before the next file; a file already sent stays stored. */
    fun cancelUpload() {
        cancelled = true
    }

    private fun upload(uid: String?, filePaths: List<String>) {
        val stored = LinkedHashMap<String, String>()
        var current: String? = null
        try {
            val grant = postForm(NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OSS_AUTH).let {
                it.url to it.paramsMap
            })
            val endpoint = grant.get("endpoint").asString
            val dir = grant.get("dir").asString
            for (path in filePaths) {
                if (cancelled) return
                current = path
                val file = File(path)
                val bytes = file.readBytes()
                val params = NetParamHelper.getInstance().getBasicNetParam(NetParamHelper.HOST_API, HttpUrls.URL_OSS_AUTH).paramsMap
                params["uid"] = uid ?: params["uid"] ?: ""
                params["key"] = dir + file.name
                params["data"] = Base64.encodeToString(bytes, Base64.NO_WRAP)
                val ossPath = postForm(endpoint to params).get("path").asString
                stored[path] = ossPath
                post {
                    it.onProgress(path, bytes.size.toLong(), bytes.size.toLong())
                    it.onFileUploadComplete(path, ossPath)
                }
            }
            post {
                it.onAllComplete(HashMap(stored))
                it.onUploadSuccess(filePaths.map { p -> stored[p]!! }.toTypedArray())
            }
        } catch (e: Exception) {
            if (cancelled) return
            val failed = current
            post {
                it.onError(failed, e)
                it.onUploadFailed(e.message)
            }
        }
    }

    /** Posts the form and returns the decoded JSON answer; an answer whose code is not 1 throws. */
    private fun postForm(target: Pair<String, Map<String, String>>): com.google.gson.JsonObject {
        val body = FormBody.Builder()
        target.second.forEach { (k, v) -> body.add(k, v) }
        val request = Request.Builder().post(body.build()).url(target.first).build()
        OkHttpProvider.api().newCall(request).execute().use { response ->
            val text = response.body?.string() ?: throw IOException("empty answer")
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val json = JsonParser.parseString(ObfuseTableBase64.ObfuseBase64(text)).asJsonObject
            if (json.get("code")?.asInt != 1) throw IOException(json.get("msg")?.asString ?: "refused")
            return json
        }
    }

    private fun post(report: (OssUploadCallback) -> Unit) {
        mainHandler.post { callback?.let(report) }
    }
}
