/*
 * Rebuilds the unlink success screen's arguments from a Bundle, reversing what
 * ActionToUnlinkSuccessFragment.arguments writes under "institution".
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.Institution
import java.io.Serializable

internal data class UnlinkSuccessFragmentArgs(
  val institution: Institution,
) : NavArgs {
  internal companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UnlinkSuccessFragmentArgs {
      // Sets the class loader so that unparcelling can resolve the Institution class.
      bundle.setClassLoader(UnlinkSuccessFragmentArgs::class.java.classLoader)
      val `value`: Institution?
      if (bundle.containsKey("institution")) {
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java) ||
            Serializable::class.java.isAssignableFrom(Institution::class.java)) {
          value = bundle.get("institution") as Institution?
        } else {
          throw UnsupportedOperationException(Institution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (value == null) {
          throw IllegalArgumentException("Argument \"institution\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institution\" is missing and does not have an android:defaultValue")
      }
      return UnlinkSuccessFragmentArgs(value)
    }
  }
}
