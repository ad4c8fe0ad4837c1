package com.caldalio.image

import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.drawable.AnimatedDrawable2

/**
 * An animated image (animated WebP) drawn by Fresco's animation drawable from its backend.
 */
open class FrescoAnimatedDrawable2(backend: AnimationBackend?) : AnimatedDrawable2(backend)
