/*
 * Converts the given accounts and reports the outcome on termsEvents.
 */
package com.renterio.pockets.ui.interest

import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import app.resources2.StringResourceIds

internal suspend fun InterestTermsViewModel.convertAccounts(ids: List<String>) {
    accountsRepository.convertAccounts(
        ids = ids,
    ).onSuccessSuspended {
        // A successful conversion carries no data, so the screen state is reset to Empty.
        termsEvents.emit(TermsCreationState.Empty)
    }.onFailureSuspended {
        termsEvents.emit(TermsCreationState.Failure(StringResourceIds.conversion_error))
    }
}
