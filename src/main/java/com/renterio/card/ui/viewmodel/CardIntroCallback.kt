/*
 * Handles the KYC status result for CardIntroViewModel, with caseIndex choosing the step. Case 0
 * unpacks the Either and passes the response to a new callback with index 1 and the failure to one
 * with index 2. Case 1 sets the state to Normal and routes on the KYC status. The failure branch
 * disables the screen and shows a generic error.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.card.ui.models.CardIntroView
import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

/**
 * caseIndex is not checked, so any value other than 0 or 1 takes the failure branch and casts p1
 * to Failure.
 */
class CardIntroCallback(val viewModel: CardIntroViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (caseIndex) {
        // Generic arguments are erased at runtime, so this cast checks only that p1 is an Either.
        0 -> { p1 as Either<Failure, KycStatusResponse>
            p1.onRight(CardIntroCallback(viewModel, 1))
            p1.onLeft(CardIntroCallback(viewModel, 2))
            Unit
        }
        1 -> { p1 as KycStatusResponse
            with(viewModel) {
            // let swaps in Normal only when a state is already set; a null state stays null.
            state.value = state.value?.let { CardIntroView.State.Normal }

            when (p1.status) {
                KycFeatureStatus.ACTION_REQUIRED,
                KycFeatureStatus.AWAITING -> {
                    effects.value = CardIntroView.Effect.NavigateTo.KycVerification
                }
                // A VERIFIED status continues to fetchUserDetails on the view model rather than
                // emitting an effect here.
                KycFeatureStatus.VERIFIED -> fetchUserDetails()
                KycFeatureStatus.PENDING -> {
                    effects.value = CardIntroView.Effect.NavigateTo.KycLoadingChecks
                }
                KycFeatureStatus.UNKNOWN -> {}
            }
        }
        }
        else -> { p1 as Failure
            with(viewModel) {
            state.value = state.value?.let { CardIntroView.State.Disabled }
            effects.value = CardIntroView.Effect.GenericError
            }
        }
    }
}
