package com.caldalio.entity

import com.caldalio.base.BaseBean

/** The answer to the reminder list request (CommonHttpUtils.requestReminderList). */
class RespReminderList : BaseBean()
