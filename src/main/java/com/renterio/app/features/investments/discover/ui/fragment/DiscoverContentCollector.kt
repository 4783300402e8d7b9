/*
 * Applies each DiscoverContent2 value to the fragment's list adapters. A Data value submits its
 * components to the collection adapter and an Empty value submits an empty list. Both branches
 * then call h and e on the concat adapter, with the header and collection adapters passed in
 * swapped roles.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import com.renterio.app.features.investments.discover.ui.DiscoverContent2
import kotlinx.coroutines.flow.FlowCollector

internal class DiscoverContentCollector(
    private val fragment: DiscoverStocksFragment,
) : FlowCollector<DiscoverContent2> {

    override suspend fun emit(value: DiscoverContent2) {
        val b = fragment.getCollectionHeaderAdapter()
        val c = fragment.getDiscoverCollectionAdapter()
        val d = fragment.getConcatAdapter()

        val content = value
        when (content) {
            is DiscoverContent2.Data -> {
                c.submitList(content.components)
                d.h(b)
                d.e(c)
            }

            DiscoverContent2.Empty -> {
                c.submitList(emptyList())
                d.h(c)
                d.e(b)
            }
        }
    }
}
