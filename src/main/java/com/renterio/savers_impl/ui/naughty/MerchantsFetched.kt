package com.renterio.savers_impl.ui.naughty

import com.renterio.savers.domain.models.Merchant
import kotlinx.coroutines.flow.update

/**
 * Processes a successful merchant fetch. Converts domain models to UI items,
 * updates the state with both the displayed and the full merchant lists
 * and clears the loading flag.
 */
internal fun MerchantSearchViewModel.onMerchantsFetched(merchants: List<Merchant>) {
    val items = merchants.toMerchantItems(null)
    // Both lists get the same items, so the displayed list starts unfiltered, equal to the full
    // list.
    _uiState.update { it.copy(merchantList = items, fullMerchantsList = items) }
    _uiState.update { it.copy(isLoading = false) }
}
