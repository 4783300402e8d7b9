/*
 * Ends a submission by clearing loading, then emitting CloseEvent.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

internal suspend fun PreviousWithdrawalsViewModel.closeAfterSubmit() {
    updateLoading(isLoading = false)
    eventFlow.emit(PreviousWithdrawalsEvent.CloseEvent)
}
