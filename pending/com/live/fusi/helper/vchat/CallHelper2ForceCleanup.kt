package com.live.fusi.helper.vchat

/**
 * 強制清除所有通話相關資源
 */
suspend fun CallHelper2.forceCleanup() {
    // With no callKit, only the internal cleanup runs.
    callKit?.hangUp("App task removed")
    destroyInternal()
}
