/*
 * Requests an SMS one-time code for the number held in the view model's state and routes the
 * result: success sends an OtpScreen event with the formatted number and code data, failure flags
 * the input or sets a generic error and tracks analytics. Then andThen calls
 * onAuthorizationStarted to clear isSubmitting and recompute the call-to-action.
 */
package com.renterio.onboarding.ui.signup.phoneentry

import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.common.error.SmsOtpAuthorizationError
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import com.renterio.onboarding.ui.signup.phoneentry.analytics.SignupPhoneEntryAnalytics
import kotlinx.coroutines.flow.update
import smsotp.toSmsOtpAuthorizationError
import app.onboarding.country.PhoneUtils
import app.resources2.AppStrings

private suspend fun SignupPhoneEntryViewModel.authorizePhoneNumber() {
    // The request number is the country code string followed by the mobile number as typed, e.g.
    // "+44" and "12345" give "+4412345"; no separator or cleanup is added.
    val mobileNumber = stateFlow.value.mobileNumber
    val countryCode = stateFlow.value.countryState.countryPhoneNumberCode
    val phoneNumber = countryCode + mobileNumber

    val result = authorizer.requestSmsOtp(phoneNumber)
    result.onRight(this::onAuthorizationSucceeded)
    result.onLeft(this::onAuthorizationFailed)
    // Runs once the request has finished, whatever its outcome
    result.andThen(this::onAuthorizationStarted)
}

/**
 * Clears the submitting flag before updateCtaState, so the call-to-action is recomputed from a
 * state that no longer reports a submission in progress.
 */
private fun SignupPhoneEntryViewModel.onAuthorizationStarted() {
    state.update {
        it.copy(isSubmitting = false)
    }
    updateCtaState()
}

/**
 * The code field becomes the trace id and codeVerifier the verifier; the displayed number is
 * reformatted from the state's mobile number, country ISO and code, not taken from the request
 * string.
 */
private fun SignupPhoneEntryViewModel.onAuthorizationSucceeded(signInOtpSuccess: SmsOtpAuthorization) {
    val retryAfterInSec = signInOtpSuccess.retryAfter
    val traceId = signInOtpSuccess.code
    val verifier = signInOtpSuccess.codeVerifier
    val sessionId = signInOtpSuccess.sessionId

    events.trySend(
        OtpScreen(
            otpEntryNavArgs = OtpEntryNavArgs(
                phoneNumber = PhoneUtils.formatPhoneNumber(
                    stateFlow.value.mobileNumber,
                    stateFlow.value.countryState.countryIso,
                    stateFlow.value.countryState.countryPhoneNumberCode,
                ),
                retryAfterInSec = retryAfterInSec,
                approveSignInTraceId = traceId,
                approveSignInVerifier = verifier,
                approveSignInSessionId = sessionId,
            )
        )
    )
}

private fun SignupPhoneEntryViewModel.onAuthorizationFailed(failure: Failure) {
    // Only InvalidPhoneNumber flags the input field; every other mapped error shows the generic
    // error string. Both branches track ONBOARDING_SCREEN with the phone-number page and an error
    // tag.
    when (failure.toSmsOtpAuthorizationError()) {
        SmsOtpAuthorizationError.InvalidPhoneNumber -> {
            state.update {
                it.copy(
                    isPhoneInputInvalid = true,
                )
            }
            analyticsUseCase.track(
                OnboardingAnalytics.Event.ONBOARDING_SCREEN,
                listOf(
                    SignupPhoneEntryAnalytics.Page.PHONE_NUMBER,
                    SignupPhoneEntryAnalytics.Error.INVALID_PHONE_NUMBER_ERROR,
                )
            )
        }

        else -> {
            state.update {
                it.copy(
                    error = AppStrings.signup_phoneEntryGenericError,
                )
            }
            analyticsUseCase.track(
                OnboardingAnalytics.Event.ONBOARDING_SCREEN,
                listOf(
                    SignupPhoneEntryAnalytics.Page.PHONE_NUMBER,
                    SignupPhoneEntryAnalytics.Error.GENERIC_ERROR,
                )
            )
        }
    }
}
