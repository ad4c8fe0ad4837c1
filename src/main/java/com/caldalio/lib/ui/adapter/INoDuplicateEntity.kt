package com.caldalio.lib.ui.adapter

/**
 * A row of a [RemoveDuplicateBindingAdapter]: rows with the same [intKey] stand for the same entry.
 */
interface INoDuplicateEntity {
    fun intKey(): Int
}
