/*
 * Adapts a per-asset content-type lambda to the index-based form, looking each index up in items.
 */
package com.renterio.watchlist_impl.ui.edit

import com.renterio.investments_api.models.InvestmentAsset

internal class ItemContentTypeFunction(
    private val contentType: (InvestmentAsset) -> Any?,
    private val items: List<InvestmentAsset>
) : (Int) -> Any? {

    /**
     * An index outside items throws.
     */
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
