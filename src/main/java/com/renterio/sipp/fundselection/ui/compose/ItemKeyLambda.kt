package com.renterio.sipp.fundselection.ui.compose

import com.renterio.sipp.fundselection.ui.model.FundItem

// Maps a list index to the key of the item at that index.
class ItemKeyLambda(
    private val key: (FundItem) -> Any,
    private val items: List<FundItem>,
): Function1<Int, Any> {
    /**
     * index must be within items, or this throws.
     */
    override fun invoke(index: Int) = key(items[index])
}
