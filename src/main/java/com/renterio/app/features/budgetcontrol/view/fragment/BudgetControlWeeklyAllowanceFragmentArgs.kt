/*
 * Converts the single required "budgetcontrol" navigation argument between a BudgetControl and a
 * Bundle. toBundle stores the value as Parcelable or Serializable, depending on which of these
 * BudgetControl implements at runtime. fromBundle reads it back and rejects a missing key or a
 * null value with IllegalArgumentException. The fragment obtains an instance through navArgs.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import java.io.Serializable

data class BudgetControlWeeklyAllowanceFragmentArgs(
    val budgetcontrol: BudgetControl
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is always stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java)) {
            result.putParcelable("budgetcontrol", this.budgetcontrol as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControl::class.java)) {
            result.putSerializable("budgetcontrol", this.budgetcontrol as Serializable)
        } else {
            // If BudgetControl implements neither interface, nothing is written and the call
            // fails.
            throw UnsupportedOperationException(
                BudgetControl::class.java
                    .name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): BudgetControlWeeklyAllowanceFragmentArgs {
            // Setting the class loader allows the stored object to be rebuilt with this app's
            // classes when it is read.
            bundle.classLoader = BudgetControlWeeklyAllowanceFragmentArgs::class.java
                .classLoader
            val __budgetcontrol: BudgetControl?
            if (bundle.containsKey("budgetcontrol")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java) ||
                    Serializable::class.java.isAssignableFrom(BudgetControl::class.java)
                ) {
                    // The cast is to a nullable type, so a stored null reaches the explicit check
                    // below instead of failing here.
                    __budgetcontrol = bundle.get("budgetcontrol") as BudgetControl?
                } else {
                    throw UnsupportedOperationException(
                        BudgetControl::class.java
                            .name +
                            " must implement Parcelable or Serializable or must" +
                            " be an Enum."
                    )
                }
                // A key that is present but holds null is treated as an error, because the
                // argument is non-null.
                if (__budgetcontrol == null) {
                    throw IllegalArgumentException(
                        "Argument \"budgetcontrol\" is marked as non-null " +
                            "but was passed a null value."
                    )
                }
            } else {
                // A missing key is also an error, since no default value exists to fall back on.
                throw IllegalArgumentException(
                    "Required argument \"budgetcontrol\" is missing and " +
                        "does not have an android:defaultValue"
                )
            }
            return BudgetControlWeeklyAllowanceFragmentArgs(__budgetcontrol)
        }
    }
}
