/*
 * Reads the sell screen's navigation argument out of a Bundle. It rejects a missing key, a null
 * value, or an argument type that is neither Parcelable nor Serializable.
 */
package com.renterio.crypto_impl.ui.sell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CryptoSellFragmentArgs(val cryptoSellInfo: CryptoSellInfo) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CryptoSellFragmentArgs {
            // The class loader is set before reading so that a parcelled CryptoSellInfo can be
            // rebuilt with this module's classes.
            bundle.classLoader = CryptoSellFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("cryptoSellInfo")) {
                throw IllegalArgumentException("Required argument \"cryptoSellInfo\" is missing and does not have an android:defaultValue")
            }
            if (Parcelable::class.java.isAssignableFrom(CryptoSellInfo::class.java) || Serializable::class.java.isAssignableFrom(
                    CryptoSellInfo::class.java
                )
            ) {
                // A key that is present but holds null passes the containsKey check and fails here
                // instead.
                val obj = bundle["cryptoSellInfo"] as CryptoSellInfo?
                    ?: throw IllegalArgumentException("Argument \"cryptoSellInfo\" is marked as non-null but was passed a null value.")
                return CryptoSellFragmentArgs(obj)
            }
            throw UnsupportedOperationException("${CryptoSellInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
