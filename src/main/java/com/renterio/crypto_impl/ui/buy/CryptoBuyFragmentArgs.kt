/*
 * Rebuilds the buy screen's four navigation arguments from a Bundle. It fails fast with an
 * exception when any argument is absent or null.
 */
package com.renterio.crypto_impl.ui.buy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.utilities.Amount
import java.io.Serializable

data class CryptoBuyFragmentArgs(
    val coinName: String,
    val logoUrl: String,
    val coinSymbol: String,
    val coinPrice: Amount
) : NavArgs {

  companion object {
    @Suppress("UNUSED", "UNCHECKED_CAST", "DEPRECATION")
    @JvmStatic
    fun fromBundle(bundle: Bundle): CryptoBuyFragmentArgs {
      // Sets the class loader before reading so that custom objects such as the Amount stored
      // under coinPrice can be unparcelled with this module's classes.
      bundle.setClassLoader(CryptoBuyFragmentArgs::class.java.classLoader)
      // Each string key is checked twice. A missing key and a key mapped to null both throw
      // IllegalArgumentException, with different messages.
      return CryptoBuyFragmentArgs((if (bundle.containsKey("coinName")) {
        bundle.getString("coinName")
            ?: throw IllegalArgumentException("Argument \"coinName\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"coinName\" is missing and does not have an android:defaultValue")
      }), (if (bundle.containsKey("logoUrl")) {
        bundle.getString("logoUrl")
            ?: throw IllegalArgumentException("Argument \"logoUrl\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"logoUrl\" is missing and does not have an android:defaultValue")
      }), (if (bundle.containsKey("coinSymbol")) {
        bundle.getString("coinSymbol")
            ?: throw IllegalArgumentException("Argument \"coinSymbol\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"coinSymbol\" is missing and does not have an android:defaultValue")
      }), (if (bundle.containsKey("coinPrice")) {
        // This type check runs at runtime on Amount's class. If Amount is neither Parcelable nor
        // Serializable, the read aborts with UnsupportedOperationException before the value is
        // fetched.
        if (!Parcelable::class.java.isAssignableFrom(Amount::class.java) &&
            !Serializable::class.java.isAssignableFrom(Amount::class.java)
        ) {
          throw UnsupportedOperationException(Amount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The raw get followed by a nullable cast means a value of another type under coinPrice
        // throws ClassCastException rather than IllegalArgumentException.
        bundle.get("coinPrice") as Amount?
            ?: throw IllegalArgumentException("Argument \"coinPrice\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"coinPrice\" is missing and does not have an android:defaultValue")
      }))
    }
  }
  }
