/*
 * Specialises the shared OTP entry view model for login by supplying the login screen and tap
 * analytics events and overriding token issuing. When issueToken runs, it records a
 * number-not-found error and puts a dialog into the shared state. The dialog's primary button
 * pushes a one-off effect through a channel, which the screen collects as a flow.
 */
package com.renterio.onboarding.ui.login.otpentry

import androidx.lifecycle.viewModelScope
import app.onboarding.auth.SmsOtpAuthorizer
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.onboarding.R
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCase
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import com.renterio.onboarding.ui.common.otpentry.OtpEntryViewModel
import com.renterio.onboarding.ui.login.analytics.LoginAnalytics
import com.renterio.onboarding.ui.login.otpentry.analytics.LoginOtpAnalytics
import app.dialog2.DialogState
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import analytics.tracking.AnalyticsTracker

internal class LoginOtpEntryViewModel(
    args: OtpEntryNavArgs,
    issueTokenSmsOtpUseCase: IssueTokenSmsOtpUseCase,
    userSetupUseCase: UserSetupUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    authorizationRepository: SmsOtpAuthorizer,
    private val appDispatchers: DispatcherProvider
) : OtpEntryViewModel(
    args,
    issueTokenSmsOtpUseCase,
    userSetupUseCase,
    analyticsUseCase,
    authorizationRepository,
    appDispatchers
) {

  override val screenEvent: AnalyticsEvents = LoginAnalytics.Event.LOGIN_SCREEN

  override val continueEvent: AnalyticsEvents = LoginAnalytics.Event.LOGIN_TAP

  /**
   * A channel rather than state, so each effect is taken by a single collector and is not replayed
   * when the screen subscribes again.
   */
  private val _effects = Channel<LoginOtpEntryEffect>()

  internal val effects = _effects.receiveAsFlow()

  /**
   * Requests no token here. It logs the one-time-password page with the number-not-found error,
   * then shows a dialog whose content argument is the mobile number currently in the UI state.
   */
  override fun issueToken(issueTokenRequestData: IssueTokenRequestData) {
    analyticsUseCase.trackProperties(
        screenEvent,
        listOf(LoginOtpAnalytics.Page.ONE_TIME_PASSWORD, LoginOtpAnalytics.Error.NUMBER_NOT_FOUND),
        null
    )
    state.update {
      it.copy(
          dialogState =
          DialogState(
              titleResId = R.string.otpLogin_dialogTitle,
              contentResId = R.string.otpLogin_dialogContent,
              contentArg = uiState.value.mobileNumber,
              primaryButtonTextResId = R.string.otpLogin_dialogButtonPrimary,
              primaryButtonAction = { sendEffect(LoginOtpEntryEffect.DialogPrimaryAction) },
          )
      )
    }
  }

  private fun sendEffect(effect: LoginOtpEntryEffect) {
    // Launched in a coroutine because a default channel suspends send until a collector receives
    // the effect.
    viewModelScope.launch(appDispatchers.default) {
      _effects.send(effect)
    }
  }
}
