package com.caldalio.model

import com.live.common.base.BaseModel

/**
 * Model of the rank pages; their requests go through RankHttpUtils from the proxies.
 */
class RankModel : BaseModel
