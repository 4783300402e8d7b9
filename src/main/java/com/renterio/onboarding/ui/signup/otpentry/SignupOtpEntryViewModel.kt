package com.renterio.onboarding.ui.signup.otpentry

import androidx.lifecycle.viewModelScope
import app.onboarding.auth.SmsOtpAuthorizer
import com.renterio.analytics.events.AnalyticsEvents
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.IssueTokenSmsOtpUseCase
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import com.renterio.onboarding.ui.common.otpentry.OtpEntryViewModel
import com.renterio.onboarding.ui.signup.emailentry.model.EmailEntryNavArgs
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import analytics.tracking.AnalyticsTracker

/**
 * ViewModel for the Signup OTP Entry Screen.
 *
 * Extends [OtpEntryViewModel] to handle OTP functionality specific to the signup flow.
 * This class manages analytics tracking and side effects for OTP entry during signup.
 *
 * @property appDispatchers Coroutine dispatcher provider for async operations
 */
class SignupOtpEntryViewModel(
    args: OtpEntryNavArgs,
    issueTokenSmsOtpUseCase: IssueTokenSmsOtpUseCase,
    userSetupUseCase: UserSetupUseCase,
    analyticsUseCase: AnalyticsTracker,
    authorizationRepository: SmsOtpAuthorizer,
    private val appDispatchers: DispatcherProvider,
) : OtpEntryViewModel(
    args,
    issueTokenSmsOtpUseCase,
    userSetupUseCase,
    analyticsUseCase,
    authorizationRepository,
    appDispatchers
) {

    /**
     * No replay and no buffer: with no collector, an emitted action is dropped; with one, emit
     * suspends until it is taken. Only this class can emit.
     */
    private val signupEffects = MutableSharedFlow<OtpEntryAction>()

    /**
     * Flow of side effects emitted during the signup OTP entry process.
     *
     * Emits [OtpEntryAction.EmailEntry] instances from [issueToken],
     * allowing the Fragment to handle navigation to the next screen.
     */
    val effectsState = signupEffects.asSharedFlow()

    /**
     * Returns the screen analytics event for signup OTP entry.
     * Uses [OnboardingAnalytics.Event.ONBOARDING_SCREEN] for signup flow tracking.
     *
     * @return The screen analytics event for onboarding screens
     */
    override fun getScreenEvent(): AnalyticsEvents = OnboardingAnalytics.Event.ONBOARDING_SCREEN

    /**
     * Returns the tap analytics event for signup OTP entry.
     * Uses [OnboardingAnalytics.Event.ONBOARDING_TAP] for signup flow tracking.
     *
     * @return The tap analytics event for onboarding interactions
     */
    override fun getContinueEvent(): AnalyticsEvents = OnboardingAnalytics.Event.ONBOARDING_TAP

    /**
     * Emits a [OtpEntryAction.EmailEntry] action with signup-specific tokens.
     *
     * This method converts tokens from [IssueTokenRequestData] into an [EmailEntryNavArgs]
     * that will be passed to the email entry screen.
     *
     * @param issueTokenRequestData Contains the authorization tokens and user credentials
     */
    override fun issueToken(issueTokenRequestData: IssueTokenRequestData) {
        // All five fields are copied unchanged. Nothing is issued here; the data just travels to
        // the email entry screen.
        val emailEntryNavArgs = EmailEntryNavArgs(
            code = issueTokenRequestData.code,
            codeVerifier = issueTokenRequestData.codeVerifier,
            mobileNumber = issueTokenRequestData.mobileNumber,
            otpCode = issueTokenRequestData.otpCode,
            sessionId = issueTokenRequestData.sessionId,
        )

        val issueTokenResponseAction =
            OtpEntryAction.EmailEntry(emailEntryNavArgs)

        // Emitting in a coroutine lets issueToken return at once even while emit waits on a slow
        // collector. Because it is launched in viewModelScope, a pending emit is cancelled when
        // the view model is cleared.
        viewModelScope.launch(appDispatchers.default) {
            signupEffects.emit(issueTokenResponseAction)
        }
    }
}
