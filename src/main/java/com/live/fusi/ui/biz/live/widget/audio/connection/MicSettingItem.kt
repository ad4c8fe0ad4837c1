/*
 * Holds one mode choice: its index, which is the mode value sent to the server, plus its title and
 * detail text.
 */
package com.live.fusi.ui.biz.live.widget.audio.connection

data class MicSettingItem(val index: Int, val title: String, val detail: String)
