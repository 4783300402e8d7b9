/*
 * Rebuilds the confirm-order screen's single required argument, a ConfirmOrderNavArgs stored under
 * the key "navArgs", from a Bundle. fromBundle either returns a fully populated args object or
 * throws, so callers never get a null navArgs.
 */
package com.renterio.investments.order_impl.ui.confirmorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.order_impl.ui.models.ConfirmOrderNavArgs
import java.io.Serializable

internal data class ConfirmOrderFragmentArgs(
  public val navArgs: ConfirmOrderNavArgs,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ConfirmOrderFragmentArgs {
      // The bundle's class loader is replaced first so a parcelled ConfirmOrderNavArgs can be read
      // back with this module's classes; this changes the caller's bundle.
      bundle.classLoader = ConfirmOrderFragmentArgs::class.java.classLoader
      val __navArgs : ConfirmOrderNavArgs?
      if (bundle.containsKey("navArgs")) {
        // ConfirmOrderNavArgs must be Parcelable or Serializable to be read back; any other type
        // throws UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(ConfirmOrderNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(ConfirmOrderNavArgs::class.java)) {
          __navArgs = bundle.get("navArgs") as ConfirmOrderNavArgs?
        } else {
          throw UnsupportedOperationException(ConfirmOrderNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected like a missing key, with
        // IllegalArgumentException.
        if (__navArgs == null) {
          throw IllegalArgumentException("Argument \"navArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"navArgs\" is missing and does not have an android:defaultValue")
      }
      return ConfirmOrderFragmentArgs(__navArgs)
    }
  }
}
