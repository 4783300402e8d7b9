/*
 * Handles taps on the card pocket screen, where the index given at construction decides which
 * action runs. Each branch reads the fragment's view model and card info at the moment of the
 * click. It may record analytics through the view model. It then sends one effect on the view
 * model's effects channel for the fragment to act on. Some statuses lead to an early return with
 * nothing tracked or sent.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.card.analytics.CardManagement
import com.renterio.card.ui.models.CardPocketView
import com.renterio.cardApi.domain.models.CardStatus
import com.renterio.transfer.ui.models.Mode
import analytics.tracking.AnalyticsTracker

internal class CardPocketClickListener(val fragment: CardPocketFragment, val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = fragment
        when (this.index) {
            // When inactiveCardId is set, the effect goes to card activation with that id; when it
            // is null, the effect goes to card ordering instead.
            0 -> fragment.viewModel.effects.send(fragment.viewModel.cardInfo.inactiveCardId?.let{CardPocketView.Effect.CardFlowsNavigation.ToCardActivation(it)} ?:  CardPocketView.Effect.CardFlowsNavigation.ToCardOrdering)
            1 -> fragment.viewModel.effects.send(CardPocketView.Effect.Navigate.GoBack)
            2 -> {
                val viewModel = fragment.viewModel
                val cardInfo = viewModel.cardInfo
                // Deposit acts only on ACTIVE and NOT_ACTIVATED cards; any other status returns
                // without tracking or sending anything.
                when (cardInfo.card.status) {
                    CardStatus.ACTIVE -> {
                        viewModel.trackButtonClick(CardManagement.Event.TAP_DEPOSIT, CardManagement.Button.DEPOSIT)
                        AnalyticsTracker.trackForChannel(viewModel.analytics, CardManagement.Event.START_DEPOSIT)
                        viewModel.effects.send(CardPocketView.Effect.MoneyFlowsNavigation.ToTransferFlow(destAccountId = cardInfo.card.accountId, mode = Mode.TRANSFER_IN))
                    }
                    CardStatus.NOT_ACTIVATED -> {
                        viewModel.trackButtonClick(CardManagement.Event.TAP_DEPOSIT, CardManagement.Button.DEPOSIT)
                        // A null inactiveCardId gives ShowDepositNotAllowed; any non-null value
                        // gives ShowDepositWhenActivated.
                        viewModel.effects.send(CardPocketView.Effect.ShowDepositNotAllowed.takeIf { cardInfo.inactiveCardId == null } ?: CardPocketView.Effect.ShowDepositWhenActivated)
                    }
                    else -> return
                }
            }
            3 -> {
                val viewModel = fragment.viewModel
                val cardInfo = viewModel.cardInfo
                when (cardInfo.card.status) {
                    // Withdraw also accepts CANCELLED cards and opens the transfer in
                    // TRANSFER_TO_PRIMARY mode, with the card account as source.
                    CardStatus.ACTIVE, CardStatus.CANCELLED -> {
                        viewModel.trackButtonClick(CardManagement.Event.TAP_WITHDRAW, CardManagement.Button.WITHDRAW)
                        viewModel.effects.send(CardPocketView.Effect.MoneyFlowsNavigation.ToTransferFlow(mode = Mode.TRANSFER_TO_PRIMARY, sourceAccountId = cardInfo.card.accountId))
                    }
                    else -> return
                }
            }
            else -> {
                // Any index other than 0 to 3 ends here, including negative ones.
                val viewModel = fragment.viewModel
                viewModel.trackButtonClick(CardManagement.Event.TAP_ADD_GPAY, CardManagement.Button.ADD_TO_GPAY)
                viewModel.effects.send(CardPocketView.Effect.Navigate.ToAuthorize)
            }
        }
    }
}
