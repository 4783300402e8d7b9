/*
 * Carries the single required BudgetControl argument for the monthly budget screen to and from a
 * Bundle under the key "budgetcontrol". toBundle picks Parcelable or Serializable storage based on
 * what BudgetControl implements, and fromBundle reads the value back. fromBundle throws if the key
 * is missing, the stored value is null, or the type supports neither form.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.model.BudgetControl
import java.io.Serializable

data class BudgetControlMonthlyBudgetFragmentArgs(
    val budgetcontrol: BudgetControl
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java)) {
            result.putParcelable("budgetcontrol", budgetcontrol as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControl::class.java)) {
            result.putSerializable("budgetcontrol", budgetcontrol as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetControl::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlMonthlyBudgetFragmentArgs {
            // Setting the fragment's class loader lets the bundle unmarshal app-defined Parcelable
            // classes.
            bundle.classLoader = BudgetControlMonthlyBudgetFragmentArgs::class.java.classLoader
            val __budgetcontrol : BudgetControl?
            if (bundle.containsKey("budgetcontrol")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetControl::class.java) ||
                        Serializable::class.java.isAssignableFrom(BudgetControl::class.java)) {
                    // The value is cast to the nullable type first, so a stored null is caught by
                    // the explicit check below instead of failing in the cast.
                    __budgetcontrol = bundle.get("budgetcontrol") as BudgetControl?
                } else {
                    throw UnsupportedOperationException(BudgetControl::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__budgetcontrol == null) {
                    throw IllegalArgumentException("Argument \"budgetcontrol\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"budgetcontrol\" is missing and does not have an android:defaultValue")
            }
            // Both null and missing cases have thrown by this point, so the value is non-null
            // here.
            return BudgetControlMonthlyBudgetFragmentArgs(__budgetcontrol)
        }
    }
}
