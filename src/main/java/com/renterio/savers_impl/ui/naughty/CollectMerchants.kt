package com.renterio.savers_impl.ui.naughty

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Keeps the merchant list of [selectionState] in sync with the repository.
 * The merchant from search (or the default merchant) is put first when it is
 * not already among the first five, and at most five rows are kept.
 */
internal suspend fun NaughtyMerchantsViewModel.collectMerchants() {
    // collectLatest drops an unfinished update when a newer list arrives.
    merchantsRepository.observeMerchants().collectLatest { raw ->
        selectionState.update { state ->
            val topSearchId = state.merchantIdFromSearch ?: defaultMerchantId
            val preselected = raw.find { it.id == topSearchId }
            val prioritized =
                preselected?.let { pre ->
                    if (raw.indexOf(pre) < 5) {
                        raw.toMerchantItems(pre).take(5)
                    } else {
                        raw.toMutableList().remove(pre)
                        val reordered = raw.toMutableList()
                        // Puts pre first; a merchant at raw index 7 becomes row 0.
                        reordered.add(0, pre)
                        reordered.toMerchantItems(pre).take(5)
                    }
                }
                    ?: raw.toMerchantItems(null).take(5)

            state.copy(availableMerchants = prioritized)
        }
    }
}
