/*
 * Holds what a spend category screen draws and the one-off events it emits: State starts loading
 * with no error, placeholder details and no transactions.
 */
package com.renterio.spend.ui.models.spendTracker

import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails

class SpendActivityView {
    data class State(
        val isLoading: Boolean = true,
        val showError: Boolean = false,
        val details: SpendCategoryDetails = SpendCategoryDetails.initialize(),
        val transactions: TransactionGroups = TransactionGroups(),
        val clickEvents: SpendActivityClickEvents = SpendActivityClickEvents({}, {}),
        val shouldShowSwipeableTransaction: Boolean = false,
    )

    sealed class Effect {
        sealed class Navigation : Effect() {
            /**
             * Carries the id of the one transaction to open.
             */
            data class TransactionDetails(val transactionId: String) : Navigation()
        }
    }
}
