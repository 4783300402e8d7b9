/*
 * Rebuilds this screen's navigation argument from a Bundle, turning the optional "id" string into
 * a field that is never null.
 */
package com.renterio.investments.stocks.dividenddetails.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class StockDividendDetailsFragmentArgs(
    val id: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StockDividendDetailsFragmentArgs {
            bundle.classLoader = StockDividendDetailsFragmentArgs::class.java.classLoader
            // A missing "id" key falls back to the empty default, but a key that is present with a
            // null value throws IllegalArgumentException.
            val id: String = if (bundle.containsKey("id")) {
                bundle.getString("id")
                    ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return StockDividendDetailsFragmentArgs(id = id)
        }
    }
}
