/*
 * Drives the OTP entry screen. Screen state lives in a MutableStateFlow exposed read-only as
 * uiState, and one-shot navigation and timer events go through a Channel exposed as effects.
 * Submitting a code calls the token use case. Failures become field errors, snackbars or a
 * session-expired dialog, and a success runs user setup, which turns the setup outcome into a
 * navigation event. Resending requests a new SMS OTP, replaces the stored authorization and starts
 * the countdown, whose ticks update the resend button. Subclasses supply the analytics events and
 * issueToken.
 */
package com.renterio.onboarding.ui.common.otpentry

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import app.onboarding.auth.SmsOtpAuthorizer
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.model.phoneentry.SmsOtpAuthorization
import com.renterio.onboarding.domain.usecase.setup.SetupOutcome
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCaseResult
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCaseResult.ErrorCode
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import com.renterio.onboarding.ui.common.otpentry.OtpEntryView.CtaState
import com.renterio.onboarding.ui.common.otpentry.analytics.OtpEntryAnalytics
import com.renterio.ui.compose.textfield.otp.OtpTextFieldState
import datetime.formatDuration
import coroutines.dispatchers.DispatcherProvider
import app.dialog2.DialogState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.resources2.StringResourceIds
import app.resources2.StringResourceIds2

/**
 * Handles the OTP entry screen: code input, resending the code and the user setup
 * that follows a successful code entry.
 */
abstract class OtpEntryViewModel(
	private val issueTokenSmsOtpUseCase: IssueTokenSmsOtpUseCase,
	private val authorizationRepository: SmsOtpAuthorizer,
	private val actionFlow: Channel<OtpEntryEvent>,
	private val state: MutableStateFlow<OtpEntryState>,
	private var authorization: SmsOtpAuthorization,
  private val userSetupUseCase: UserSetupUseCase,
  private val analyticsUseCase: AnalyticsTracker,
  private val appDispatchers: DispatcherProvider
) : ViewModel() {

  /**
   * receiveAsFlow hands each event to only one collector, so every navigation or timer effect is
   * consumed once.
   */
  val effects = actionFlow.receiveAsFlow()

  val uiState: StateFlow<OtpEntryState> = state.asStateFlow()

  abstract val screenEvent: AnalyticsEvents
  abstract val continueEvent: AnalyticsEvents

  abstract fun issueToken(issueTokenRequestData: IssueTokenRequestData)

	/**
	 * Submits the entered OTP and handles the result of issuing the tokens.
	 */
	fun getTokens() {
		// The CTA is set to LOADING before the request, and updateCtaState at the end replaces it
		// whatever the result.
		viewModelScope.launch {
			state.update { it.copy(ctaState = CtaState.LOADING) }
			// getOtpDigits() supplies the masked mobile number with whitespace removed, while the
			// field text supplies the entered code.
			val requestData = IssueTokenRequestData(
				authorization.code,
				authorization.codeVerifier,
				getOtpDigits(),
				state.value.otpTextFieldState.text(),
				authorization.sessionId,
			)
			when (val result = issueTokenSmsOtpUseCase(requestData)) {
				// The Empty result is handed to the subclass's issueToken with the same request
				// data.
				IssueTokenSmsOtpUseCaseResult.Empty -> issueToken(requestData = requestData)
				is IssueTokenSmsOtpUseCaseResult.IssueTokenFailure -> {
					when (result.errorCode) {
						// INVALID_OTP and TOO_MANY_REQUESTS are tracked and shown on the input
						// field. INACTIVE_PHONE_EXISTS and GENERIC_ERROR only raise an untracked
						// snackbar.
						ErrorCode.INVALID_OTP -> {
							trackError(OtpEntryAnalytics.Error.INVALID_CODE)
							showOtpError(StringResourceIds.otp_errorInvalidCode)
						}
						ErrorCode.INACTIVE_PHONE_EXISTS -> {
							showSnackBar(StringResourceIds.otp_errorInactivePhoneExists)
						}
						// Session expiry is tracked and opens a dialog whose only button sends
						// NavigateToHome.
						ErrorCode.SESSION_EXPIRED -> {
							trackError(OtpEntryAnalytics.Error.SESSION_EXPIRED)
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
				// On success, setupUser sends a navigation event or shows the generic snackbar.
				IssueTokenSmsOtpUseCaseResult.IssueTokenSuccess -> setupUser()
			}
			// Any field Error set above leaves the CTA DISABLED, because only a six-character
			// Default state enables it.
			updateCtaState()
		}
	}

  private fun onResendAuthorized(authorizedResponse: SmsOtpAuthorization) {
    // Keep the new authorisation details for the next code entry
    authorization = authorizedResponse
    hideLoader()
    setOtpResendInProgress(false)
  }

  private fun onResendFailed(error: Failure) {
    showErrorSnackBar()
    setOtpResendInProgress(false)
  }

	/**
	 * Requests a new OTP and restarts the countdown timer.
	 */
	fun onResendClick() {
		viewModelScope.launch {
			// While the request runs, the resend button shows its plain label with no timer and
			// the CTA is disabled.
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
			// The new authorization's fields are copied in, so later token requests use the new
			// code, verifier and session. CountDownTimerStart then starts the timer, whose
			// CountDownTimerChange and CountDownTimerFinish actions drive the resend button.
			result.onRight { authorization ->
				this.authorization = SmsOtpAuthorization(
					code = authorization.code,
					codeVerifier = authorization.codeVerifier,
					retryAfter = authorization.retryAfter,
					sessionId = authorization.sessionId
				)
				sendEffect(OtpEntryEvent.CountDownTimerStart)
			}
			// On failure no timer starts, so the resend button is re-enabled at once to allow a
			// retry.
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

  /**
   * Re-enables the resend button once a resend attempt is no longer in progress.
   */
  private fun setOtpResendInProgress(inProgress: Boolean) {
    if (!inProgress) {
      state.update {
        it.copy(
            resendButtonState = OtpResendButtonState.OtpResendButtonEnabled()
        )
      }
    }
  }

  // Phone number without any whitespace
  private fun getOtpDigits(): String {
    // For example, "12 34 56" becomes "123456".
    return uiState.value.maskedMobileNumber.filterNot { it.isWhitespace() }
  }

  fun onAction(action: OtpEntryAction) {
    when (action) {
      is OtpEntryAction.Back -> sendEffect(OtpEntryEvent.Back)
      is OtpEntryAction.Help -> sendEffect(OtpEntryEvent.Help)
      is OtpEntryAction.Continue -> {
        // log.analytics: on CTA continue click
        analyticsUseCase.track(
            event = continueEvent,
            properties = mapOf(
                "page_name" to OtpEntryAnalytics.Page.ONE_TIME_PASSWORD.value,
                "button_name" to OtpEntryAnalytics.Button.CONTINUE.value
            ),
            null
        )
        // The Continue path runs on the default dispatcher. state.update is atomic, so updating
        // state from there does not race with the main thread.
        viewModelScope.launch(appDispatchers.default) {
          val accessToken = getAccessToken()

          proceedUserSetup(accessToken = accessToken)
        }
      }

      is OtpEntryAction.CountDownTimerFinish -> {
        state.update {
          it.copy(
              resendButtonState = OtpResendButtonState.OtpResendButtonEnabled()
          )
        }
      }

      is OtpEntryAction.CountDownTimerChange -> {
        state.update {
          it.copy(
              resendButtonState = OtpResendButtonState.OtpResendButtonDisabled(
                  resId = StringResourceIds2.otp_resendButtonTimer,
                  formattedDuration = action.remainingTime.formatDuration()
              )
          )
        }
      }
      is OtpEntryAction.Resend -> {
        onResendClick()
      }

      is OtpEntryAction.OtpTextChange -> {
        // Every keystroke replaces the field state with Default, which clears any earlier Error,
        // and the CTA is then recomputed.
        state.update {
          it.copy(
              otpTextFieldState = OtpTextFieldState.Default(
                  defaultCode = action.otp
              )
          )
        }
        updateCtaState()
      }

      is OtpEntryAction.ErrorSnackBarShown -> {
        // De-activate snackbar state
        state.update {
          // Resetting to null lets OtpEntryScreen's LaunchedEffect fire again if the same message
          // id is set later.
          it.copy(snackBarErrorResId = null)
        }
      }
    }
  }

  /**
   * A null token means getAccessToken already set a field error, and a generic snackbar is shown
   * as well.
   */
  private suspend fun proceedUserSetup(accessToken: String?) {
    hideLoader()
    accessToken?.let {
      setupUser()
    } ?: showErrorSnackBar()
  }

  /**
   * Missing code or verifier values are sent as empty strings, and the OTP comes from the field's
   * code. A Left is tracked as TOKEN_FAILURE, marked on the field and returned as null, while a
   * Right yields its accessToken.
   */
  private suspend fun getAccessToken(): String? {
    val accessToken: String?
    when (
      val result =
        issueTokenSmsOtpUseCase(
            issueTokenRequestData =
            IssueTokenRequestData(
                authorization.code.orEmpty(),
                authorization.codeVerifier.orEmpty(),
                getOtpDigits(),
                state.value.otpTextFieldState.code,
                authorization.sessionId,
            )
        )) {
      is Either.Left -> {
        // log.analytics: on token failure
        trackError(OtpEntryAnalytics.Error.TOKEN_FAILURE)
        showOtpError(messageResId = StringResourceIds2.otp_errorSnackBar)

        accessToken = null
      }

      is Either.Right -> accessToken = result.value.accessToken
    }
    return accessToken
  }

  private suspend fun setupUser() {
    // Each successful setup outcome maps to one navigation event, and both failure outcomes map to
    // the generic snackbar. Here send is called directly in the caller's coroutine rather than
    // through sendEffect.
    when (val outcome = userSetupUseCase.getConfig()) {
      is SetupOutcome.AboutYou -> actionFlow.send(OtpEntryEvent.AboutYou)
      is SetupOutcome.AboutYouSummary -> actionFlow.send(OtpEntryEvent.AboutYouSummary)
      is SetupOutcome.DirectDebitExplainer -> {
        actionFlow.send(
            element = OtpEntryEvent.DirectDebitExplainer(
                countryCode = outcome.countryCode
            )
        )
      }
      is SetupOutcome.InstitutionList -> actionFlow.send(OtpEntryEvent.InstitutionList)
      is SetupOutcome.PinValidation -> actionFlow.send(OtpEntryEvent.PinValidation)
      is SetupOutcome.ConfigFailure -> showErrorSnackBar()
      is SetupOutcome.UserSetupGenericFailure -> showErrorSnackBar()
    }
  }

  private fun showLoader() {
    state.update { it.copy(showLoader = true) }
  }

  private fun hideLoader() {
    state.update { it.copy(showLoader = false) }
  }

  private fun updateCtaState() {
    val otpTextFieldState = uiState.value.otpTextFieldState
    // For example, a Default state with "12345" gives DISABLED and one with "123456" gives
    // ENABLED. An Error state gives DISABLED whatever its contents.
    val ctaState =
      if (otpTextFieldState is OtpTextFieldState.Default &&
          otpTextFieldState.defaultCode.length == 6) {
        OtpEntryView.CtaState.ENABLED
      } else {
        OtpEntryView.CtaState.DISABLED
      }

    state.update { it.copy(ctaState = ctaState) }
  }

  private fun trackError(error: OtpEntryAnalytics.Error) {
    // Errors are reported under the subclass's screenEvent, together with the one-time-password
    // page marker.
    analyticsUseCase.trackProperties(
        event = screenEvent,
        properties = listOf(OtpEntryAnalytics.Page.ONE_TIME_PASSWORD, error),
        null
    )
  }

  private fun showOtpError(messageResId: Int) {
    state.update {
      // The field switches to Error, which keeps the CTA disabled until the next text change
      // resets it to Default.
      it.copy(otpTextFieldState = OtpTextFieldState.Error("", errResId = messageResId))
    }
  }

  /*
   * Show one-time-snackbar
   */
  private fun showSnackBar(messageResId: Int) {
    // The screen reads this id, shows the snackbar once and then sends ErrorSnackBarShown to clear
    // it.
    state.update { it.copy(snackBarErrorResId = messageResId) }
  }

  /*
   * Show generic error snackbar
   */
  private fun showErrorSnackBar() {
    showSnackBar(messageResId = StringResourceIds2.otp_errorSnackBar)
  }

	fun sendEffect(effect: OtpEntryEvent) {
		// A new coroutine is launched so that non-suspending callers, such as the dialog button
		// action, can emit effects.
		viewModelScope.launch {
			actionFlow.send(effect)
		}
	}
}
