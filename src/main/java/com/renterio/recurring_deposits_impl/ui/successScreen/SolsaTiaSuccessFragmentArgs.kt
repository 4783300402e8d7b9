/*
 * Rebuilds the success fragment's navigation argument from a Bundle. fromBundle accepts only a
 * present, non-null "data" entry and throws IllegalArgumentException otherwise. The
 * Parcelable-or-Serializable check always passes for SuccessData, since it implements Parcelable.
 */
package com.renterio.recurring_deposits_impl.ui.successScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

internal data class SolsaTiaSuccessFragmentArgs(
  val data: SuccessData
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SolsaTiaSuccessFragmentArgs {
      // SuccessData is unparceled with this class's loader, which can resolve module classes that
      // the bundle's default loader may not.
      bundle.classLoader = SolsaTiaSuccessFragmentArgs::class.java.classLoader
      val __data : SuccessData?
      if (bundle.containsKey("data")) {
        if (Parcelable::class.java.isAssignableFrom(SuccessData::class.java) ||
            Serializable::class.java.isAssignableFrom(SuccessData::class.java)) {
          // The cast is to a nullable type, so a stored null gets through here and is rejected by
          // the explicit check below.
          __data = bundle.get("data") as SuccessData?
        } else {
          throw UnsupportedOperationException(SuccessData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__data == null) {
          throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
      }
      // __data is definitely assigned and non-null here, because every other branch throws.
      return SolsaTiaSuccessFragmentArgs(__data)
    }
  }
}
