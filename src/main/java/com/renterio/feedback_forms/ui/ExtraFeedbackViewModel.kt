/*
 * Drives the extra feedback form through one MutableStateFlow that holds both the form values and
 * the callbacks that change them, and sends navigation out through a replaying shared flow. Typing
 * stores the text and enables submit only for non-empty input. Submitting turns loading on and
 * sends the text for this id. On success it tracks analytics and emits a toast-back event carrying
 * the user's casual name, and on failure it emits an exit event. Skipping tracks a skip press and
 * emits a dismiss event.
 */
package com.renterio.feedback_forms.ui

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.core.onEitherSuspended
import com.renterio.core.onFailureSuspended
import com.renterio.core.onSuccessSuspended
import com.renterio.feedback_forms.ui.ExtraFeedbackAnalytics.ExtraFeedbackEvent
import com.renterio.feedback_forms.ui.ExtraFeedbackAnalytics.Property
import com.renterio.platform.lifecycle.emitInScope
import com.renterio.user.domain.usecases.GetUserCasualNameUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payments2.PaymentSubmitter

class ExtraFeedbackViewModel(
    private val id: String,
    private val getUserCasualNameUseCase: GetUserCasualNameUseCase,
    private val extraFeedbackRepository: PaymentSubmitter,
    private val analyticsUseCase: AnalyticsTracker
) : ViewModel() {

    /**
     * The callbacks read state and events, which is declared below, only when they are invoked,
     * and by then construction has assigned both.
     */
    val state: MutableStateFlow<FeedbackFormState> = MutableStateFlow(
        FeedbackFormState(
            onTextChange = { text ->
                state.update { it.copy(text = text, isSubmitEnabled = text.isNotEmpty()) }
            },

            onSubmitPressed = {
                state.update { it.copy(isLoading = true) }
                viewModelScope.launch {
                    // The text is read from the state current when the coroutine runs, and it is
                    // read again for the analytics parameter below.
                    extraFeedbackRepository.submit(id, state.value.text)
                        .onSuccessSuspended {
                            analyticsUseCase.trackProperties(
                                ExtraFeedbackEvent.FEEDBACK_FREETEXT,
                                listOf(Property.Buttons.SUBMIT, TextFeedbackEvent(state.value.text)),
                                ALL_EXCEPT_MIXPANEL
                            )
                            // The name is fetched only after tracking, so it is attached to the
                            // toast event only on success.
                            val casualName = getUserCasualNameUseCase()
                            events.emit(BackWithToast(casualName))
                        }
                        .onFailureSuspended {
                            events.emit(FeedbackNavigation.ExitNavigation.instance)
                        }
                        .onEitherSuspended {
                            // This runs after either branch, so the button leaves its loading
                            // state whether the submission succeeded or failed.
                            state.update { it.copy(isLoading = false) }
                        }
                }
            },
            onSkipPressed = {
                analyticsUseCase.trackProperties(
                    ExtraFeedbackEvent.RATING_ASK_FOR_DETAILS,
                    listOf(Property.Buttons.SKIP),
                    ALL_EXCEPT_MIXPANEL
                )
                events.emitInScope(viewModelScope, DismissNavigation.instance)
            }
        )
    )

    /**
     * Replays the latest event, so one emitted while nothing collects reaches the next collector.
     */
    val events = MutableSharedFlow<FeedbackNavigation>(replay = 1)
}
