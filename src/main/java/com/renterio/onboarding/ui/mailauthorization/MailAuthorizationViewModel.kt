/*
 * Holds the mail authorization screen's inputs, observable streams and tap tracking.
 * AuthorizeResultHandler reads isSignup and sharedPrefsRepository and writes states directly, so
 * those members stay public.
 */
package com.renterio.onboarding.ui.mailauthorization

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.abtest.RepositoryWrapper
import analytics.tracking.AnalyticsTracker
import com.renterio.abtest.model.ActivationFlags
import com.renterio.analytics.events.EventParameter
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.mailauthorization.analytics.MailAuthorizationAnalytics
import com.renterio.sharedprefs.SharedPrefsRepository
import livedata.UnicastLiveData
import onboarding.session.AuthorizeEmailInteractor

class MailAuthorizationViewModel(
    val isSignup: Boolean,
    private val email: String = "",
    private val authorizeEmailUseCase: AuthorizeEmailInteractor,
    val sharedPrefsRepository: SharedPrefsRepository,
    private val analyticsUseCase: AnalyticsTracker,
    val getAbTestFlagUseCase: RepositoryWrapper
) : ViewModel() {

    val states = UnicastLiveData<MailAuthorizationState>()
    val navigationEvents = UnicastLiveData<MailAuthorizationNavigation>()
    /**
     * Built on first access and seeded with the constructor value; later writes to this LiveData
     * do not change isSignup, which the result handler reads.
     */
    val isSignupLiveData by lazy { MutableLiveData(isSignup) }
    val emailLiveData by lazy { MutableLiveData(email) }
    /**
     * The flag lookup runs once, on first access, and its result is kept for the view model's
     * lifetime.
     */
    val flagLiveData by lazy { getAbTestFlagUseCase.repository.isEnabled(ActivationFlags.AB_TEST_SIGNUP_MOBILE_NUMBER) }

    /**
     * For example, passing OnboardingScreenButtonProperty.CONTINUE sends ONBOARDING_TAP with
     * page_name=email_registration and button_name=continue, and null as the third argument.
     */
    fun trackButtonTap(buttonProperty: EventParameter) {
        val event = OnboardingAnalytics.Event.ONBOARDING_TAP
        val page = "page_name" to MailAuthorizationAnalytics.Page.EMAIL_REGISTRATION.value
        val button = "button_name" to buttonProperty.value
        val props = mapOf(page, button)
        analyticsUseCase.track(event, props, null)
    }

}
