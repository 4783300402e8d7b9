/*
 * Handles the transaction details result for CardTransactionDetailsViewModel. Case 1 unpacks the
 * Either, sending the details to the else branch and the failure to case 0, which hands it to the
 * view model's handleFailure. The else branch turns TransactionDetails into a Transaction state.
 * Its icon comes from the type, status and currency, and its status label and exchange info come
 * from model extension functions.
 */
package com.renterio.card.ui.viewmodel

import com.renterio.card.ui.models.TransactionDetailsView
import com.renterio.card.ui.models.getIcon
import com.renterio.card.ui.models.getLabel
import com.renterio.card.ui.models.toExchangeInfoView
import com.renterio.cardApi.domain.models.TransactionDetails
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight

/**
 * Index 0 takes a Failure, index 1 takes the Either, and any other index takes TransactionDetails.
 */
internal class CardTransactionDetailsCallback(val viewModel: CardTransactionDetailsViewModel, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit = when (caseIndex) {
        0 -> { p1 as Failure
            viewModel.handleFailure(p1)
        }
        1 -> { p1 as Either<Failure, TransactionDetails>
            p1.onRight(CardTransactionDetailsCallback(viewModel, 2))
            p1.onLeft(CardTransactionDetailsCallback(viewModel, 0))
            Unit
        }
        else -> { p1 as TransactionDetails
            // Replaces the whole state, so nothing from an earlier state carries over.
            viewModel.state.value = TransactionDetailsView.State.Transaction(
                merchantName = p1.title,
                amount = p1.amount,
                date = p1.createdAt,
                icon = p1.type.getIcon(p1.status, p1.amount.currency),
                status = p1.status.getLabel(),
                exchangeInfo = p1.exchangeInfo.toExchangeInfoView()
            )
        }
    }
}
