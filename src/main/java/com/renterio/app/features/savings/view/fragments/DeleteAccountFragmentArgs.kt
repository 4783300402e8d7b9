/*
 * Converts the delete-account screen's one required Pocket argument between a navigation Bundle
 * and a typed object. toBundle stores it under the key "pocket", and fromBundle reads the same key
 * back, so the two must keep that key in step.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.view.views.Pocket
import java.io.Serializable

data class DeleteAccountFragmentArgs(
  val pocket: Pocket
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The Parcelable check runs first, so a Pocket that implements both interfaces is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putParcelable("pocket", this.pocket as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
      result.putSerializable("pocket", this.pocket as Serializable)
    } else {
      // Reached when Pocket implements neither interface.
      throw UnsupportedOperationException(Pocket::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteAccountFragmentArgs {
      // Sets the class loader before reading so the bundle can resolve the Pocket class when it
      // rebuilds the stored value.
      bundle.setClassLoader(DeleteAccountFragmentArgs::class.java.classLoader)
      val __pocket : Pocket?
      if (bundle.containsKey("pocket")) {
        if (Parcelable::class.java.isAssignableFrom(Pocket::class.java) ||
            Serializable::class.java.isAssignableFrom(Pocket::class.java)) {
          // The cast accepts either storage form that toBundle may have written.
          __pocket = bundle.get("pocket") as Pocket?
          if (__pocket == null) {
            throw IllegalArgumentException("Argument \"pocket\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Pocket::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key fails at once, because no default value is supplied.
        throw IllegalArgumentException("Required argument \"pocket\" is missing and does not have an android:defaultValue")
      }
      return DeleteAccountFragmentArgs(__pocket)
    }
  }
}
