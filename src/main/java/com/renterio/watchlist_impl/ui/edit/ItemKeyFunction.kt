/*
 * Adapts a per-asset key lambda to the index-based form, looking each index up in items.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset

internal class ItemKeyFunction(
    private val key: (InvestmentAsset) -> Any,
    private val items: List<InvestmentAsset>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any = key(items[p1])
}
