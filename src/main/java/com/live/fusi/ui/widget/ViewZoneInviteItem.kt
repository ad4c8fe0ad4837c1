package com.live.fusi.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The "me" page's entry for writing an invite code. */
class ViewZoneInviteItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewZoneItem(context, attrs)
