package com.caldalio.entity

/**
 * A viewer of the live room's viewer list; inHide 1 when the viewer watches hidden.
 */
data class ViewerUser(
    var uid: Int = 0,
    var inHide: Int = 0,
    /** The list the viewer is shown in (3: the contribution list). */
    var indexType: Int = 0
)
