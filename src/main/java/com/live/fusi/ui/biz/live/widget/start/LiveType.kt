/*
 * Holds one live-broadcast type option: its numeric type, two resource ids, a name, and editable
 * description, disabled state, password and subtitle texts.
 */
package com.live.fusi.ui.biz.live.widget.start

data class LiveType(

        val liveType: Int,
        val resId: Int,
        val bigResId: Int,
        val name: String,

        var desc: String,

        var disableTips: String = "",
        var disable: Boolean = false,
        var password: String = "",

        var subTitle: String = "",
        var enableMessage: String = "",
)
