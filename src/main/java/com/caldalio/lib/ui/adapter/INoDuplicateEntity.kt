package com.caldalio.lib.ui.adapter

/**
 * An adapter entry with a key of its own: entries with the same key are the same entry.
 */
interface INoDuplicateEntity {
    fun intKey(): Int
}
