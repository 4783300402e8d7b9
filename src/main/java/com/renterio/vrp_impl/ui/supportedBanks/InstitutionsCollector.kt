/*
 * Filters each emitted institution list to VRP-supported entries, sorts them, and stores them in
 * both the view model's state and its institutions field.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import com.renterio.banks.domain.models.Institution
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InstitutionsCollector(
    private val viewModel: SupportedBanksViewModel,
) : FlowCollector<List<Institution>> {
    override suspend fun emit(value: List<Institution>) {
        // Each emission clears loading and replaces the results wholesale.
        viewModel.state.update { state ->
            state.copy(
                isLoading = false,
                bankSearchResults =
                    value
                        .filter { it.isVrpSupported }
                        .sortedWith(InstitutionDisplayNameOrder()),
            )
        }

        // Sorted here with InstitutionDisplayNameComparator, not the comparator used for the
        // state.
        viewModel.institutions =
            value
                .filter { it.isVrpSupported }
                .sortedWith(InstitutionDisplayNameComparator())
    }
}
