package com.caldalio.permission.manager

import android.Manifest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Permission requests for coroutines: each suspends until the user has answered and returns
 * whether all were granted.
 */
object PermissionManagerKt {

    /** Camera and microphone, for a video or voice call. */
    suspend fun requestVChatPermission(): Boolean =
        request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    suspend fun requestCalendarPermission(): Boolean =
        request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    private suspend fun request(vararg permissions: String): Boolean = suspendCancellableCoroutine { continuation ->
        PermissionMananger.getInstances().request(permissions.toList()) { granted -> continuation.resume(granted) }
    }
}
