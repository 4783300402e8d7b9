/*
 * Ends a submission by clearing loading, then emitting Continue with the view model's onboarding
 * id and the next step.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

internal suspend fun PreviousWithdrawalsViewModel.continueWith(step: OnBoardingStep) {
    updateLoading(isLoading = false)
    eventFlow.emit(PreviousWithdrawalsEvent.ProceedEvent.Continue(onBoardingId, step))
}
