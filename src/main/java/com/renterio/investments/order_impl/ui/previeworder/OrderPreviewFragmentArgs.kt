/*
 * Rebuilds the preview fragment's navigation arguments from a Bundle; the navArgs key must be
 * present, but its value may be null.
 */
package com.renterio.investments.order_impl.ui.previeworder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.order_impl.ui.models.OrderPreviewNavArgs
import java.io.Serializable

internal data class OrderPreviewFragmentArgs(
  public val navArgs: OrderPreviewNavArgs?,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OrderPreviewFragmentArgs {
      // Setting the class loader first lets the bundle unparcel OrderPreviewNavArgs, a class from
      // this module.
      bundle.classLoader = OrderPreviewFragmentArgs::class.java.classLoader
      val navArgs : OrderPreviewNavArgs?
      if (bundle.containsKey("navArgs")) {
        // This check depends only on the class, so for a given build it either always reads or
        // always throws.
        if (Parcelable::class.java.isAssignableFrom(OrderPreviewNavArgs::class.java) ||
            Serializable::class.java.isAssignableFrom(OrderPreviewNavArgs::class.java)) {
          navArgs = bundle.get("navArgs") as OrderPreviewNavArgs?
        } else {
          throw UnsupportedOperationException(OrderPreviewNavArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A key stored with a null value passes the containsKey check and yields null navArgs;
        // only an absent key reaches this throw.
        throw IllegalArgumentException("Required argument \"navArgs\" is missing and does not have an android:defaultValue")
      }
      return OrderPreviewFragmentArgs(navArgs)
    }
  }
}
