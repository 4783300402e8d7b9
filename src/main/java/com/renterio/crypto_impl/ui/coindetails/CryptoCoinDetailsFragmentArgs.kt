/*
 * Rebuilds the coin details screen's single required argument, coinSymbol, from a Bundle.
 */
package com.renterio.crypto_impl.ui.coindetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class CryptoCoinDetailsFragmentArgs(
    public val coinSymbol: String
) : NavArgs {
    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CryptoCoinDetailsFragmentArgs {
            bundle.setClassLoader(CryptoCoinDetailsFragmentArgs::class.java.classLoader)
            // A missing key and a key stored with a null value are rejected separately, each with
            // IllegalArgumentException, so the result never holds a null coinSymbol.
            if (!bundle.containsKey("coinSymbol")) {
                throw IllegalArgumentException("Required argument \"coinSymbol\" is missing and does not have an android:defaultValue")
            }
            val coinSymbol = bundle.getString("coinSymbol")
                ?: throw IllegalArgumentException("Argument \"coinSymbol\" is marked as non-null but was passed a null value.")
            return CryptoCoinDetailsFragmentArgs(coinSymbol)
        }
    }
}
