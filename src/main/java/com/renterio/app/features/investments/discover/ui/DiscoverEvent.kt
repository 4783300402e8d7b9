/*
 * Events for the discover screen: opening a web view URL, or navigating to a destination.
 */
package com.renterio.app.features.investments.discover.ui

import com.renterio.investments_api.domain.models.ProductFilter

sealed interface DiscoverEvent {

    data class ShowWebView(val url: String) : DiscoverEvent

    /**
     * Navigation targets share this subtype, so a handler can match all of them separately from
     * ShowWebView.
     */
    sealed interface Destination2: DiscoverEvent {

        data class AllCollectionAssets(
            val collectionId: String,
            val collectionTitle: String
        ): Destination2

        data class AllAssets(val selectedFilter: ProductFilter): Destination2

        data class Instrument(val deeplink: String): Destination2

        data class Search(val selectedFilter: ProductFilter): Destination2
    }
}
