/*
 * Applies toolbar text to the search screen through the fragment view model's _uiState, storing
 * the query and then rebuilding merchantList from fullMerchantsList, which searching never
 * changes.
 */
package com.renterio.savers_impl.ui.naughty

import com.renterio.ui.view.appbar.PlumToolbar
import kotlinx.coroutines.flow.update

class SearchListener(private val fragment: SearchMerchantFragment) : PlumToolbar.ToolbarListener {

    /**
     * The query is stored, then the full list is filtered by it.
     */
    override fun onTextChanged(sequence: CharSequence) {
        fragment.viewModel._uiState.update {
            it.copy(searchQuery = sequence.toString())
        }

        // Runs after the query is stored, so it reads the new value. A query of only spaces is not
        // empty but trims to "", which every name contains, so all rows show.
        fragment.viewModel._uiState.update { state ->
            if (state.searchQuery.isEmpty()) {
                state.copy(
                    merchantList = state.fullMerchantsList,
                    merchantNotFount = false
                )
            } else {
                val searched = state.searchQuery.lowercase()
                    .trim()
                val filteredMerchants = state.fullMerchantsList.filter {
                    it.merchant.name.lowercase().trim().contains(searched)
                }

                state.copy(
                    merchantList = filteredMerchants,
                    merchantNotFount = filteredMerchants.isEmpty()
                )
            }
        }
    }
}
