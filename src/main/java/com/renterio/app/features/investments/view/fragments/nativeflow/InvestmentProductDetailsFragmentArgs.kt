/*
 * Holds the single required productId navigation argument and converts it to and from a Bundle
 * under the key "productId". fromBundle rejects both a missing key and a null value.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentProductDetailsFragmentArgs(
    val productId: String
) : NavArgs {
    /**
     * Writes under the same key that fromBundle reads, so a round trip gives back an equal
     * instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentProductDetailsFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = InvestmentProductDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("productId")) {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            val productId: String?
            productId = bundle.getString("productId")
            // A key that is present but holds null passes the first check and fails here with a
            // separate message.
            if (productId == null) {
                throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
            }
            return InvestmentProductDetailsFragmentArgs(productId)
        }
    }
}
