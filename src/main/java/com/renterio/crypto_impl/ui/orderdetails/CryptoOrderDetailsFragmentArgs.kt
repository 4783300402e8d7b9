/*
 * Holds the navigation argument for the order-details screen and rebuilds it from a Bundle,
 * throwing IllegalArgumentException when orderId is absent or null.
 */
package com.renterio.crypto_impl.ui.orderdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class CryptoOrderDetailsFragmentArgs(
    val orderId: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CryptoOrderDetailsFragmentArgs {
            // The class loader is set before any values are read from the bundle.
            bundle.setClassLoader(CryptoOrderDetailsFragmentArgs::class.java.classLoader)
            val orderId = when {
                bundle.containsKey("orderId") -> bundle.getString("orderId")
                else -> throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            // A key present with a null value passes the containsKey check, so this catches it.
            requireNotNull(orderId) { "Argument \"orderId\" is marked as non-null but was passed a null value." }
            return CryptoOrderDetailsFragmentArgs(orderId)
        }
    }
}
