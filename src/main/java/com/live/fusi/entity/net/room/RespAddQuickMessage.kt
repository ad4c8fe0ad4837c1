/*
 * Holds the sid returned when a quick phrase is added; it is empty by default.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

/**
 * 添加快捷语
 */
class RespAddQuickMessage : BaseBean() {
    var sid = ""
}
