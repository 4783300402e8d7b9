/*
 * Handles two kinds of card results for CardManagementViewModel, with caseIndex choosing the step.
 * Case 0 unpacks its Either into case 2, which stores the new status and goes home with the cancel
 * message, or case 3. Case 1 unpacks into case 4, which stores the status and may log an analytics
 * event, or the else branch, and then refreshes state.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.card.analytics.CardManagement
import com.renterio.card.ui.models.CardManagementView
import com.renterio.cardApi.domain.models.Card
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import app.resources2.AppStrings

class CardManagementCallback(val viewModel: CardManagementViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (caseIndex) {
        0 -> { p1 as Either<Failure, Card>
            p1.onRight(CardManagementCallback(viewModel, 2))
            p1.onLeft(CardManagementCallback(viewModel, 3))
            Unit
        }
        1 -> { p1 as Either<Failure, Card>
            p1.onRight(CardManagementCallback(viewModel, 4))
            p1.onLeft(CardManagementCallback(viewModel, 5))
            // Runs after the nested callbacks, so if onRight calls back before returning, the
            // rebuild uses the status case 4 just stored.
            viewModel.refreshState(viewModel.status)
        }
        2 -> { p1 as Card
            with(viewModel) {
            // Stored before refreshState because refreshState reads this.status for its Google Pay
            // check.
            status = p1.status
            refreshState(status)
            effect.value = CardManagementView.Effect.NavigateTo.HomeWithMessage(AppStrings.card_cancelSuccessMessage)
            }
        }
        3 -> { p1 as Failure
            with(viewModel) {
            // Clears loading and makes the actions clickable again so the user can act on the card
            // after the error.
            state.value = state.value?.copy(isLoading = false, areActionsClickable = true)
            effect.value = CardManagementView.Effect.GenericError
            }
        }
        4 -> { p1 as Card
            with(viewModel) {
            state.value = state.value?.copy(isLoading = false)
            status = p1.status
            // The frozen-card screen event is logged only when the new status is FROZEN.
            if (status == CardStatus.FROZEN) {
                trackEvent(
                    CardManagement.Event.CARD_SCREEN,
                    listOf(CardManagement.Page.FROZEN_CARD, CardManagement.Source.FROZEN_CARD)
                )
            }
            } }
        else -> { p1 as Failure
            // Changes no state here; case 1 still calls refreshState afterwards.
            viewModel.effect.value = CardManagementView.Effect.GenericError
        }
    }
}
