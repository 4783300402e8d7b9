/*
 * Rebuilds the stock instrument screen's navigation arguments from a Bundle: symbol is required
 * and non-null, while source is optional and becomes null when its key is absent.
 */
package com.renterio.investments.stocks.instrument.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class StockInstrumentFragmentArgs(
    val symbol: String,
    val source: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StockInstrumentFragmentArgs {
            // Sets the class loader before any read so that parcelled contents resolve against
            // this class's loader.
            bundle.classLoader = StockInstrumentFragmentArgs::class.java.classLoader
            return StockInstrumentFragmentArgs(
                symbol = when {
                    // A present key holding null and a missing key both end in
                    // IllegalArgumentException; only the messages differ.
                    bundle.containsKey("symbol") -> bundle.getString("symbol")
                        ?: throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
                    else -> throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
                },
                source = when {
                    bundle.containsKey("source") -> bundle.getString("source")
                    else -> null
                }
            )
        }
    }
}
