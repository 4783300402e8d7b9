/*
 * Reads the order id navigation argument from a Bundle into a NavArgs value, using an empty string
 * when the key is absent and rejecting a key that holds null.
 */
package com.renterio.portfolio.ui.stockorderdetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class StockOrderDetailsFragmentArgs(
    val id: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StockOrderDetailsFragmentArgs {
            bundle.classLoader = StockOrderDetailsFragmentArgs::class.java.classLoader
            val __orderId : String?
            if (bundle.containsKey("id")) {
                __orderId = bundle.getString("id")
                // A present key holding null throws instead of falling back to the empty default.
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                __orderId = ""
            }
            return StockOrderDetailsFragmentArgs(__orderId)
        }
    }
}
