/*
 * Drives the legal agreement onboarding step. It builds the screen state from the step's options,
 * records analytics, and turns user actions into state updates or one-off events. The state holds
 * references to this view model's handlers, so the screen calls back through it. Confirming saves
 * the step through the repository. A success emits NextStep with the returned step, while an error
 * result or an exception from the flow clears loading and sets an error message.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffV2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import analytics.events.LegalScreenEvent
import analytics.events.OnboardingEvent
import app.onboarding2.OnBoardingRepository
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.analytics.MmfOnboardingAnalytics
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffV2Step
import com.renterio.platform.lifecycle.emitInScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class LegalStuffViewModel(
    private val onBoardingId: String,
    private val stepDetails: LegalStuffV2Step,
    private val onboardingRepository: OnBoardingRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val uiState: MutableStateFlow<State2>
    /**
     * Created with default arguments, so it has no replay and no buffer. An event emitted while
     * nothing collects is lost.
     */
    val events: MutableSharedFlow<LegalStuffAction>

    init {
        uiState = MutableStateFlow(
            State2(
                title = stepDetails.options.title,
                signature = stepDetails.options.signature,
                links = Links(stepDetails.options.links.map { LinkView(it.title, it.url) }),
                info = stepDetails.options.info?.takeIf { it.isNotEmpty() }?.let {
                    // Only reached for a non-empty info list. A null or empty info list leaves
                    // info null, so no info section is built.
                    InfoItems(it.map { item -> InfoItemView(item.title, item.subtitle) })
                },
            )
        )
        events = MutableSharedFlow()

        // Bound references tie the state's callbacks to this instance.
        uiState.update {
            it.copy(
                onLinkClicked = ::onLinkClicked,
                onAcceptedByUserChange = ::onAcceptedByUserChange,
                onConfirm = ::onConfirm,
            )
        }

        // Runs once per view model instance. Because a ViewModel survives configuration changes,
        // recreating the screen does not record it again.
        analyticsUseCase.trackProperties(
            event = OnboardingEvent.INSTANCE,
            properties = listOf(LegalScreenEvent.INSTANCE),
            channels = ALL_EXCEPT_MIXPANEL,
        )
    }

    fun onAcceptedByUserChange(checked: Boolean) {
        uiState.update { it.copy(isAcceptedByUser = checked) }
    }

    fun onConfirm() {
        analyticsUseCase.trackProperties(
            event = OnboardingEvent.INSTANCE,
            properties = listOf(MmfOnboardingAnalytics.Button.MMF_LEGAL_STUFF_CONTINUE),
            channels = ALL_EXCEPT_MIXPANEL,
        )
        // isLoading is cleared only by showError. On success it stays true while NextStep is
        // emitted.
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }
            // The catch is placed before collect, so it handles exceptions thrown upstream and
            // wraps them as FlowError. That way both failure kinds reach showError. Each result is
            // routed by side: right goes to navigation, left goes to showError.
            onboardingRepository.saveStep(
                sessionId = onBoardingId,
                step = stepDetails.toSuccessfulLegalStuffStep(),
            ).catch { showError(Failure.FlowError(it)) }.collect { result ->
                result.onRight(::navigateToNextStep).onLeft(::showError)
            }
        }
    }

    /**
     * Emits the link's url unchanged and leaves the state untouched.
     */
    fun onLinkClicked(link: LinkView) {
        events.emitInScope(scope = viewModelScope, value = OpenBrowser(url = link.url))
    }

    private fun navigateToNextStep(nextStep: OnBoardingStep) {
        events.emitInScope(scope = viewModelScope, value = NextStep(onBoardingId = onBoardingId, step = nextStep))
    }

    /**
     * Any earlier error is replaced. The message may be null when the failure carries none.
     */
    private fun showError(failure: Failure) {
        uiState.update {
            it.copy(
                isLoading = false,
                error = ErrorMessage(failure.errorMessageOrNull),
            )
        }
    }
}
