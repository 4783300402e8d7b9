/*
 * Holds the phone-entry screen's state and event stream and works out whether the call-to-action
 * is enabled. State sits in a private MutableStateFlow, exposed read-only as stateFlow, and
 * changes only through update with copy. Events pass through a Channel read via receiveAsFlow, so
 * each event reaches one collector. updateCtaState reads the current state, so it must run after
 * the terms flag or the number has been written.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import androidx.lifecycle.ViewModel
import app.onboarding.auth.PhoneFormatter
import app.onboarding.auth.SmsOtpAuthorizer
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.signup.phoneentry.analytics.SignupPhoneEntryAnalytics
import com.renterio.support.usecase.IntercomWrapper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.nationalities.repository.PhoneCountriesRepository
import analytics.tracking.AnalyticsTracker

internal class SignupPhoneEntryViewModel(
    private val onboardingUrlRepository: PhoneFormatter,
    private val phoneCountriesRepository: PhoneCountriesRepository,
    private val authorizationRepository: SmsOtpAuthorizer,
    private val analyticsUseCase: AnalyticsTracker,
    private val registerIntercomUnidentifiedUserUseCase: IntercomWrapper
) : ViewModel() {
    /**
     * The default capacity is rendezvous, so sending suspends until eventsFlow is being collected.
     */
    private val events = Channel<SignupPhoneEntryEvent>()
    val eventsFlow = events.receiveAsFlow()

    private val state = MutableStateFlow(SignupPhoneEntryState())
    val stateFlow = state.asStateFlow()

    /**
     * Resets only isPhoneInputInvalid; error keeps its value.
     */
    private fun clearError() {
        state.update { it.copy(isPhoneInputInvalid = false) }
    }

    private fun trackButtonTap(page: SignupPhoneEntryAnalytics.Page, buttonName: String) {
        analyticsUseCase.track(
            OnboardingAnalytics.Event.ONBOARDING_TAP, mapOf(
                "page_name" to page.value,
                "button_name" to buttonName
            ),
            null
        )
    }

    /**
     * For example, terms checked with the number " " gives DISABLED, because isNotBlank fails on
     * spaces; with "612" it gives ENABLED.
     */
    private fun updateCtaState() {
        val mappedId = stateFlow.value.run {
            if (areTermsChecked && mobileNumber.isNotBlank()) {
                SignupPhoneEntryView.CtaState.ENABLED
            } else {
                SignupPhoneEntryView.CtaState.DISABLED
            }
        }

        state.update { it.copy(ctaState = mappedId) }
    }
}
