package com.live.fusi.ui.biz.live.widget.newPk.entity

/**
 * The anchor named in a PK push, such as the one who refused an invite; the nickname comes
 * URL-encoded.
 */
data class User(var nickname: String = "")
