/*
 * Rebuilds the buy-order screen's arguments from a navigation Bundle: fromBundle reads one
 * required key, symbol, and three optional string keys, and returns them as one immutable value.
 */
package com.renterio.investments.stocks.investwithdraw.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BuyStocksOrderFragmentArgs(
        val symbol: String,
        val displayName: String? = null,
        val source: String? = null,
        val mode: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BuyStocksOrderFragmentArgs {

            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.setClassLoader(BuyStocksOrderFragmentArgs::class.java.classLoader)
            val __symbol : String?
            if (bundle.containsKey("symbol")) {
                __symbol = bundle.getString("symbol")
                // A symbol key that is present but holds null fails the same way as a missing key,
                // so the symbol in the result is never null.
                if (__symbol == null) {
                    throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
            }
            val __displayName : String?
            if (bundle.containsKey("displayName")) {
                // For each optional key, a missing key and a key present with a null value both
                // give null.
                __displayName = bundle.getString("displayName")
            } else {
                __displayName = null
            }
            val __source : String?
            if (bundle.containsKey("source")) {
                __source = bundle.getString("source")
            } else {
                __source = null
            }
            val __mode : String?
            if (bundle.containsKey("mode")) {
                __mode = bundle.getString("mode")
            } else {
                __mode = null
            }
            return BuyStocksOrderFragmentArgs(__symbol, __displayName, __source, __mode)
        }
    }
}
