package com.caldalio.zone.model

import com.live.common.base.BaseModel

/** Model of the profile's subscription tab, which shows the profile its parent already loaded. */
class ZoneSubscribeModel : BaseModel
