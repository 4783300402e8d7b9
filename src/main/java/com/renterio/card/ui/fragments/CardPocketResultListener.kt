/*
 * Receives fragment results for the card pocket screen, and the mode set at construction decides
 * how the result is read. Mode 0 expects a Bundle from authorization. Any other mode expects a
 * Boolean and uses the request key as the transaction id for navigation.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import com.renterio.card.ui.models.CardPocketView

internal class CardPocketResultListener(
    private val fragment: CardPocketFragment,
    private val mode: Int
) : Function2<String, Any, Unit> {

    override fun invoke(requestKey: String, result: Any) {
        when (mode) {
            0 -> {
                val bundle = result as Bundle
                // A missing flag counts as false, so the view model is not told of authorization.
                if (bundle.getBoolean("authorization_result", false)) {
                    fragment.viewModel.onUserAuthorizedAddingToGooglePay()
                }
            }
            else -> {
                val isCombo = result as Boolean
                fragment.viewModel.let {
                    if (isCombo) {
                        // Combo deposits also carry the card's account id as the pocket id.
                        it.effects.value =
                            CardPocketView.Effect.TransactionDetailsNavigation.ToComboDeposit(
                                transactionId = requestKey,
                                pocketId = it.cardInfo.card.accountId
                            )
                    } else {
                        it.effects.value =
                            CardPocketView.Effect.TransactionDetailsNavigation.ToTransaction(requestKey)
                    }
                }

            }
        }
    }
}
