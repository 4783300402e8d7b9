/*
 * Holds the two optional navigation arguments for the fund transaction details screen and rebuilds
 * them from a Bundle. fromBundle checks each key on its own, so an absent key gives null rather
 * than an error.
 */
package com.renterio.portfolio.ui.transactiondetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class FundTransactionDetailsFragmentArgs(
    val transactionDetails: TransactionDetailsView? = null,
    val id: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FundTransactionDetailsFragmentArgs {
            // Setting the class loader lets the bundle resolve the app's own class when it unpacks
            // the stored details object.
            bundle.setClassLoader(FundTransactionDetailsFragmentArgs::class.java.classLoader)
            val __transactionDetails : TransactionDetailsView?
            if (bundle.containsKey("transactionDetails")) {
                // This guards the cast. TransactionDetailsView implements Serializable, so this
                // branch is taken.
                if (Parcelable::class.java.isAssignableFrom(TransactionDetailsView::class.java) ||
                    Serializable::class.java.isAssignableFrom(TransactionDetailsView::class.java)) {
                    __transactionDetails = bundle.get("transactionDetails") as TransactionDetailsView?
                } else {
                    throw UnsupportedOperationException(TransactionDetailsView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __transactionDetails = null
            }
            val __id : String?
            if (bundle.containsKey("id")) {
                // The key may be present yet map to null, so the value can still be null.
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            return FundTransactionDetailsFragmentArgs(__transactionDetails, __id)
        }
    }
}
