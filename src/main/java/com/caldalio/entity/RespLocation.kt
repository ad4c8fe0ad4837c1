package com.caldalio.entity

import com.caldalio.base.BaseBean

/** The server's answer to a submitted location. */
class RespLocation : BaseBean()
