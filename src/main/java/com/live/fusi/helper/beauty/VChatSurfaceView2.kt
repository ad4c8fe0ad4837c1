package com.live.fusi.helper.beauty

import android.content.Context
import android.view.SurfaceView

/** The surface the local camera of a video chat is previewed on (the video test page shows it). */
class VChatSurfaceView2(context: Context?) : SurfaceView(context)
