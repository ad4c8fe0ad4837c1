/*
 * Renders one lazy-list row by taking the gift at the given index and passing it to
 * InteractiveGiftItem with toggle and delete callbacks bound to that gift.
 */
package com.live.fusi.v2.features.interactivegift.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.live.fusi.v2.features.interactivegift.bean.InteractiveGiftEntity

class InteractiveGiftItemContent(
    private val items: List<InteractiveGiftEntity>,
    private val onToggleItemSwitch: (InteractiveGiftEntity) -> Unit,
    private val onDeleteItem: (InteractiveGiftEntity) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // An index outside items throws.
        val item = items[index]
        // The bound lambdas are remembered per callback and item, so recomposition reuses them
        // until either changes.
        InteractiveGiftItem(
            item,
            remember(onToggleItemSwitch, item) { { onToggleItemSwitch(item) } },
            remember(onDeleteItem, item) { { onDeleteItem(item) } }
        )
    }
}
