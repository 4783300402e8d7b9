/*
 * Fetches the terms for the current terms mode's interest type and publishes the outcome on
 * termsEvents, on viewModelScope.
 */
package com.renterio.pockets.ui.interest

import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.usecases.InterestProductUseCase2
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope

internal suspend fun InterestTermsViewModel.getInterestTerms() {
    val result = getInterestTermsUseCase(
        InterestProductUseCase2.Params(
            interestProductType = termsMode.interestType,
        ),
    )
    // The right side of the result carries the terms text, which becomes the successful state.
    result.onRight { terms ->
        termsEvents.emitInScope(
            scope = viewModelScope,
            value = TermsCreationState.SuccessfulCreation(terms.termsAndConditions),
        )
    }
    // Unlike a conversion failure, this Failure passes no message id.
    result.onLeft {
        termsEvents.emitInScope(
            scope = viewModelScope,
            value = TermsCreationState.Failure(),
        )
    }
}
