/*
 * Immutable snapshot of the supported-banks screen, which begins loading with an empty query, no
 * error and no results.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import com.renterio.banks.domain.models.Institution
import com.renterio.ui.compose.utils.StableList

data class SupportedBanksState(
    val isLoading: Boolean = true,
    val showError: Boolean = false,
    val searchQuery: String = "",
    val bankSearchResults: StableList<Institution> = StableList(emptyList()),
)
