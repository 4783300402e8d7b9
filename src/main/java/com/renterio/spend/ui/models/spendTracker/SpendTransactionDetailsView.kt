/*
 * Defines the transaction details screen's state and its single navigation effect, which opens
 * help. The state starts hidden, with placeholder transaction and category values from their
 * initialize factories.
 */
package com.renterio.spend.ui.models.spendTracker

import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.spend.domain.models.spendTracker.SpendCategoryTransaction

class SpendTransactionDetailsView {

    data class State(
        val displayData: Boolean = false,
        val transactionDetails: SpendCategoryTransaction = SpendCategoryTransaction.initialize(),
        val categoryDetails: SpendCategoryDetails = SpendCategoryDetails.initialize()
    )

    sealed class Effect {
        sealed class Navigation: Effect() {
            object OpenIntercomHelp : Navigation()
        }
    }
}
