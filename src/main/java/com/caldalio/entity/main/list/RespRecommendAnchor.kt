package com.caldalio.entity.main.list

import com.caldalio.base.BaseBean

/**
 * Home list answer (RespRecommendAnchor).
 */
class RespRecommendAnchor : BaseBean()
