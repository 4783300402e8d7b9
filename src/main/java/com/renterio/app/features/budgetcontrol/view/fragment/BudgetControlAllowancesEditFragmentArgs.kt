/*
 * Carries one required BudgetControlInstalments navigation argument, writing it to and reading it
 * from a Bundle under the key "budgetControlInstalments". Both methods must use the same key
 * string, or fromBundle reports the argument missing.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.model.BudgetControlInstalments
import java.io.Serializable

data class BudgetControlAllowancesEditFragmentArgs(
    val budgetControlInstalments: BudgetControlInstalments
) : NavArgs {
    /**
     * Each cast only runs after the isAssignableFrom check above it passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlInstalments::class.java)) {
            result.putParcelable("budgetControlInstalments", this.budgetControlInstalments as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlInstalments::class.java)) {
            result.putSerializable("budgetControlInstalments", this.budgetControlInstalments as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetControlInstalments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlAllowancesEditFragmentArgs {
            // Lets the Bundle rebuild the app's model class when the value is read.
            bundle.classLoader = BudgetControlAllowancesEditFragmentArgs::class.java.classLoader
            if (bundle.containsKey("budgetControlInstalments")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetControlInstalments::class.java) || Serializable::class.java.isAssignableFrom(BudgetControlInstalments::class.java)) {
                    // A value of another type under this key fails here with ClassCastException.
                    val budgetControlInstalments = bundle.get("budgetControlInstalments") as BudgetControlInstalments?
                    if (budgetControlInstalments != null) {
                        return BudgetControlAllowancesEditFragmentArgs(budgetControlInstalments)
                    }
                    // Reached when the key exists but holds null.
                    throw IllegalArgumentException("Argument \"budgetControlInstalments\" is marked as non-null but was passed a null value.")
                }
                throw UnsupportedOperationException(BudgetControlInstalments::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The argument has no default, so an absent key always throws.
            throw IllegalArgumentException("Required argument \"budgetControlInstalments\" is missing and does not have an android:defaultValue")
        }
    }
}
