package com.caldalio.http.connection.hostmanager

/**
 * Turns the relative resource paths the server sends (faces, covers, gift resources) into full
 * URLs on the current host's CDN; a full URL or an empty path is kept as it is.
 */
object ResourceUrlGetter {
    @JvmStatic
    fun getResourceUrl(path: String?): String = join(HostManager.getInstance().get().photoWithoutComm, path)

    @JvmStatic
    fun getSrcPic(path: String?): String = join(HostManager.getInstance().get().photo, path)

    @JvmStatic
    fun getVideoUrlPic(path: String?): String = join(HostManager.getInstance().get().video, path)

    private fun join(base: String, path: String?): String = when {
        path.isNullOrEmpty() || path.startsWith("http") -> path ?: ""
        path.startsWith("/") -> base + path
        else -> "$base/$path"
    }
}

fun String?.toResourceUrl(): String = ResourceUrlGetter.getResourceUrl(this)
