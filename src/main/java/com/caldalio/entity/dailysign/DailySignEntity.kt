package com.caldalio.entity.dailysign

import com.caldalio.base.BaseBean

/** The answer of the daily sign-in list request (473); its callers read only the result state. */
class DailySignEntity : BaseBean()
