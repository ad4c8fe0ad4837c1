package com.caldalio.entity.appnotification

import com.caldalio.base.BaseBean

/**
 * The answer listing the followed users whose going live the user is told of (the notification
 * settings); the settings screen takes it as it is.
 */
class RespPushFollowUsers : BaseBean()
