/*
 * Rebuilds the screen's navigation argument from a Bundle, which must hold a non-null
 * CryptoOrderConfirmationInfo under the key "cryptoOrderConfirmationInfo". fromBundle checks that
 * the key is present, checks that the type is Parcelable or Serializable, and then casts the
 * stored value. If any check fails, it throws instead of returning.
 */
package com.renterio.crypto_impl.ui.orderconfirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class CryptoOrderConfirmationFragmentArgs(
  val cryptoOrderConfirmationInfo: CryptoOrderConfirmationInfo
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CryptoOrderConfirmationFragmentArgs {
      // The class loader is set before reading so the stored Parcelable can be rebuilt as its own
      // class.
      bundle.setClassLoader(CryptoOrderConfirmationFragmentArgs::class.java.classLoader)
      val __cryptoOrderConfirmationInfo : CryptoOrderConfirmationInfo?
      if (bundle.containsKey("cryptoOrderConfirmationInfo")) {
        if (Parcelable::class.java.isAssignableFrom(CryptoOrderConfirmationInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CryptoOrderConfirmationInfo::class.java)) {
          __cryptoOrderConfirmationInfo =
              bundle.get("cryptoOrderConfirmationInfo") as CryptoOrderConfirmationInfo?
        } else {
          throw UnsupportedOperationException(CryptoOrderConfirmationInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just as a missing key is.
        if (__cryptoOrderConfirmationInfo == null) {
          throw IllegalArgumentException("Argument \"cryptoOrderConfirmationInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cryptoOrderConfirmationInfo\" is missing and does not have an android:defaultValue")
      }
      return CryptoOrderConfirmationFragmentArgs(__cryptoOrderConfirmationInfo)
    }
  }
}
