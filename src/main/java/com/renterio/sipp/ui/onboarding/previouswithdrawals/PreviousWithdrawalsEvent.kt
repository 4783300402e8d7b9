/*
 * Sealed set of screen events: three numbered option choices and a Continue carrying the
 * onboarding id and returned step form the proceed group, alongside close and back; the view model
 * emits Continue.
 */
package com.renterio.sipp.ui.onboarding.previouswithdrawals

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

sealed class PreviousWithdrawalsEvent {
    sealed class ProceedEvent: PreviousWithdrawalsEvent() {
        object ProceedOptionOne: ProceedEvent()
        object ProceedOptionTwo: ProceedEvent()
        object ProceedOptionThree: ProceedEvent()
        data class Continue(val onBoardingId: String, val step: OnBoardingStep) : ProceedEvent()
    }

    object CloseEvent: PreviousWithdrawalsEvent()
    object BackEvent: PreviousWithdrawalsEvent()
}
