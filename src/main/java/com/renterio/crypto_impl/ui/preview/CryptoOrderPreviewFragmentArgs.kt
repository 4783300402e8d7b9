/*
 * Rebuilds the preview screen's single navigation argument from a Bundle. It returns the args
 * object only when the "cryptoPreviewOrderInfo" key is present, CryptoOrderPreviewInfo is
 * Parcelable or Serializable, and the stored value is non-null; otherwise it throws.
 */
package com.renterio.crypto_impl.ui.preview

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

public data class CryptoOrderPreviewFragmentArgs(
  public val cryptoPreviewOrderInfo: CryptoOrderPreviewInfo,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CryptoOrderPreviewFragmentArgs {
      // The class loader is set before reading so the Bundle can unparcel the value as
      // CryptoOrderPreviewInfo.
      bundle.setClassLoader(CryptoOrderPreviewFragmentArgs::class.java.classLoader)
      val __cryptoPreviewOrderInfo : CryptoOrderPreviewInfo?
      if (bundle.containsKey("cryptoPreviewOrderInfo")) {
        // The check looks at the declared class, not the stored value, so an unsupported type
        // throws even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(CryptoOrderPreviewInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(CryptoOrderPreviewInfo::class.java)) {
          __cryptoPreviewOrderInfo = bundle.get("cryptoPreviewOrderInfo") as CryptoOrderPreviewInfo?
          if (__cryptoPreviewOrderInfo == null) {
            throw IllegalArgumentException("Argument \"cryptoPreviewOrderInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(CryptoOrderPreviewInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no default, so a missing key ends construction.
        throw IllegalArgumentException("Required argument \"cryptoPreviewOrderInfo\" is missing and does not have an android:defaultValue")
      }
      return CryptoOrderPreviewFragmentArgs(__cryptoPreviewOrderInfo)
    }
  }
}
