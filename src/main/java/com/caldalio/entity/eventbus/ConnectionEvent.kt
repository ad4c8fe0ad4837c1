/*
 * Event pairing a connection type with a connection status code.
 */
package com.caldalio.entity.eventbus

/**
 * 描述 : 连接事件
 */
data class ConnectionEvent(val connectionType:Int,val connectionStatus:Int) {
    /**
     * Type and status codes both use 1; compare each field only with its own group of constants.
     */
    companion object {
        /** 环信连接 */
        const val CONNECTION_TYPE_EASE_MOB=1

        /** 连接中   */
        const val CONNECTION_STATUS_CONNECTING=1

        /**  连接成功   */
        const val CONNECTION_STATUS_CONNECTED=2

        /** 连接失败   */
        const val CONNECTION_STATUS_FAIL=3
    }
}
