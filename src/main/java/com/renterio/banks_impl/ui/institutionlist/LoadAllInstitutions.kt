/*
 * Fetches institutions using includeAll and, on success, collects the flow until it ends. Each
 * emission replaces the institutions in state with that list, sorted by DisplayNameComparator.
 */
package com.renterio.banks_impl.ui.institutionlist

import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.flow.update

internal suspend fun InstitutionListViewModel.loadAllInstitutions() {
    institutionsUseCase.repository.getInstitutions(includeAll).onSuccessSuspended { flow ->
        flow.collect { data ->
            stateFlow.update {
                it.copy(
                    institutions = data.sortedWith(DisplayNameComparator())
                )
            }
        }
    }
}
