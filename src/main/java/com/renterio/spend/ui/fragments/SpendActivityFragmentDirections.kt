/*
 * Builds the navigation action from the spend activity screen to transaction details, carrying the
 * transaction id.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renterio.app.R.id as Ids

/**
 * The private constructor leaves the nested action class and the companion factory as the only
 * entry points.
 */
class SpendActivityFragmentDirections private constructor() {
    
    data class ActionSpendActivityFragmentToSpendTransactionDetailsFragment(
        val transactionId: String,
    ) : NavDirections {
        override val actionId: Int = Ids.action_spendActivityFragment_to_spendTransactionDetailsFragment
        
        /**
         * A new Bundle is built on each read, and its key matches the one
         * SpendTransactionDetailsFragmentArgs.fromBundle requires.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("transactionId", this.transactionId)
            return result
        }
    }

    companion object {
        fun actionToTransactionDetails(transactionId: String): NavDirections =
            ActionSpendActivityFragmentToSpendTransactionDetailsFragment(transactionId)
    }
}
