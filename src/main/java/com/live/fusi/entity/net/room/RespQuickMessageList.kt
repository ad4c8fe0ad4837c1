/*
 * Wraps a list of QuickLiveMessage entries, empty by default.
 */
package com.live.fusi.entity.net.room

import com.caldalio.base.BaseBean

class RespQuickMessageList (
    var resultList: List<QuickLiveMessage> = ArrayList()
):BaseBean()
