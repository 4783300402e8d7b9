/*
 * Turns each polling result into view model updates. A successful response maps its status to a
 * screen state or a one-off effect, and a failure sets the failed state and emits the snackbar
 * effect. The fragment passes this handler as the use case's onResult callback.
 */
package com.renterio.compliance.ui.pending

import com.renterio.compliance.domain.models.KycFeatureStatus
import com.renterio.compliance.domain.models.KycStatusResponse
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

internal class KycChecksResultHandler(
    private val viewModel: KycStatusViewModel
) : Function1<Either<Failure, KycStatusResponse>, Unit> {

    override fun invoke(
        resp: Either<Failure, KycStatusResponse>
    ) {
        resp.onRight {
            // For example, PENDING or ACTION_REQUIRED emit VerifyYourAccount with the feature's
            // name, while VERIFIED emits NavigateBackWithResult without touching the state.
            when (it.status) {
                KycFeatureStatus.PENDING,
                KycFeatureStatus.ACTION_REQUIRED -> {
                    viewModel.events.value =
                        KycChecksEffect.Navigation.VerifyYourAccount(viewModel.feature.name)
                }

                KycFeatureStatus.AWAITING -> {
                    // the state is only replaced when one is already set
                    viewModel.uiState.value = viewModel.uiState.value?.let { KycChecksUiState.Done }
                }

                KycFeatureStatus.UNKNOWN -> {
                    // As with AWAITING, the state stays null if none was set, but the failure
                    // effect is still emitted.
                    viewModel.uiState.value = viewModel.uiState.value?.let { KycChecksUiState.Failed }
                    viewModel.events.value = KycChecksEffect.ShowFailure
                }

                KycFeatureStatus.VERIFIED -> {
                    viewModel.events.value = KycChecksEffect.Navigation.NavigateBackWithResult
                }
            }
        }

        resp.onLeft {
            viewModel.uiState.value = viewModel.uiState.value?.let { KycChecksUiState.Failed }
            viewModel.events.value = KycChecksEffect.ShowFailure
        }
    }
}
