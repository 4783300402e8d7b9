/*
 * Rebuilds the transaction details screen's single argument from a navigation Bundle, where
 * "transaction_id" is required and must be non-null.
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class CardTransactionDetailsFragmentArgs(
    val transactionId: String,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardTransactionDetailsFragmentArgs {
            // Set first so that values read from the bundle are unmarshalled with this class's
            // class loader.
            bundle.classLoader = CardTransactionDetailsFragmentArgs::class.java.classLoader
            val __transactionId : String?
            if (bundle.containsKey("transaction_id")) {
                __transactionId = bundle.getString("transaction_id")
                // A key that is present but holds null is rejected separately from a missing key,
                // each with its own IllegalArgumentException message.
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transaction_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transaction_id\" is missing and does not have an android:defaultValue")
            }
            return CardTransactionDetailsFragmentArgs(__transactionId)
        }
    }
}
