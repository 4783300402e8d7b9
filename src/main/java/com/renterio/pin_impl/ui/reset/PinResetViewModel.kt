/*
 * Runs the PIN-reset screen, where the user answers two security questions: their date of birth
 * and the last four digits of a card. The UI calls the lambdas in actions; these write answers,
 * loading and error into state, which the UI reads through uiState. One-off navigation goes into
 * the events channel, which the UI reads through eventFlow. On submit, the answers go to
 * repository.scheduleDebit. Success sends Retry. A failure is mapped to an ErrorState, tracked in
 * analytics and shown until the user dismisses it. The lambdas refer to state and events, which
 * are declared after actions, but they read them only when called after construction.
 */
package com.renterio.pin_impl.ui.reset

import account.AccountRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.core.Failure
import com.renterio.core.onEitherSuspended
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.pin_impl.analytics.ButtonName
import com.renterio.pin_impl.analytics.ErrorType
import com.renterio.pin_impl.analytics.Events
import com.renterio.pin_impl.analytics.PageName
import com.renterio.pin_impl.analytics.Source
import app.errors.ErrorState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.Last4Digits
import retry.toRetryPair
import analytics.tracking.AnalyticsTracker
import java.net.HttpURLConnection

internal class PinResetViewModel(
    private val repository: AccountRepository,
    analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    val analytics = analyticsUseCase

    val actions = PinResetActions(
        onBackPressed = {
            events.trySend(ResetNavigation.Dismiss)
        },
        onDateOfBirthSelected = { date ->
            state.update { it.copy(dateOfBirth = date) }
        },
        onLast4DigitsChanged = { value ->
            // Input that is not a valid set of digits clears the stored value
            val digits = try {
                // If this constructor throws, state gets null in place of the old value, so
                // onSubmitPressed does nothing until valid digits are entered again.
                Last4Digits(value)
            } catch (e: IllegalArgumentException) {
                null
            }
            state.update { it.copy(last4Digits = digits) }
        },
        onContactSupportPressed = {
            analytics.trackProperties(
                Events.FORGOTTEN_PIN_TAP,
                listOf(PageName.FORGOTTEN_PIN, ButtonName.GET_IN_CONTACT, Source.PIN_RESET),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE
            )

            events.trySend(ResetNavigation.Confirm)
        },
        onSubmitPressed = {
            val currentState = uiState.value
            val dateOfBirth = currentState.dateOfBirth
            val last4Digits = currentState.last4Digits
            // Nothing is submitted until both answers are given
            when {
                // The early returns let both locals smart-cast to non-null for scheduleDebit. They
                // are read from a single uiState snapshot before the coroutine starts.
                dateOfBirth == null -> return@PinResetActions
                last4Digits == null -> return@PinResetActions
                else -> Unit
            }

            analytics.trackProperties(
                Events.FORGOTTEN_PIN_TAP,
                listOf(PageName.FORGOTTEN_PIN, ButtonName.SUBMIT_ANSWERS),
                ALL_EXCEPT_MIXPANEL_AND_ITERABLE
            )

            state.update { it.copy(isLoading = true) }
            viewModelScope.launch {
                // When the call fails, the failure branch sets the error before onEitherSuspended
                // clears isLoading. This runs after success as well, so the spinner always stops.
                repository.scheduleDebit(dateOfBirth, last4Digits)
                    .onSuccessSuspended { events.trySend(ResetNavigation.Retry) }
                    .onFailureSuspended { failure ->
                        val error = when (failure) {
                            is Failure.TooManyRequests -> {
                                // toRetryPair returns a pair of the next retry value and a
                                // message, and it is taken apart here to build the error.
                                val (nextRetry, message) = failure.toRetryPair()
                                ErrorState.TooManyRequests(
                                    nextRetry,
                                    message,
                                )
                            }
                            is Failure.Error ->
                                when {
                                    // Both the HTTP status and the code string must match. For
                                    // example, 400 with "invalid_answers" gives
                                    // PinResetIncorrectAnswers, while 400 with any other code
                                    // falls through to GenericError.
                                    failure.status == HttpURLConnection.HTTP_BAD_REQUEST && failure.code == "invalid_answers" ->
                                        ErrorState.PinResetIncorrectAnswers
                                    failure.status == HttpURLConnection.HTTP_INTERNAL_ERROR && failure.code == "funding_source_not_found" ->
                                        ErrorState.PinResetFundingSourceNotFound
                                    else -> ErrorState.GenericError
                                }
                            else -> ErrorState.GenericError
                        }

                        // This when has no else branch, so it must cover every ErrorState subtype.
                        // A new subtype will not compile until it is handled here. GenericError
                        // maps to null and is never tracked.
                        val errorToTrack = when (error) {
                            ErrorState.GenericError -> null
                            ErrorState.PinResetIncorrectAnswers -> ErrorType.INVALID_ANSWERS
                            is ErrorState.TooManyRequests -> ErrorType.RETRY_ANSWERS
                            ErrorState.PinResetFundingSourceNotFound -> ErrorType.MISSING_FUNDING_SOURCE
                        }

                        errorToTrack?.let {
                            analytics.trackProperties(
                                Events.FORGOTTEN_PIN_SCREEN,
                                listOf(PageName.FORGOTTEN_PIN, errorToTrack),
                                ALL_EXCEPT_MIXPANEL_AND_ITERABLE
                            )
                        }

                        // The error stays in state until onErrorCtaPressed clears it.
                        state.update { it.copy(error = error) }
                    }
                    .onEitherSuspended {
                        state.update { it.copy(isLoading = false) }
                    }
            }
        },
        onErrorCtaPressed = {
            state.value.error
                .takeIf { it is ErrorState.PinResetFundingSourceNotFound }
                ?.let {
                    // Only the funding-source error turns the error button into a contact-support
                    // path, tagged with Source.ERROR. Any other error is just dismissed by the
                    // update below.
                    analytics.trackProperties(
                        Events.FORGOTTEN_PIN_TAP,
                        listOf(PageName.FORGOTTEN_PIN, ButtonName.GET_IN_CONTACT, Source.ERROR),
                        ALL_EXCEPT_MIXPANEL_AND_ITERABLE
                    )
                    events.trySend(ResetNavigation.Confirm)
                }
            state.update { it.copy(error = null) }
        },
        onIbanHelpPressed = {
            events.trySend(ResetNavigation.OpenUrl("https://help.example/articles/4582786-i-forgot-my-pin"))
        },
    )

    /**
     * This holds the single source of screen state. It starts from ResetState defaults, and each
     * action changes it through update.
     */
    private val state = MutableStateFlow(ResetState())
    val uiState = state.asStateFlow()
    /**
     * An unlimited channel: trySend buffers an event until a collector takes it, and receiveAsFlow
     * hands each event to a single collector.
     */
    private val events = Channel<ResetNavigation>(Channel.UNLIMITED)
    /**
     * Each navigation event goes to one collector only. Events sent while no one is collecting
     * wait in the buffer until the UI collects again.
     */
    val eventFlow = events.receiveAsFlow()
}
