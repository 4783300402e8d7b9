/*
 * Routes results for DeliveryAddressViewModel by caseIndex. Cases 0 and 1 forward an already
 * unwrapped Card or Failure to ReIssueCard1. Case 2 unpacks a card creation Either into case 3,
 * which emits CardCreatedSuccess, or into the else branch, which calls onCardCreationFailed.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.card.ui.models.DeliveryAddressView
import com.renterio.cardApi.domain.models.Card
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

class DeliveryAddressCallback(val viewModel: DeliveryAddressViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (caseIndex) {
        // p1 must already be unwrapped; an Either or any other type throws ClassCastException at
        // the cast.
        0 -> ReIssueCard1.onReIssueSucceeded(viewModel, p1 as Card)
        1 -> ReIssueCard1.onReIssueFailed(viewModel, p1 as Failure)
        2 -> { p1 as Either<Failure, Card>
            p1.onRight(DeliveryAddressCallback(viewModel, 3))
            p1.onLeft(DeliveryAddressCallback(viewModel, 4))
            Unit
        }
        3 -> { p1 as Card
            viewModel.effects.value =  DeliveryAddressView.Effect.Navigate.CardCreatedSuccess
        }
        else -> { p1 as Failure
            viewModel.onCardCreationFailed()
        }
    }
}
