package com.renterio.onboarding.ui.signup.emailentry

import androidx.lifecycle.ViewModel
import com.renterio.onboarding.domain.usecase.setup.SetupOutcome
import com.renterio.onboarding.domain.usecase.setup.UserSetupUseCase
import com.renterio.onboarding.domain.usecase.token.PutEmailAndIssueTokenUseCase
import com.renterio.onboarding.ui.analytics.OnboardingAnalytics
import com.renterio.onboarding.ui.signup.emailentry.analytics.EmailEntryAnalytics
import com.renterio.onboarding.ui.signup.emailentry.model.EmailEntryNavArgs
import coroutines.dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import app.resources2.StringResourceIds2
import analytics.tracking.AnalyticsTracker

public class EmailEntryViewModel(
    private val navArgs: EmailEntryNavArgs,
    private val putEmailAndIssueTokenUseCase: PutEmailAndIssueTokenUseCase,
    private val userSetupUseCase: UserSetupUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    val appDispatchers: DispatcherProvider
) : ViewModel() {

	private val mutableUiState: MutableStateFlow<EmailEntryState> = MutableStateFlow(EmailEntryState())

	public val uiState: StateFlow<EmailEntryState> = this.mutableUiState.asStateFlow()

	/**
	 * Rendezvous channel: each send suspends until an eventFlow collector receives it.
	 * receiveAsFlow hands each step to only one collector.
	 */
	val eventChannel: Channel<EmailEntryStep> = Channel()

	public val eventFlow: Flow<EmailEntryStep> = this.eventChannel.receiveAsFlow()

	/**
	 * Turns the setup outcome into a navigation step. Both failure outcomes show the error
	 * snackbar instead, and no step is sent.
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

	public fun setMessageRes(messageRes: Int): Unit {
        // Only emailErrorRes changes; copy keeps the other fields. update retries on contention,
        // so concurrent changes aren't lost.
        mutableUiState.update { currentState ->
            currentState.copy(emailErrorRes = messageRes)
        }
    }

	fun showErrorSnackBar(): Unit {
        // Only snackBarRes is set here; nothing in this method clears it again.
        mutableUiState.update { currentState ->
            currentState.copy(snackBarRes = StringResourceIds2.signup_emailEntryErrorSnackBar)
        }
    }

	public fun trackError(error: EmailEntryAnalytics.Error): Unit {
        // Tracks an ONBOARDING_SCREEN event with the page and the error as its properties. The
        // last argument is null.
        analyticsUseCase.track(
            OnboardingAnalytics.Event.ONBOARDING_SCREEN,
            listOf(EmailEntryAnalytics.Page.ENTER_YOUR_EMAIL, error),
            null
        )
    }

}
