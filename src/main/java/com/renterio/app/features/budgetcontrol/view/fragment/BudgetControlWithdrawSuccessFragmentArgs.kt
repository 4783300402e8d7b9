/*
 * Holds the single required argument of the withdraw success screen, an Amount, and converts it to
 * and from a Bundle under the key "amount". toBundle stores it as Parcelable or Serializable,
 * depending on what Amount implements. fromBundle reads it back, rejecting a missing or null
 * value. The fragment's navArgs delegate builds this class through fromBundle.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.utilities.Amount
import java.io.Serializable

data class BudgetControlWithdrawSuccessFragmentArgs(
    val amount: Amount
) : NavArgs {
    /**
     * Uses the same branch order as the directions class, so the value written here is read back
     * the same way.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putParcelable("amount", this.amount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putSerializable("amount", this.amount as Serializable)
        } else {
            throw UnsupportedOperationException(Amount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlWithdrawSuccessFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own Parcelable classes,
            // which the default loader may not find.
            bundle.classLoader = BudgetControlWithdrawSuccessFragmentArgs::class.java.classLoader
            val __amount : Amount?
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                        Serializable::class.java.isAssignableFrom(Amount::class.java)) {
                    // The untyped value is cast to a nullable Amount, so a stored null reaches the
                    // check below; a value of another type throws ClassCastException here.
                    __amount = bundle.get("amount") as Amount?
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name +
                            " must implement Parcelable or Serializable or must be an" +
                            " Enum.")
                }
                // After this check Kotlin smart-casts __amount to non-null, allowing it to be
                // passed to the constructor below.
                if (__amount == null) {
                    throw IllegalArgumentException(
                            "Argument \"amount\" is marked as non-null but was passed a null value."
                                    )
                }
            }
            else {
                // The argument has no default, so its absence is always an error.
                throw IllegalArgumentException(
                    "Required argument \"amount\" is missing and does not have an android:defaultValue"
                )
            }
            return BudgetControlWithdrawSuccessFragmentArgs(__amount)
        }
    }
}
