/*
 * Checks a card activation code, runs CardLookupUseCase on the view model's scope, and turns the
 * result into a new State on state and, for most outcomes, an Effect on effect. State is always
 * replaced whole with a fresh four-argument State and never copied, so each branch sets every
 * field. Success only emits a navigation effect, while failures are split by HTTP status when they
 * are Failure.Error.
 */
package com.renterio.card.ui.viewmodel

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.card.domain.usecases.CardLookupUseCase
import com.renterio.card.ui.models.CardActivationView
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import livedata.UnicastLiveData
import app.resources2.AppStrings
import java.net.HttpURLConnection

class CardActivationViewModel(
    private val cardId: String,
    private val activateCardUseCase: CardLookupUseCase,
    val analyticsUseCase: AnalyticsTracker
) : ViewModel() {
    /**
     * Starts in the same shape that every failure path except 403 resets to, so after such a
     * failure the screen looks as it did at first.
     */
    val state = MutableLiveData(CardActivationView.State(false, null, false, true))
    val effect = UnicastLiveData<CardActivationView.Effect>()

    fun activate(activationCode: String) {
        // Accepts only strings of exactly four characters that also parse as an Int: "0427"
        // passes, while "427" and "12a4" fall to the else branch below.
        if (activationCode.length == 4 && activationCode.toIntOrNull() != null) {
            // Set before the call so the in-progress shape (third flag true, fourth false) shows
            // while the use case runs.
            state.value = CardActivationView.State(false, null, true, false)
            // The callback gets an Either and attaches both onRight and onLeft; which of them runs
            // is decided by those extension functions.
            activateCardUseCase(CardLookupUseCase.Params(cardId, activationCode), viewModelScope) { it ->
                it.onRight {
                    effect.value =
                        CardActivationView.Effect.NavigateTo.CardIsActive(cardId)
                }
                it.onLeft {
                    // Only Failure.Error carries a status; any other Failure takes the generic
                    // error path in the else below.
                    if (it is Failure.Error) {
                        when (it.status) {
                            // A 403 keeps the user on the screen with an inline activation error
                            // in state and emits no effect.
                            HttpURLConnection.HTTP_FORBIDDEN -> {
                                state.value =
                                    CardActivationView.State(
                                        true,
                                        AppStrings.card_activateActivationError,
                                        false,
                                        true
                                    )
                            }
                            // A 410 resets the form and sends the user to human chat instead of
                            // showing an error.
                            HttpURLConnection.HTTP_GONE -> {
                                state.value = CardActivationView.State(false, null, false, true)
                                effect.value = CardActivationView.Effect.NavigateTo.ChatToAHuman
                            }
                            else -> {
                                state.value = CardActivationView.State(false, null, false, true)
                                effect.value = CardActivationView.Effect.ShowGenericError
                            }
                        }
                    } else {
                        state.value = CardActivationView.State(false, null, false, true)
                        effect.value = CardActivationView.Effect.ShowGenericError
                    }
                }
            }
        } else {
            // Used for every code that fails the check, including non-empty ones such as "12a4";
            // the use case is not called.
            state.value = CardActivationView.State(
                true,
                AppStrings.card_activateEmptyError,
                false,
                true
            )
        }
    }
}
