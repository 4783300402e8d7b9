/*
 * Drives an email entry screen for signing up or logging in, turning user actions into one-shot
 * view effects and navigation events. A submitted address is first checked locally. A valid one
 * gets a fresh code verifier, which is saved to shared prefs along with the address, and an
 * authorize request is sent with the challenge derived from that verifier and the signup flag. The
 * request's outcome is mapped onto view effects, while the terms, login and back actions only post
 * navigation events.
 */
package com.renterio.app.features.login.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.analytics.events.OnboardingEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.login.usecase.AuthorizeEmailUseCase
import com.renterio.app.features.login.usecase.GetTermsUrlUseCase
import com.renterio.app.features.login.utils.codeChallenge
import com.renterio.app.features.login.utils.codeVerifier
import com.renterio.app.features.login.view.models.AuthorizeEmailNavigation
import com.renterio.app.features.login.view.models.AuthorizeEmailViewEffect
import com.renterio.app.utils.isEmailValid
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.sharedprefs.SharedPrefsUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * isSignup is fixed for the view model's lifetime and picks both the request flag and the success
 * effect. The email parameter only seeds the prefilled field.
 */
class AuthorizeEmailViewModel(private val isSignup: Boolean, private val email: String = "") : ViewModel(), KoinComponent {

    private val authorizeEmailUseCase: AuthorizeEmailUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val getTermsUrlUseCase: GetTermsUrlUseCase by inject()

    val viewEffect: SingleLiveEvent<AuthorizeEmailViewEffect> = SingleLiveEvent()
    val navigation: SingleLiveEvent<AuthorizeEmailNavigation> = SingleLiveEvent()

    /**
     * Seeded once from the constructor value. Changing this LiveData later does not alter the
     * isSignup used in requests.
     */
    val isSignupLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(isSignup)
    }

    val emailLiveData: MutableLiveData<String> by lazy {
        MutableLiveData(email)
    }

    /**
     * Validates the address passed in, not emailLiveData. An invalid one posts InvalidEmail with
     * no prefs write or request.
     */
    fun authorize(email: String) {
        if (isEmailValid(email)) {
            executeAuthorizeEmailLogin(email)
        } else {
            viewEffect.postValue(AuthorizeEmailViewEffect.InvalidEmail)
        }
    }

    private fun executeAuthorizeEmailLogin(email: String) {
        // Each attempt creates a new verifier and overwrites the stored one, so only the latest
        // attempt's verifier is kept.
        val codeVerifier = codeVerifier()
        viewEffect.postValue(AuthorizeEmailViewEffect.ExecutingCall)

        // Saving happens before the request starts, so the verifier is already stored when any
        // result arrives.
        storeToSharedPrefs(codeVerifier, email)

        authorizeEmailUseCase(AuthorizeEmailUseCase.Params(email, isSignup, codeChallenge(codeVerifier)), viewModelScope) {
            it.onSuccess {
                handleAuthorizationResult()
            }.onFailure {
                handleFailure(it)
            }
        }
    }

    // The verifier is kept for the later token exchange of the PKCE flow
    private fun storeToSharedPrefs(codeVerifier: String, email: String) {
        sharedPrefsUseCase.save("code_verifier", codeVerifier)
        sharedPrefsUseCase.save("email", email)
    }

    private fun handleAuthorizationResult() {
        if (isSignup) {
            viewEffect.postValue(AuthorizeEmailViewEffect.AuthorizationSignup)
        } else {
            viewEffect.postValue(AuthorizeEmailViewEffect.AuthorizationLogin)
        }
    }

    private fun handleFailure(failure: Failure) {
        // ServerError maps to AuthorizationFailure and NetworkConnection maps to NoNetwork. Every
        // other failure type is reported as InvalidRequest.
        when (failure) {
            is Failure.ServerError -> {
                viewEffect.postValue(AuthorizeEmailViewEffect.AuthorizationFailure)
            }
            is Failure.NetworkConnection -> {
                viewEffect.postValue(AuthorizeEmailViewEffect.NoNetwork)
            }
            else -> {
                viewEffect.postValue(AuthorizeEmailViewEffect.InvalidRequest)
            }
        }
    }

    fun trackScreenEvent() {
        // The same screen-seen event is sent through both event groups, so each is counted
        // separately.
        analyticsUseCase.sendAnalyticsEvent(OnboardingEvents.ONBOARDING_SEEN_ENTER_EMAIL_SCREEN)
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_SEEN_ENTER_EMAIL_SCREEN)
    }

    fun onTermsClick(countryCode: String) {
        getTermsUrlUseCase(GetTermsUrlUseCase.Params(countryCode)) {
            // The web view URL comes from the use case's result for the given country code.
            navigation.postValue(AuthorizeEmailNavigation.GoToWebView(it.url))
        }
    }

    fun onLoginClick() {
        navigation.postValue(AuthorizeEmailNavigation.GoLogin)
    }

    fun onBackPressed() {
        navigation.postValue(AuthorizeEmailNavigation.GoBack)
    }
}
