/*
 * Holds one nullable, replaceable RecyclerView item-touch listener as a data class, which starts
 * as null.
 */
package com.caldalio.ext

import androidx.recyclerview.widget.RecyclerView

data class RecyclerKt(
    var listener: RecyclerView.OnItemTouchListener? = null
)
