package com.caldalio.entity

import com.caldalio.base.BaseBean

/** The server's answer to a submitted location: the address it stands for. */
class RespLocation(var addr: String? = null) : BaseBean()
