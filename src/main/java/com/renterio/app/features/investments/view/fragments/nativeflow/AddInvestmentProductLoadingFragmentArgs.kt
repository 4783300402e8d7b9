/*
 * Converts the single required productId argument to and from a Bundle. fromBundle rejects a
 * bundle that lacks the key or holds null under it. toBundle writes the value back under the same
 * key, so a round trip yields equal args.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddInvestmentProductLoadingFragmentArgs(
    val productId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddInvestmentProductLoadingFragmentArgs {
            bundle.classLoader = AddInvestmentProductLoadingFragmentArgs::class.java.classLoader
            // Checking the key first separates a missing argument from one that is present but
            // null, giving each case its own error.
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val productId = bundle.getString("productId")
                ?: throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            return AddInvestmentProductLoadingFragmentArgs(
                productId,
            )
        }
    }
    fun toBundle(): Bundle {
        return Bundle().apply {
            putString("productId", productId)
        }
    }
}
