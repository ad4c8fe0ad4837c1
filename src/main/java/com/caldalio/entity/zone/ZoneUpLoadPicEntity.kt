package com.caldalio.entity.zone

import com.caldalio.base.BaseBean

/** A zone photo stored by the server; path is its resource path. */
class ZoneUpLoadPicEntity : BaseBean() {
    var path: String = ""
}
