package com.caldalio.lib.oss

/**
 * Reports of an [OssUploadHelper] upload, on the main thread. Each caller overrides the ones it
 * needs: per file (onProgress, onFileUploadComplete, onError), then once for the batch
 * (onAllComplete with local path to stored path, onUploadSuccess with the stored paths in the
 * order given, or onUploadFailed).
 */
interface OssUploadCallback {
    fun onUploadStart() {}

    fun onProgress(filePath: String, currentSize: Long, totalSize: Long) {}

    fun onFileUploadComplete(localPath: String, ossPath: String) {}

    fun onAllComplete(fileMap: HashMap<String, String>) {}

    fun onError(filePath: String?, exception: Exception?) {}

    fun onUploadSuccess(urls: Array<String>?) {}

    fun onUploadFailed(errorMsg: String?) {}
}
