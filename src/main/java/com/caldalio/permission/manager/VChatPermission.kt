package com.caldalio.permission.manager

/**
 * Camera and microphone for a call; see PermissionManagerKt.
 */
suspend fun requestVChatPermission(): Boolean = PermissionManagerKt.requestVChatPermission()
