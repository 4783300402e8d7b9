/*
 * Converts the screen's one required argument, a BudgetControl, to and from a Bundle under the key
 * "budgetcontrol". toBundle stores it as Parcelable if the class implements that, otherwise as
 * Serializable. fromBundle reads it back from the same key. It throws if the key is absent, the
 * value is null, or the type supports neither interface.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import java.io.Serializable

data class BudgetControlTransferOverviewFragmentArgs(
    val budgetcontrol: BudgetControl,
) : NavArgs {
    fun toBundle(): Bundle =
        Bundle().apply {
            // Parcelable is checked first, so a class implementing both interfaces is always
            // stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java)) {
                putParcelable("budgetcontrol", this@BudgetControlTransferOverviewFragmentArgs.budgetcontrol as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BudgetControl::class.java)) {
                putSerializable("budgetcontrol", this@BudgetControlTransferOverviewFragmentArgs.budgetcontrol as Serializable)
            } else {
                // Reached only when BudgetControl implements neither interface, so nothing is
                // written.
                throw UnsupportedOperationException(BudgetControl::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlTransferOverviewFragmentArgs {
            // Setting the app's class loader lets the Bundle rebuild the BudgetControl class when
            // it is unparcelled.
            bundle.classLoader = BudgetControlTransferOverviewFragmentArgs::class.java.classLoader
            return BudgetControlTransferOverviewFragmentArgs(
                if (bundle.containsKey("budgetcontrol")) {
                    (if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java) ||
                        Serializable::class.java.isAssignableFrom(BudgetControl::class.java)
                    ) {
                        // bundle.get returns the stored object however it was put, and the
                        // nullable cast lets a stored null reach the check below.
                        bundle.get("budgetcontrol") as BudgetControl?
                    } else {
                        throw UnsupportedOperationException(BudgetControl::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    })
                        ?: throw IllegalArgumentException("Argument \"budgetcontrol\" is marked as non-null but was passed a null value.")
                } else {
                    // A missing key is an error because the argument has no default value.
                    throw IllegalArgumentException("Required argument \"budgetcontrol\" is missing and does not have an android:defaultValue")
                },
            )
        }
    }
}
