/*
 * Forwards one result to the view model, chosen by callbackId. Ids 0 and 1 pass transfer success
 * or failure to SubmitTransferInDetails, 2 starts an onboarding step update, 3 emits
 * UploadSignatureFailed, and any other id reports an unexpected error.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import androidx.lifecycle.viewModelScope
import com.renterio.core.Failure
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import kotlinx.coroutines.launch

class LegalStuffCallback(
    val viewModel: LastBitsOfLegalStuffViewModel,
    val callbackId: Int
) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        when (callbackId) {
            // The argument is cast to the type its id expects; a mismatched type throws
            // ClassCastException.
            0 -> { return SubmitTransferInDetails.onTransferSucceeded(viewModel, p1 as Unit) }
            1 -> { return SubmitTransferInDetails.onTransferFailed(viewModel, p1 as Failure) }
            2 -> {
                viewModel.viewModelScope.launch(block = updateOnboardingStepBlock(viewModel, p1 as OnBoardingStep))
                // Runs right after launching the update, not after the update finishes.
                viewModel.resetState()
                return Unit
            }
            3 -> {
                viewModel.viewModelScope.launch {
                    viewModel.events.emit(sideEffects.UploadSignatureFailed)
                }
                viewModel.resetState()
                return Unit
            }
            else -> {
                viewModel.handleUnexpectedError()
                return Unit
            }
        }
    }
}
