/*
 * Drives the added-pensions onboarding screen. It seeds its state flow from the pensions saved in
 * the onboarding step and reports user actions as one-off events on a shared flow, which the UI
 * collects to navigate. Each add tap is logged to analytics before its event is emitted.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.feature.investments.onboarding.domain.useCase.UpdateOnBoardingStepUseCase
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.sipp.analytics.SippOnBoardingAnalytics
import com.renterio.sipp.domain.models.AddPensionProvidersStep
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class AddedPensionsViewModel(
    val onBoardingId: String,
    val onBoardingStep: AddPensionProvidersStep,
    val updateOnBoardingStepUseCase: UpdateOnBoardingStepUseCase,
    val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    /**
     * The initial list comes from the step's saved pension details. Missing details or pensions
     * give an empty list, so the screen opens in its empty state.
     */
    val state = MutableStateFlow(
        AddedPensionsState(
            pensions = onBoardingStep.details.pensionProviderDetails?.pensions?.map {
                PensionView.fromPensionDetail(it)
            } ?: emptyList()
        )
    )

    /**
     * This flow uses the default replay of 0, so an event emitted while nothing is collecting is
     * not kept for later collectors.
     */
    val events = MutableSharedFlow<AddedPensionsEvent>()

    fun onAddPensionClick() {
        // The analytics page and button depend on whether pensions already exist: "add a pension"
        // when the list is empty, "add another" when it is not.
        if (state.value.pensions.isEmpty()) {
            analyticsUseCase.trackProperties(
                event = SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                properties = listOf(
                    SippOnBoardingAnalytics.Page.ADD_A_PENSION_PROVIDER,
                    SippOnBoardingAnalytics.Button.ADD_A_PENSION
                )
            )
        } else {
            analyticsUseCase.trackProperties(
                event = SippOnBoardingAnalytics.Event.PENSION_ON_BOARDING_TAP,
                properties = listOf(
                    SippOnBoardingAnalytics.Page.ADDED_PENSION,
                    SippOnBoardingAnalytics.Button.ADD_ANOTHER_PENSION
                )
            )
        }
        // The new-pension editor receives the provider names from the step's options.
        events.emitInScope(
            viewModelScope,
            AddedPensionsEvent.AddedPensionsEffect.AddNewPension(
                onBoardingStep.options.pensionProviderOptions
            )
        )
    }
}
