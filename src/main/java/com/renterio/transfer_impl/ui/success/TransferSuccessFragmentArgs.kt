/*
 * Rebuilds the success screen's navigation argument from a Bundle, requiring a non-null
 * TransferSuccess under "transfer_details" and throwing otherwise.
 */
package com.renterio.transfer_impl.ui.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.transfer_impl.ui.confirmation.models.TransferSuccess
import java.io.Serializable

data class TransferSuccessFragmentArgs(
  val transferDetails: TransferSuccess,
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferSuccessFragmentArgs {
      // Sets the class loader before reading so that the stored TransferSuccess can be unparceled
      // with this class's loader.
      bundle.classLoader = TransferSuccessFragmentArgs::class.java.classLoader
      val __transferDetails : TransferSuccess?
      if (bundle.containsKey("transfer_details")) {
        // The check depends only on the TransferSuccess type, so if that type were neither
        // Parcelable nor Serializable, every call would throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(TransferSuccess::class.java) ||
            Serializable::class.java.isAssignableFrom(TransferSuccess::class.java)) {
          // A key that is present but mapped to null is rejected with IllegalArgumentException,
          // just as a missing key is.
          __transferDetails = bundle.get("transfer_details") as TransferSuccess?
          if (__transferDetails == null) {
            throw IllegalArgumentException(
                "Argument \"transfer_details\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(TransferSuccess::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException(
            "Required argument \"transfer_details\" is missing and does not have an android:defaultValue")
      }
      return TransferSuccessFragmentArgs(__transferDetails)
    }
  }
}
