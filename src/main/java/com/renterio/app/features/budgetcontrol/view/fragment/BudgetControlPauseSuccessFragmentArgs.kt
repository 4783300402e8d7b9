/*
 * Converts the pause success screen's one required argument to and from a Bundle for the
 * Navigation component. toBundle stores it under a fixed key, as a Parcelable if the type
 * implements Parcelable, otherwise as a Serializable, and throws if it is neither. fromBundle
 * reads the same key back and rejects a missing key, an unsupported type or a null value.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlPauseSuccessView
import java.io.Serializable

data class BudgetControlPauseSuccessFragmentArgs(
    val budgetControlPauseSuccessView: BudgetControlPauseSuccessView
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is written as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlPauseSuccessView::class.java)) {
            result.putParcelable("budgetControlPauseSuccessView", this.budgetControlPauseSuccessView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlPauseSuccessView::class.java)) {
            result.putSerializable("budgetControlPauseSuccessView", this.budgetControlPauseSuccessView as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetControlPauseSuccessView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlPauseSuccessFragmentArgs {
            // Setting the class loader lets the Bundle unparcel app-defined classes such as the
            // argument's type.
            bundle.classLoader = BudgetControlPauseSuccessFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("budgetControlPauseSuccessView")) {
                throw IllegalArgumentException("Required argument \"budgetControlPauseSuccessView\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(BudgetControlPauseSuccessView::class.java) && !Serializable::class.java.isAssignableFrom(
                    BudgetControlPauseSuccessView::class.java
                )
            ) {
                throw UnsupportedOperationException(BudgetControlPauseSuccessView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null still fails, because the property is
                // non-null.
                val budgetControlPauseSuccessView =
                    bundle["budgetControlPauseSuccessView"] as BudgetControlPauseSuccessView?
                        ?: throw IllegalArgumentException("Argument \"budgetControlPauseSuccessView\" is marked as non-null but was passed a null value.")
                return BudgetControlPauseSuccessFragmentArgs(budgetControlPauseSuccessView)
            }
        }
    }
}
