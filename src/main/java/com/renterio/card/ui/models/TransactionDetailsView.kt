/*
 * Describes the transaction details screen: State is either Loading or a filled Transaction
 * holding display values, and Effect lists one-off actions such as navigation, help or a generic
 * error.
 */
package com.renterio.card.ui.models

import com.renterio.utilities.Amount

object TransactionDetailsView {
    sealed class State {
        object Loading : State()

        data class Transaction(
            val merchantName: String,
            val amount: Amount,
            val date: String,
            val icon: Int,
            val status: Int,
            val exchangeInfo: ExchangeInfoView? = null,
        ) : State()
    }

    sealed class Effect {
        sealed class NavigateTo : Effect() {
            object Back : NavigateTo()
            object Home : NavigateTo()
        }

        object ShowHelp : Effect()

        object ShowGenericError : Effect()
    }
}
