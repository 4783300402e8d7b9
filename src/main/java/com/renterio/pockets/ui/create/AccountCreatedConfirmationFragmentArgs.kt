/*
 * Rebuilds the navigation arguments from a Bundle. createdPocketId must be present and non-null,
 * while deposited_amount and settlement_estimate_date become null when their keys are absent.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.utilities.Amount
import java.io.Serializable

data class AccountCreatedConfirmationFragmentArgs(
    val createdPocketId: String,
    val depositedAmount: Amount? = null,
    val settlementEstimateDate: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountCreatedConfirmationFragmentArgs {
            // The class loader is set so that a Parcelable Amount stored in the bundle can be
            // unpacked.
            bundle.setClassLoader(AccountCreatedConfirmationFragmentArgs::class.java.classLoader)
            return if (bundle.containsKey("createdPocketId")) {
                // A key that is present with a null value throws here, and a missing key throws in
                // the else branch; both throw IllegalArgumentException.
                val createdPocketId = bundle.getString("createdPocketId")
                    ?: throw IllegalArgumentException("Argument \"createdPocketId\" is marked as non-null but was passed a null value.")
                AccountCreatedConfirmationFragmentArgs(createdPocketId,
                    if (bundle.containsKey("deposited_amount")) {
                        // This check tests the Amount class, not the stored value, so it gives the
                        // same result for every bundle. A stored value of another type fails at
                        // the cast with ClassCastException.
                        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)
                            || Serializable::class.java.isAssignableFrom(Amount::class.java)
                        ) {
                            bundle.get("deposited_amount") as Amount?
                        } else {
                            throw UnsupportedOperationException(
                                Amount::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    } else null,
                    if (bundle.containsKey("settlement_estimate_date")) bundle.getString(
                        "settlement_estimate_date"
                    ) else null)
            } else {
                throw IllegalArgumentException("Required argument \"createdPocketId\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
