/*
 * Holds the one required argument of the transaction screen and converts it to and from a Bundle
 * under the key "budgetControlTransaction". Both directions check at runtime whether
 * BudgetControlTransaction implements Parcelable or Serializable and store or read it that way.
 * fromBundle rejects a missing key or a null value with IllegalArgumentException, so the fragment
 * can rely on a non-null transaction.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction
import java.io.Serializable

data class BudgetControlTransactionFragmentArgs(
    val budgetControlTransaction: BudgetControlTransaction,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
            result.putParcelable("budgetControlTransaction", this.budgetControlTransaction as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
            result.putSerializable("budgetControlTransaction", this.budgetControlTransaction as Serializable)
        } else {
            // This is reached only when the type implements neither interface, so no Bundle can be
            // built.
            throw UnsupportedOperationException(BudgetControlTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlTransactionFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own transaction class
            // when it is read.
            bundle.classLoader = BudgetControlTransactionFragmentArgs::class.java.classLoader
            val __budgetControlTransaction : com.renterio.app.features.budgetcontrol.model.BudgetControlTransaction?
            if (bundle.containsKey("budgetControlTransaction")) {
                // Both storage forms are read back with the same untyped get and a cast, so
                // reading does not depend on which put call wrote the value.
                if (Parcelable::class.java.isAssignableFrom(BudgetControlTransaction::class.java) ||
                    Serializable::class.java.isAssignableFrom(BudgetControlTransaction::class.java)) {
                    __budgetControlTransaction =
                        bundle.get("budgetControlTransaction") as BudgetControlTransaction?
                } else {
                    throw UnsupportedOperationException(BudgetControlTransaction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, because the property is
                // non-null.
                if (__budgetControlTransaction == null) {
                    throw IllegalArgumentException("Argument \"budgetControlTransaction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"budgetControlTransaction\" is missing and does not have an android:defaultValue")
            }
            return BudgetControlTransactionFragmentArgs(__budgetControlTransaction)
        }
    }
}
