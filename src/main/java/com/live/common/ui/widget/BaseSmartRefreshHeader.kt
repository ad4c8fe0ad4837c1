package com.live.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The base of the app's pull-to-refresh headers: a plain header that follows the pull (the
 * header's own look comes from its subclass).
 */
open class BaseSmartRefreshHeader : SimpleComponent, RefreshHeader {
    constructor(context: Context) : super(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)
}
