/*
 * Drives the check-email login screen: it exchanges a code plus a stored code verifier for a
 * token, stores the token, then loads configuration before reporting success. Results reach the
 * view as effects on checkEmailViewEffectEvent, with back navigation on a separate event. Control
 * flows from issueToken to executeIssueTokenLogin, then handleResult and storeTokenResult, then
 * getConfig, and on some config errors to checkIfConfigIsPopulated. Shared preferences hold the
 * email, the code verifier and the saved tokens, and most steps also send an analytics event.
 */
package com.renterio.app.features.login.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.analytics.events.MagicLinkEvents
import com.renterio.analytics.events.OnboardingFlowEvents
import com.renterio.analytics.usecase.AnalyticsUseCase
import com.renterio.app.features.login.models.Token
import com.renterio.app.features.login.usecase.IssueTokenUseCase
import com.renterio.app.features.login.view.models.CheckEmailNavigationAction
import com.renterio.app.features.login.view.models.CheckEmailViewEffect
import com.renterio.config.usecase.GetConfigUseCase
import com.renterio.config.usecase.GetFeaturesUseCase
import com.renterio.notifications.IterableUtil
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess
import com.renterio.rest.utils.getTokenExpirationTime
import com.renterio.sharedprefs.SharedPrefsUseCase
import com.renterio.utilities.Currencies
import com.renterio.utilities.setDefaultCurrency
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CheckEmailViewModel : ViewModel(), KoinComponent {

    private val analyticsUseCase: AnalyticsUseCase by inject()
    private val sharedPrefsUseCase: SharedPrefsUseCase by inject()
    private val issueTokenUseCase: IssueTokenUseCase by inject()
    private val getConfigUseCase: GetConfigUseCase by inject()
    private val getFeaturesUseCase: GetFeaturesUseCase by inject()
    private val iterableUtil: IterableUtil by inject()

    /**
     * Read once when the view model is built, so the initial value of emailLiveData comes from
     * this cached value, not a fresh preferences read.
     */
    private val email = sharedPrefsUseCase.getString("email").orEmpty()

    /**
     * Carries every screen effect of the flow, from the executing state through grant failure to
     * success.
     */
    val checkEmailViewEffectEvent = SingleLiveEvent<CheckEmailViewEffect>()
    val checkEmailNavigationActionEvent = SingleLiveEvent<CheckEmailNavigationAction>()
    val emailLiveData: MutableLiveData<String> by lazy { MutableLiveData(email) }

    fun issueToken(code: String) {
        // Posted before the call starts; the flow later posts GrantFailedViewEffect or
        // SuccessfulNetworkViewEffect, except for config failures outside the three handled types.
        checkEmailViewEffectEvent.postValue(CheckEmailViewEffect.ExecutingCallViewEffect)

        // An empty string is passed when no verifier is stored, and the call still goes ahead.
        val codeVerifier = sharedPrefsUseCase.getString("code_verifier").orEmpty()
        executeIssueTokenLogin(codeVerifier, code)

        // Both events are sent as soon as the call is launched, before its result is known.
        analyticsUseCase.sendAnalyticsEvent(OnboardingFlowEvents.ONBOARDING_CHECK_EMAIL_SCREEN)
        sendAnalytics(MagicLinkEvents.ISSUE_TOKEN)
    }

    fun openEmailButtonClicked() {
        checkEmailViewEffectEvent.postValue(CheckEmailViewEffect.OpenEmailClientAppsViewEffect)
        sendAnalytics(MagicLinkEvents.OPEN_EMAIL_BUTTON)
    }

    fun emailNotReceivedClicked() {
        checkEmailViewEffectEvent.postValue(CheckEmailViewEffect.EmailNotReceivedViewEffect)
        sendAnalytics(MagicLinkEvents.EMAIL_NOT_RECEIVED_PRESSED)
    }

    private fun executeIssueTokenLogin(codeVerifier: String, code: String) =
        issueTokenUseCase.invoke(
            IssueTokenUseCase.Params(codeVerifier, code),
            viewModelScope
        ) {
            // either routes a failed exchange to handleFailure and a token to handleResult.
            it.either(::handleFailure, ::handleResult)
        }

    private fun handleFailure(failure: Failure) {
        checkEmailViewEffectEvent.postValue(CheckEmailViewEffect.GrantFailedViewEffect)
        sendAnalytics(MagicLinkEvents.GRANT_FAILED)
    }

    private fun handleResult(token: Token) {
        storeTokenResult(token)
    }

    /**
     * The access token, refresh token and expiration time are all saved before getConfig is
     * launched.
     */
    private fun storeTokenResult(token: Token) {
        sharedPrefsUseCase.save("token", token.access_token)
        sharedPrefsUseCase.save("refresh_token", token.refresh_token)
        sharedPrefsUseCase.save(
            "token_expiration_date",
            getTokenExpirationTime(token.expires_in)
        )
        getConfig()
    }

    private fun sendAnalytics(event: AnalyticsEvents) =
        analyticsUseCase.sendAnalyticsEvent(event)

    private fun getConfig() =
        getConfigUseCase.invoke(viewModelScope) {
            // On success the currency and push registration are set up before the success effect
            // and analytics event are sent.
            it.onSuccess {
                updateCurrency(it.currency)
                registerForPushNotifications()
                onConfigSuccess()
            }.onFailure {
                handleConfigError(it)
            }
        }

    private fun handleConfigError(failure: Failure) {
        // Only these three failure types fall back to the stored features; any other failure posts
        // no effect here.
        if (failure is Failure.NetworkConnection ||
            failure is Failure.ServerError ||
            failure is Failure.ServerConnectionError
        ) {
            //On network or server errors fall back to checking the stored features
            checkIfConfigIsPopulated()
        }
    }

    private fun checkIfConfigIsPopulated() =
        getFeaturesUseCase.invoke(viewModelScope) {
            it.onSuccess {
                // An empty feature list counts as missing config and ends the flow with
                // GrantFailedViewEffect, as does a failure to read the features.
                if (it.isNotEmpty()) {
                    onConfigSuccess()
                } else {
                    onConfigFailed()
                }
            }.onFailure {
                onConfigFailed()
            }
        }

    private fun updateCurrency(currency: String) {
        val result = Currencies.fromId(currency)
        setDefaultCurrency(result)
    }

    private fun onConfigSuccess() {
        checkEmailViewEffectEvent.postValue(CheckEmailViewEffect.SuccessfulNetworkViewEffect)
        sendAnalytics(MagicLinkEvents.SUCCESSFUL_LOGIN)
    }

    private fun onConfigFailed() {
        checkEmailViewEffectEvent.postValue(CheckEmailViewEffect.GrantFailedViewEffect)
    }

    private fun registerForPushNotifications() {
        // Reads the email from preferences again instead of using the value cached in the email
        // field.
        iterableUtil.registerPushNotificationToServer(sharedPrefsUseCase.getString("email").orEmpty())
    }

    fun onBackPressed() {
        checkEmailNavigationActionEvent.postValue(
            CheckEmailNavigationAction.GoBack
        )
    }
}
