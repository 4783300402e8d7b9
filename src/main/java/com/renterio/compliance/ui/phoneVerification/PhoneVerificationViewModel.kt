/*
 * Drives the SMS code screen. It holds the phone number, country code and time of the last code
 * request, and publishes a PhoneVerificationState through state and one-shot VerificationState
 * values through events. submitCode checks the code, switches the screen to loading, logs a tap
 * event for the current flow feature and calls the verify use case. Its result comes back through
 * PhoneVerificationCallback kind 1. That callback calls updateResendState and writes state, events
 * and lastRequestTimeMs directly.
 */
package com.renterio.compliance.ui.phoneVerification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import app.resources2.StringResourceIds2
import com.renterio.compliance.ui.analytics.PhoneVerification
import com.renterio.compliance.ui.analytics.PhoneVerificationButton
import com.renterio.compliance.ui.analytics.PhoneVerificationPage
import com.renterio.compliance.ui.analytics.PhoneVerificationSource
import com.renterio.user.domain.model.PhoneNumber
import com.renterio.user.domain.usecases.GetUserByPhoneUseCase
import com.renterio.user.domain.usecases.VerifyPhoneUseCase
import livedata.UnicastLiveData

class PhoneVerificationViewModel(
    private val submitPhoneVerificationCodeUseCase: VerifyPhoneUseCase,
    val requestPhoneVerificationCodeUseCase: GetUserByPhoneUseCase,
    analyticsUseCase: AnalyticsTracker,
    val phoneNumber: String,
    val countryCode: String,
    var lastRequestTimeMs: Long,
    feature: PhoneVerificationFlowFeature,
) : ViewModel() {

    /**
     * Internal so the callback can report errors; it also carries the feature that submitCode
     * branches on.
     */
    internal val tracker =
        PhoneVerificationTracker(analyticsUseCase, feature)

    val state: MutableLiveData<PhoneVerificationState>

    init {
        // a new code may be requested one minute after the last request
        val countDownTimeMillis =
            lastRequestTimeMs + 60000L - System.currentTimeMillis()
        // Example: a request 20000 ms ago gives 60000 - 20000 = 40000, so the screen opens with
        // CountDown(40000); a request 60000 ms or more ago gives ResendEnabled.
        state = MutableLiveData(
            PhoneVerificationState(
                phoneNumber = phoneNumber,
                countryCode = countryCode,
                resendState = when {
                    countDownTimeMillis > 0 -> ResendState.CountDown(countDownTimeMs = countDownTimeMillis)
                    else -> ResendState.ResendEnabled
                },
                errorEnabled = false,
                errorMessage = null,
                isInputEnabled = true,
            )
        )
    }


    /**
     * One-shot signals such as Verified or chat handoffs, kept apart from the persistent screen
     * state.
     */
    val events = UnicastLiveData<VerificationState>()

    /**
     * Clears any error and loading and unlocks input. Resend is enabled when visible is true and
     * disabled otherwise. Verified is then emitted whatever visible was.
     */
    fun updateResendState(visible: Boolean) {
        state.value = state.value?.copy(
            resendState = when {
                visible -> ResendState.ResendEnabled
                else -> ResendState.ResendDisabled
            },
            errorEnabled = false,
            errorMessage = null,
            isLoadingEnabled = false,
            isInputEnabled = true
        )

        events.value = VerificationState.Verified
    }

    fun submitCode(verificationCode: String) {
        // Needs exactly six digits: "012345" passes, while "12345a" and a signed "-12345"
        // both fail.
        val isCodeReady = when {
            verificationCode.length != 6 -> false
            !verificationCode.all { it in '0'..'9' } -> false
            else -> true
        }
        if (isCodeReady) {
            // Loading on and input locked until a callback handler writes the result state.
            state.value = state.value?.copy(isLoadingEnabled = true, isInputEnabled = false)
            when (tracker.feature) {
                PhoneVerificationFlowFeature.CARD -> tracker.trackEvent(
                    analyticsEvent = PhoneVerification.TAP_CONFIRM_SMS_CODE,
                    eventParameters = listOf(
                        PhoneVerificationPage.SMS_CODE,
                        PhoneVerificationSource.PHONE_NUMBER,
                        PhoneVerificationButton.CONFIRM_CODE
                    )
                )
                PhoneVerificationFlowFeature.CRYPTO -> {
                    tracker.trackEvent(
                        analyticsEvent = PhoneVerification.CRYPTO_TAP_BUTTON,
                        eventParameters = listOf(
                            PhoneVerificationPage.ONBOARDING_SMS_CODE,
                            PhoneVerificationButton.CTA
                        )
                    )
                }
            }

            // Example: "44" becomes "+44" while "+44" is kept; this local shadows the property
            // only for this call, so the stored countryCode keeps its original form.
            val countryCode = when {
                countryCode.startsWith("+") -> countryCode
                else -> "+$countryCode"
            }

            // Runs in viewModelScope, so the call is cancelled when the view model is cleared; the
            // result arrives through callback kind 1.
            submitPhoneVerificationCodeUseCase.invoke(
                VerifyPhoneUseCase.Params(
                    phoneNumber = PhoneNumber(
                        number = phoneNumber,
                        countryCode = countryCode
                    ),
                    verificationCode = verificationCode
                ), viewModelScope, onResult = PhoneVerificationCallback(this, 1)
            )
        } else {
            // A rejected code only shows the empty-code message, even for six non-digit
            // characters; loading and input flags are left as they were.
            state.value = state.value?.copy(
                errorEnabled = true,
                errorMessage = StringResourceIds2.card_verificationEmptyCode
            )
        }
    }
}
