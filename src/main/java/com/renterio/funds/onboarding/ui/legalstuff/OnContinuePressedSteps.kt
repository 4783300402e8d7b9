/*
 * Handles the continue press on the legal-stuff screen by saving the step with
 * FundsLegalStuffStepDetails(true). Each save result becomes either a navigate-to-next-step action
 * or an error-message action on the view model's action channel, and then the CTA loading flag is
 * cleared.
 */
package com.renterio.funds.onboarding.ui.legalstuff

import androidx.lifecycle.viewModelScope
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStepDetails
import com.renterio.platform.lifecycle.sendInScope
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.update

internal suspend fun LegalStuffViewModel2.onContinuePressedSteps() {
    val onBoardingStepDetails = stepDetails.copy(details = FundsLegalStuffStepDetails(true))
    // If results arrive faster than they are handled, conflate keeps only the newest one.
    onBoardingRepository.saveStep(onBoardingId, onBoardingStepDetails).conflate().collect { either ->
        either.onRight { step ->
            actionChannel.sendInScope(viewModelScope, LegalStuffAction2.NavigationAction.NavigateToNextStep(onBoardingId, step))
        }
        either.onLeft { error ->
            actionChannel.sendInScope(viewModelScope, LegalStuffAction2.MessageError(error.errorMessageOrNull))
        }
        either.andThen {
            // A null uiState stays null, because copy runs only on a non-null state.
            uiState.update { it?.copy(isCtaLoading = false) }
        }
    }
}
