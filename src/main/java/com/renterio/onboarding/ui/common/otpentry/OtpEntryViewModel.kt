package com.renterio.onboarding.ui.common.otpentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.onboarding.auth.SmsOtpAuthorizer
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCaseResult
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCaseResult.ErrorCode
import com.renterio.onboarding.ui.common.otpentry.OtpEntryView.CtaState
import com.renterio.onboarding.ui.common.otpentry.analytics.OtpEntryAnalytics
import app.dialog2.DialogState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds

class OtpEntryViewModel(
	private val issueTokenSmsOtpUseCase: IssueTokenSmsOtpUseCase,
	private val authorizationRepository: SmsOtpAuthorizer,
	private val actionFlow: Channel<OtpEntryEvent>,
	private val state: MutableStateFlow<OtpEntryState>,
	private var authorization: SmsOtpAuthorization,
) : ViewModel() {

	/**
	 * Submits the entered OTP and handles the result of issuing the tokens.
	 */
	fun getTokens() {
		viewModelScope.launch {
			// Set before the request and reset by updateCtaState at the end, whichever result
			// arrives.
			state.update { it.copy(ctaState = CtaState.LOADING) }
			val requestData = IssueTokenRequestData(
				authorization.code,
				authorization.codeVerifier,
				getOtpDigits(),
				state.value.otpTextFieldState.text(),
				authorization.sessionId,
			)
			// Only INVALID_OTP and TOO_MANY_REQUESTS show an error on the field.
			// INACTIVE_PHONE_EXISTS and GENERIC_ERROR show a snackbar and send no analytics.
			when (val result = issueTokenSmsOtpUseCase(requestData)) {
				IssueTokenSmsOtpUseCaseResult.Empty -> issueToken(requestData = requestData)
				is IssueTokenSmsOtpUseCaseResult.IssueTokenFailure -> {
					when (result.errorCode) {
						ErrorCode.INVALID_OTP -> {
							trackError(OtpEntryAnalytics.Error.INVALID_CODE)
							showOtpError(StringResourceIds.otp_errorInvalidCode)
						}
						ErrorCode.INACTIVE_PHONE_EXISTS -> {
							showSnackBar(StringResourceIds.otp_errorInactivePhoneExists)
						}
						ErrorCode.SESSION_EXPIRED -> {
							trackError(OtpEntryAnalytics.Error.SESSION_EXPIRED)
							// The dialog's only button sends NavigateToHome.
							state.update {
								it.copy(
									dialogState = DialogState(
										titleResId = StringResourceIds.sessionExpired_title,
										contentResId = StringResourceIds.sessionExpired_content,
										primaryButtonTextResId = StringResourceIds.sessionExpired_button,
										primaryButtonAction = {
											sendEffect(OtpEntryEvent.NavigateToHome)
										},
									)
								)
							}
						}
						ErrorCode.TOO_MANY_REQUESTS -> {
							trackError(OtpEntryAnalytics.Error.MAX_REQUESTS)
							showOtpError(StringResourceIds.otp_errorTooManyRequests)
						}
						ErrorCode.GENERIC_ERROR -> {
							showSnackBar(StringResourceIds.otp_errorSnackBar)
						}
					}
				}
				IssueTokenSmsOtpUseCaseResult.IssueTokenSuccess -> setupUser()
			}
			updateCtaState()
		}
	}

	/**
	 * Requests a new OTP and restarts the countdown timer.
	 */
	fun onResendClick() {
		viewModelScope.launch {
			// The resend button and CTA are disabled before the request, so neither can be pressed
			// while it runs.
			state.update {
				it.copy(
					resendButtonState = OtpResendButtonState.OtpResendButtonDisabled(
						StringResourceIds.otp_resendButton,
						null,
					),
					ctaState = CtaState.DISABLED
				)
			}
			val result = authorizationRepository.requestSmsOtp(getOtpDigits())
			// The whole authorization is replaced, so the next getTokens sends the new code,
			// verifier and session id.
			result.onRight { authorization ->
				this.authorization = SmsOtpAuthorization(
					code = authorization.code,
					codeVerifier = authorization.codeVerifier,
					retryAfter = authorization.retryAfter,
					sessionId = authorization.sessionId
				)
				sendEffect(OtpEntryEvent.CountDownTimerStart)
			}
			// The countdown does not start. The resend button is re-enabled so the user can try
			// again at once.
			result.onLeft {
				showErrorSnackBar()
				state.update {
					it.copy(
						resendButtonState = OtpResendButtonState.OtpResendButtonEnabled()
					)
				}
			}
			result.andThen { updateCtaState() }
		}
	}

	fun sendEffect(effect: OtpEntryEvent) {
		// Launched so callers return without waiting for the channel to accept the event.
		viewModelScope.launch {
			actionFlow.send(effect)
		}
	}
}
