package com.renterio.investments.onBoarding.ui.step.legalStuffEtf

import androidx.lifecycle.ViewModel
import analytics.tracking.AnalyticsTracker
import app.onboarding2.OnBoardingRepository
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStep
import com.renterio.investments.onBoarding.domain.model.step.EtfLegalStuffStepDetails
import fw.a_2
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class EtfLegalStuffViewModel(
    private val onboardingId: String,
    stepDetails: EtfLegalStuffStep,
    private val onboardingRepository: OnBoardingRepository,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * Assigned once in init below, not from the constructor argument as passed.
     */
    val stepDetails: EtfLegalStuffStep

    init {
        // Always marks legal as seen; options, and so the links, come through copy unchanged.
        this.stepDetails = stepDetails.copy(
            details = EtfLegalStuffStepDetails(
                hasSeenLegal = true
            )
        )
    }

    /**
     * Starts unaccepted, so each new view model needs fresh acceptance.
     */
    private val mutableState: MutableStateFlow<State> =
        MutableStateFlow(
            State(
                links = a_2.b(stepDetails.options.links),
                isLoading = false,
                isAccepted = false
            )
        )
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * No replay or buffer: an emit with no collector is dropped.
     */
    private val mutableEvents: MutableSharedFlow<Action> = MutableSharedFlow()
    val events: SharedFlow<Action> = mutableEvents.asSharedFlow()
}
