/*
 * Holds the two string navigation arguments of the first-investment splash screen and rebuilds
 * them from a Bundle, failing fast when either one is absent or null.
 */
package com.renterio.investments.onBoarding.ui.step.splashFirstInvestment

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplashFirstInvestmentArgs(
    val symbol: String,
    val displayName: String
): NavArgs {

    companion object {
        /**
         * @return a new instance of SplashFirstInvestmentArgs from passed argument
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplashFirstInvestmentArgs {
            // The class loader is set before any read, as is usual when unpacking a Bundle that
            // could hold parcelled app classes.
            bundle.classLoader = SplashFirstInvestmentArgs::class.java.classLoader
            // Both keys follow the same rule: a missing key and a key mapped to null each throw
            // IllegalArgumentException with its own message, since neither argument has a default
            // value.
            val symbol : String?
            if (bundle.containsKey("symbol")) {
                symbol = bundle.getString("symbol")
                if (symbol == null) {
                    throw IllegalArgumentException("Argument \"symbol\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"symbol\" is missing and does not have an android:defaultValue")
            }
            val displayName : String?
            if (bundle.containsKey("displayName")) {
                displayName = bundle.getString("displayName")
                if (displayName == null) {
                    throw IllegalArgumentException("Argument \"displayName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"displayName\" is missing and does not have an android:defaultValue")
            }
            // Both values are smart-cast to non-null here, because every null path above has
            // already thrown.
            return SplashFirstInvestmentArgs(symbol, displayName)
        }
    }

    /**
     * Prints the two values under the label SplashFirstInvestmentFragmentArgs instead of the data
     * class's generated format.
     */
    override fun toString(): String {
        return """SplashFirstInvestmentFragmentArgs(symbol=$symbol, displayName=$displayName)"""
    }
}
