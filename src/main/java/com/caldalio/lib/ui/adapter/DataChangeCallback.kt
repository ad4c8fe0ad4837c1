package com.caldalio.lib.ui.adapter

/** Told when an adapter's data changes (RecyclerViewBindingAdapter shows its empty view from it). */
interface DataChangeCallback {
    fun onChange()
}
