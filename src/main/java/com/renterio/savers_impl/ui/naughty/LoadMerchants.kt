package com.renterio.savers_impl.ui.naughty

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Loads the merchant list and updates state with the fetched results.
 * Sets the loading flag before collecting the merchants.
 */
internal suspend fun SearchMerchantViewModel.loadMerchants() {
    state.update { it.copy(isLoading = true) }
    // Loading is set once; later emissions replace the lists without showing loading again.
    merchantRepository.getMerchants().collectLatest { merchants ->
        onMerchantsFetched(merchants)
    }
}
