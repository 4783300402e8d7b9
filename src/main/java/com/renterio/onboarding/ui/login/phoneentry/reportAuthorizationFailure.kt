/*
 * Maps a code-request failure to screen state and an analytics event. Invalid requests mark the
 * phone input invalid; any other error shows a generic message.
 */
package com.renterio.onboarding.ui.login.phoneentry

import com.renterio.core.Failure
import com.renterio.onboarding.ui.common.error.SmsOtpAuthorizationError
import com.renterio.onboarding.ui.login.analytics.LoginAnalytics
import com.renterio.onboarding.ui.login.phoneentry.analytics.LoginPhoneEntryAnalytics
import kotlinx.coroutines.flow.update
import resources.R
import smsotp.SmsOtpErrorMapper

internal fun LoginPhoneEntryViewModel.reportAuthorizationFailure(failure: Failure) {
    // The else branch catches every mapped error except INVALID_REQUEST.
    when (SmsOtpErrorMapper.toSmsOtpAuthorizationError(failure)) {
        SmsOtpAuthorizationError.INVALID_REQUEST -> {
            _state.update { it.copy(isPhoneInputInvalid = true) }
            // Both branches track LOGIN_SCREEN on the phone-number page and differ only in the
            // error tag.
            analyticsUseCase.track(
                event = LoginAnalytics.Event.LOGIN_SCREEN,
                listOf(LoginPhoneEntryAnalytics.Page.PHONE_NUMBER, LoginPhoneEntryAnalytics.Error.INVALID_PHONE_NUMBER_ERROR)
            )
        }

        else -> {
            // The generic message comes from a string resource id, not from the failure.
            _state.update { it.copy(errorMessageResId = R.string.login_phoneEntryGenericError) }
            analyticsUseCase.track(
                event = LoginAnalytics.Event.LOGIN_SCREEN,
                listOf(LoginPhoneEntryAnalytics.Page.PHONE_NUMBER, LoginPhoneEntryAnalytics.Error.GENERIC_ERROR)
            )
        }
    }
}
