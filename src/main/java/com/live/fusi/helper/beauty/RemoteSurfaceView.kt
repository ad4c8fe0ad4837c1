package com.live.fusi.helper.beauty

import android.content.Context
import android.view.SurfaceView

/** The surface a remote PK or mic user's video is rendered into. */
class RemoteSurfaceView(context: Context) : SurfaceView(context)
