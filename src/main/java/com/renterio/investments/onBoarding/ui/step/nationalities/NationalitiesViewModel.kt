/*
 * Drives the nationalities onboarding step: state starts from the step's options and saved
 * details, and one-off effects go out through events. openNationalityPicker clears the
 * forced-picker flag, then emits a picker effect listing only options whose code is not selected
 * yet. emitEffect is the single path for publishing effects, which ResultHandler also uses for
 * navigation and errors.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import com.renterio.nationalities.domain.model.Nationality
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class NationalitiesViewModel(
    val onBoardingId: String,
    val stepDetails: NationalitiesStep,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * The add button shows while fewer than two codes are selected (0 or 1 gives true, 2 gives
     * false), and the picker is forced only when none are selected.
     */
    val state =
        MutableStateFlow(
            NationalitiesState(
                availableOptions = stepDetails.options.nationalities,
                selectedNationalities = stepDetails.details.nationalities,
                shouldShowAddNationalitiesButton = stepDetails.details.nationalities.size < 2,
                shouldForceNationalityPicker = stepDetails.details.nationalities.isEmpty(),
                isLoading = false
            )
        )

    val events = MutableSharedFlow<NationalitiesEffect>()

    fun openNationalityPicker(nationalityToReplace: Nationality?) {
        state.update {
            it.copy(
                shouldForceNationalityPicker = false
            )
        }
        // Offer only the nationalities that are not selected yet
        val availableNationalities =
            stepDetails.options.nationalities.filter { it.code !in state.value.selectedNationalities }
        // Example: options A, B, C with selected [A] give the picker B and C; nationalityToReplace
        // is passed through unchanged.
        emitEffect(
            NationalitiesEffect.NationalityPicker(
                availableOptions = availableNationalities,
                nationalityToReplace = nationalityToReplace
            )
        )
    }

    fun emitEffect(effect: NationalitiesEffect) = events.emitInScope(viewModelScope, effect)

}
