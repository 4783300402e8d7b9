/*
 * Runs the email entry step of signup. It holds screen state in a StateFlow and sends navigation
 * steps through a channel. putEmailAndGetTokens marks the state as submitting and sends the
 * entered email with the token data from the nav args. Each failure code becomes an inline error,
 * the error snackbar or a session-expired dialog, and analytics are tracked for every code except
 * GENERIC_ERROR. On success, setupUser turns the setup outcome into the next EmailEntryStep.
 */
package com.renterio.onboarding.ui.signup.emailentry

import androidx.lifecycle.viewModelScope
import com.renterio.onboarding.domain.model.IssueTokenRequestData
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCaseResult
import com.renterio.onboarding.ui.signup.emailentry.analytics.EmailEntryAnalytics
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCaseResult.ErrorCode
import app.dialog2.DialogState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import resources.R
import androidx.lifecycle.ViewModel
import com.renterio.onboarding.domain.usecase.setup.SetupOutcome
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCase
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.signup.emailentry.model.EmailEntryNavArgs
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.resources2.StringResourceIds2
import analytics.tracking.AnalyticsTracker

public class EmailEntryViewModel(
    internal val navArgs: EmailEntryNavArgs,
    internal val putEmailAndIssueTokenUseCase: PutEmailAndIssueTokenUseCase,
    private val userSetupUseCase: UserSetupUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    val appDispatchers: DispatcherProvider
) : ViewModel() {

	internal val mutableUiState: MutableStateFlow<EmailEntryState> = MutableStateFlow(EmailEntryState())

	public val uiState: StateFlow<EmailEntryState> = this.mutableUiState.asStateFlow()

	/**
	 * Channel() has rendezvous capacity, so send suspends until a collector of eventFlow receives
	 * the step.
	 */
	val eventChannel: Channel<EmailEntryStep> = Channel()

	/**
	 * receiveAsFlow hands each step to only one collector.
	 */
	public val eventFlow: Flow<EmailEntryStep> = this.eventChannel.receiveAsFlow()

	/**
	 * Each success outcome becomes a step. ConfigFailure and UserSetupGenericFailure send no step
	 * and show the error snackbar instead.
	 */
	suspend fun setupUser(): Unit {
        when (val outcome = userSetupUseCase.getConfig()) {
            SetupOutcome.AboutYou -> eventChannel.send(AboutYou)
            SetupOutcome.AboutYouSummary -> eventChannel.send(AboutYouSummary)
            is SetupOutcome.DirectDebitExplainer -> {
                eventChannel.send(DirectDebitExplainer(outcome.countryCode))
            }

            SetupOutcome.InstitutionList -> eventChannel.send(InstitutionList)
            SetupOutcome.PinValidation -> eventChannel.send(PinValidation)

            SetupOutcome.ConfigFailure -> {
                showErrorSnackBar()
            }

            is SetupOutcome.UserSetupGenericFailure -> {
                showErrorSnackBar()
            }
        }
    }

	/**
	 * Sets the error message shown under the email field.
	 */
	public fun setMessageRes(messageRes: Int): Unit {
        mutableUiState.update { currentState ->
            currentState.copy(emailErrorRes = messageRes)
        }
    }

	/**
	 * EmailEntryScreen turns snackBarRes into a visible snackbar.
	 */
	fun showErrorSnackBar(): Unit {
        mutableUiState.update { currentState ->
            currentState.copy(snackBarRes = StringResourceIds2.signup_emailEntryErrorSnackBar)
        }
    }

	/**
	 * Tracks an onboarding screen event whose properties are the enter-your-email page and the
	 * given error.
	 */
	public fun trackError(error: EmailEntryAnalytics.Error): Unit {
        analyticsUseCase.track(
            OnboardingAnalytics.Event.ONBOARDING_SCREEN,
            listOf(EmailEntryAnalytics.Page.ENTER_YOUR_EMAIL, error),
            null
        )
    }

}

/**
 * The email is read from the current state when the request is built, so the latest EmailChange
 * must already be applied.
 */
internal suspend fun EmailEntryViewModel.putEmailAndGetTokens() {
    // Set before the request so the help bar is disabled while loading. It is cleared once the
    // result has been handled.
    mutableUiState.update { it.copy(isSubmitting = true) }

    val issueTokenRequestData = IssueTokenRequestData(
        code = navArgs.code,
        codeVerifier = navArgs.codeVerifier,
        mobileNumber = navArgs.mobileNumber,
        otpCode = navArgs.otpCode,
        sessionId = navArgs.sessionId
    )

    // Example: INVALID_EMAIL tracks an INVALID_EMAIL analytics error and shows the invalid-email
    // message under the field, with no navigation.
    when (val response = putEmailAndIssueTokenUseCase(mutableUiState.value.email, issueTokenRequestData)) {
        is PutEmailAndIssueTokenUseCaseResult.IssueTokenFailure -> {
            when (response.errorCode) {
                ErrorCode.GENERIC_ERROR -> showErrorSnackBar()
                ErrorCode.INVALID_EMAIL -> {
                    trackError(EmailEntryAnalytics.Error.INVALID_EMAIL)
                    setMessageRes(R.string.signup_emailEntryErrorInvalidEmail)
                }
                // Inactive and active owners share the in-use message but are tracked as different
                // errors.
                ErrorCode.EMAIL_BELONGS_TO_INACTIVE_USER ->{
                    trackError(EmailEntryAnalytics.Error.LINKED_TO_CLOSE_ACCOUNT)
                    setMessageRes(R.string.signup_emailEntryErrorInUse)
                }
                ErrorCode.EMAIL_BELONGS_TO_ACTIVE_USER ->{
                    trackError(EmailEntryAnalytics.Error.ALREADY_REGISTERED)
                    setMessageRes(R.string.signup_emailEntryErrorInUse)
                }
                // The dialog button's lambda is not suspending, so it launches in viewModelScope
                // to send IntroStep.
                ErrorCode.SESSION_EXPIRED -> {
                    trackError(EmailEntryAnalytics.Error.SESSION_EXPIRED)
                    mutableUiState.update {
                        it.copy(
                            dialog = DialogState(
                                titleResId = R.string.sessionExpired_title,
                                contentResId = R.string.sessionExpired_content,
                                primaryButtonTextResId = R.string.sessionExpired_button,
                                primaryButtonAction = { viewModelScope.launch { sendIntroStep() } },
                            )
                        )
                    }
                }
            }
        }

        is PutEmailAndIssueTokenUseCaseResult.IssueTokenSuccess -> {
            // isSubmitting stays true here, and since send suspends, the flag stays set until the
            // next step is received.
            setupUser()
        }

    }
    mutableUiState.update { it.copy(isSubmitting = false) }
}

/**
 * Suspends until a collector of eventFlow takes IntroStep.
 */
private suspend fun EmailEntryViewModel.sendIntroStep() {
    eventChannel.send(IntroStep)
}
