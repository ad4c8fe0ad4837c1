package com.caldalio.lib.ui.adapter

/**
 * A [BaseBindingAdapter2] that holds each entry once: an added row replaces the row with the same
 * [INoDuplicateEntity.intKey]. With [sortOnAdd] the rows are kept in [comparator] order.
 */
abstract class RemoveDuplicateBindingAdapter<T : INoDuplicateEntity>(
    private val sortOnAdd: Boolean,
    private val comparator: Comparator<T?>
) : BaseBindingAdapter2<T>() {

    fun addItem(item: T) {
        val index = dataSource.indexOfFirst { it.intKey() == item.intKey() }
        if (index >= 0) dataSource[index] = item else dataSource.add(item)
        if (sortOnAdd) dataSource.sortWith(comparator)
        notifyDataSetChanged()
    }
}
