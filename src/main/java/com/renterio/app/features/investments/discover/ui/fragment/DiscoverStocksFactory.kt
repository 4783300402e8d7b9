/*
 * Builds the adapters and click actions of the discover stocks screen from one no-argument
 * function object selected by kind. Kinds 0 and 1 create the header list and collection adapters,
 * and every click listener in them calls into the fragment's view model. Kind 2 joins the
 * fragment's lazily held headerAdapter and collectionsAdapter, so invoking it forces both. The
 * remaining kinds format the activity or forward fee and disclosure presses.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import androidx.recyclerview.widget.ConcatAdapter
import app.listeners2.CollectionClicks
import app.listeners2.CollectionHeaderAdapter
import app.listeners2.DiscoverCollectionAdapter
import injection.StringFormatter
import discover2.DiscoverListAdapter

class DiscoverStocksFactory(val fragment: DiscoverStocksFragment, val kind: Int): Function0<Any> {
    override operator fun invoke(): Any {
        when (this.kind) {
            0 -> {
                return DiscoverListAdapter(DiscoverStocksHeaderSearchClick(fragment.viewModel), DiscoverStocksHeaderFilterSelected(fragment.viewModel))
            }
            1 -> {
                return DiscoverCollectionAdapter(CollectionClicks(DiscoverStocksCollectionClick(fragment.viewModel), DiscoverStocksCollectionSeeAll(fragment.viewModel)), DiscoverStocksEducationalVideoEvent(fragment.viewModel), DiscoverStocksCollectionSeeAllFooter(fragment.viewModel))
            }
            2 -> {
                // Header list followed by the collections list
                return ConcatAdapter(fragment.headerAdapter.value as DiscoverListAdapter, fragment.collectionsAdapter.value as CollectionHeaderAdapter)
            }
            3 -> {
                return StringFormatter.format(fragment.activity)
            }
            4 -> {
                fragment.viewModel.onFeesPressed()
                return Unit
            }
            else -> {
                // Any kind other than 0 to 4 falls through to the disclosure press.
                fragment.viewModel.onDisclosurePressed()
                return Unit
            }
        }
    }
}
