/*
 * Navigation requests from the search screen: open an instrument by its deeplink, or go back
 * carrying the selected filter.
 */
package com.renterio.discover.ui.search

import com.renterio.investments_api.domain.models.ProductFilter

sealed interface SearchNavigationEvent {
    data class Instrument(val deeplink: String) : SearchNavigationEvent

    data class Back(val selectedFilter: ProductFilter) : SearchNavigationEvent
}
