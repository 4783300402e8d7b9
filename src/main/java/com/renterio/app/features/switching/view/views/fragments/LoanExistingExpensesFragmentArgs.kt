/*
 * Holds the one required bank display name argument for a navigation destination. toBundle stores
 * it under the "bankDisplayName" key, and fromBundle reads it back.
 */
package com.renterio.app.features.switching.view.views.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class LoanExistingExpensesFragmentArgs(
  val bankDisplayName: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("bankDisplayName", this.bankDisplayName)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoanExistingExpensesFragmentArgs {
            // The class loader is set before any value is read, so custom classes stored in the
            // bundle can be resolved.
            bundle.setClassLoader(LoanExistingExpensesFragmentArgs::class.java.classLoader)
            val __bankDisplayName : String?
            if (bundle.containsKey("bankDisplayName")) {
                __bankDisplayName = bundle.getString("bankDisplayName")
                if (__bankDisplayName == null) {
                    throw IllegalArgumentException("Argument \"bankDisplayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"bankDisplayName\" is missing and does not have an android:defaultValue")
            }
            return LoanExistingExpensesFragmentArgs(__bankDisplayName)
        }
    }
}
