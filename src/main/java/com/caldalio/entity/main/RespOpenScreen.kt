package com.caldalio.entity.main

import com.caldalio.base.BaseBean

/** The answer to the open-screen request made after sign-in. */
class RespOpenScreen : BaseBean()
