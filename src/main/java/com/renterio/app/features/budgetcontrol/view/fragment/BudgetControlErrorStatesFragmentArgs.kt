/*
 * Carries the single required error type argument for the error screen and converts it to and from
 * a Bundle under the key budgetControlErrorType. toBundle stores the value as Parcelable or
 * Serializable, depending on what the type implements. fromBundle reads it back and rejects a
 * missing key or a null value.
 */
package com.renterio.app.features.budgetcontrol.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.budgetcontrol.view.model.BudgetControlErrorType
import java.io.Serializable

data class BudgetControlErrorStatesFragmentArgs(
    val budgetControlErrorType: BudgetControlErrorType
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(BudgetControlErrorType::class.java)) {
            result.putParcelable("budgetControlErrorType", this.budgetControlErrorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BudgetControlErrorType::class.java)) {
            result.putSerializable("budgetControlErrorType", this.budgetControlErrorType as Serializable)
        } else {
            throw UnsupportedOperationException(BudgetControlErrorType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetControlErrorStatesFragmentArgs {
            // Setting this class's loader lets the Bundle unmarshal the app's own classes when it
            // reads the value.
            bundle.setClassLoader(BudgetControlErrorStatesFragmentArgs::class.java.classLoader)
            val __budgetControlErrorType : BudgetControlErrorType?
            if (bundle.containsKey("budgetControlErrorType")) {
                if (Parcelable::class.java.isAssignableFrom(BudgetControlErrorType::class.java) ||
                    Serializable::class.java.isAssignableFrom(BudgetControlErrorType::class.java)) {
                    // bundle.get returns whatever object was stored, so a value written by either
                    // put call in toBundle reads back here.
                    __budgetControlErrorType = bundle.get("budgetControlErrorType") as BudgetControlErrorType?
                } else {
                    throw UnsupportedOperationException(BudgetControlErrorType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__budgetControlErrorType == null) {
                    throw IllegalArgumentException("Argument \"budgetControlErrorType\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key fails at once instead of producing a
                // null argument.
                throw IllegalArgumentException("Required argument \"budgetControlErrorType\" is missing and does not have an android:defaultValue")
            }
            return BudgetControlErrorStatesFragmentArgs(__budgetControlErrorType)
        }
    }
}
