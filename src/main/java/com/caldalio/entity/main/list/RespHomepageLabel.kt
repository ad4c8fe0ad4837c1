package com.caldalio.entity.main.list

import com.caldalio.base.BaseBean

/**
 * Home list answer (RespHomepageLabel).
 */
class RespHomepageLabel : BaseBean()
