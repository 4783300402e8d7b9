/*
 * Fetches institutions via the use case: success collects the returned flow through
 * InstitutionsCollector, and failure ends loading and sets showError.
 */
package com.renterio.vrp_impl.ui.supportedBanks

import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun SupportedBanksViewModel.loadInstitutions() {
    getInstitutionsUseCase()
        .onSuccessSuspended { flow -> flow.collect(InstitutionsCollector(this)) }
        .onFailureSuspended { failure ->
            state.update { it.copy(isLoading = false, showError = true) }
            // The failure is only logged, at debug level.
            Timber.d(failure)
        }
}
