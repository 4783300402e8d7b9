/*
 * Submits the signed criteria through the repository; success emits a back event, while failure
 * refreshes the submit state and shows an error.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import com.renterio.cash_isa.domain.models.BriteRenSignedCreationCriteria
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

internal suspend fun DeclarationViewModel.submitDeclaration(criteria: BriteRenSignedCreationCriteria) {
    briteRenRepository.submitCreationCriteria(
        criteria = criteria
    ).onRight(this::submitSuccessHandler)
        .onLeft(this::submitFailureHandler)
}

private fun DeclarationViewModel.submitSuccessHandler(
    unit: Unit
) {
    // trySend does not suspend, so an event the channel cannot accept is not delivered.
    eventChannel.trySend(DeclarationEvent.BackEvent)
}

private fun DeclarationViewModel.submitFailureHandler(failure: Failure) {
    refreshSubmitState()
    showSubmissionError()
}
