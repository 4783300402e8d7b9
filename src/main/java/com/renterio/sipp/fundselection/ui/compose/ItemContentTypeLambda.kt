package com.renterio.sipp.fundselection.ui.compose

import com.renterio.sipp.fundselection.ui.model.FundItem

// Maps a list index to the content type of the item at that index.
class ItemContentTypeLambda(
    private val contentType: (FundItem) -> Any?,
    private val items: List<FundItem>
): Function1<Int, Any?> {
    /**
     * Same index rule as the keys; a null content type is allowed.
     */
    override fun invoke(index: Int) = (contentType.invoke(items[index]))
}
