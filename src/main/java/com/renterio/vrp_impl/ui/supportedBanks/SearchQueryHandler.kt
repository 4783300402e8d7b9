/*
 * Applies a search query to the view model state: the query is stored first, then the bank search
 * results are recomputed from the view model's institutions.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import kotlinx.coroutines.flow.update

internal class SearchQueryHandler(private val receiver: SupportedBanksViewModel) :
    (String) -> Unit {
    override fun invoke(query: String) {

        receiver.state.update { viewState ->
            viewState.copy(
                searchQuery = query,
            )
        }

        // A blank query such as "  " restores the full list; otherwise matching is a
        // case-insensitive substring test, so "ank" matches "Bank".
        if (query.isBlank().not()) {
            receiver.state.update { viewState ->
                viewState.copy(
                    bankSearchResults = receiver.institutions.filter { institution ->
                        institution.displayName.contains(query, ignoreCase = true)
                    },
                )
            }
        } else {
            receiver.state.update { viewState ->
                viewState.copy(bankSearchResults = receiver.institutions)
            }
        }
    }
}
