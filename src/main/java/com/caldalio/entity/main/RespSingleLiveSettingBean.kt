package com.caldalio.entity.main

import com.caldalio.base.BaseBean

/**
 * The user's settings of private video and voice calls.
 */
class RespSingleLiveSettingBean : BaseBean()
