package com.renterio.savers_impl.ui.naughty

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Loads the merchant list and updates state with the fetched results.
 * Sets the loading flag before collecting the merchants.
 */
internal suspend fun MerchantSearchViewModel.loadMerchants() {
    _uiState.update { it.copy(isLoading = true) }
    // Loading is set once; later emissions replace the lists without showing loading again.
    merchantRepository.observeMerchants().collectLatest { merchants ->
        onMerchantsFetched(merchants)
    }
}
