/*
 * Rebuilds the single required argument of the transaction details screen from a Bundle.
 */
package com.renterio.spend.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class SpendTransactionDetailsFragmentArgs(
    val transactionId: String,
) : NavArgs {

    companion object {

        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpendTransactionDetailsFragmentArgs {
            // The class loader is set before reading, in the same way as
            // SpendActivityFragmentArgs.fromBundle.
            bundle.classLoader = SpendTransactionDetailsFragmentArgs::class.java.classLoader
            val __transactionId: String?
            if (bundle.containsKey("transactionId")) {
                __transactionId = bundle.getString("transactionId")
                // A key mapped to null and a missing key both throw IllegalArgumentException, so a
                // Bundle built by SpendActivityFragmentDirections, which always stores a non-null
                // id, parses without error.
                if (__transactionId == null) {
                    throw IllegalArgumentException("Argument \"transactionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionId\" is missing and does not have an android:defaultValue")
            }
            return SpendTransactionDetailsFragmentArgs(__transactionId)
        }
    }
}
