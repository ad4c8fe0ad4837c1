package com.caldalio.entity

/** Posted when the socket pushes the call-back dialog for an old user (cid 11034); json is the push. */
class OldCallBackDialogEvent(val json: String?)
