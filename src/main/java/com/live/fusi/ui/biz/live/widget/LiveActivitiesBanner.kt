/*
 * Banner whose items are RespRoomActivities.ActivitysBean, adding only the constructors used for
 * code and XML inflation.
 */
package com.live.fusi.ui.biz.live.widget

import android.content.Context
import android.util.AttributeSet
import com.caldalio.widget.Banner
import com.live.fusi.entity.net.RespRoomActivities

class LiveActivitiesBanner : Banner<RespRoomActivities.ActivitysBean> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
