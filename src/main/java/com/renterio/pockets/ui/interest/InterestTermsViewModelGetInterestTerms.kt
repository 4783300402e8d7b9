package com.renterio.pockets.ui.interest

import androidx.lifecycle.viewModelScope
import com.renterio.account.domain.usecases.InterestProductUseCase
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.platform.lifecycle.emitInScope

/**
 * Terms are requested for the interest type of the current termsMode.
 */
internal suspend fun InterestTermsViewModel.getInterestTerms() {
    val result = getInterestTermsUseCase(
        InterestProductUseCase.Params(
            interestProductType = termsMode.interestType,
        ),
    )
    result.onRight { terms ->
        termsEvents.emitInScope(
            coroutineScope = viewModelScope,
            event = TermsCreationState.SuccessfulCreation(terms.termsAndConditions),
        )
    }
    // The error value is not read, so the failure event carries no string resource.
    result.onLeft {
        termsEvents.emitInScope(
            coroutineScope = viewModelScope,
            event = TermsCreationState.Failure(),
        )
    }
}
