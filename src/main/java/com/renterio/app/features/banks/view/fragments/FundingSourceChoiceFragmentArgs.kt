/*
 * Converts a destination's one Institution argument to and from a Bundle under the key
 * "institutionLink". toBundle stores it as Parcelable or Serializable, depending on which
 * interface the Institution class implements. fromBundle reads the same key back and rejects a
 * missing key or a null value. The key string on both sides must stay identical, or a round trip
 * ends in the missing-argument error.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

data class FundingSourceChoiceFragmentArgs(
  val institutionLink: Institution
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is always stored as
    // Parcelable. The test looks at the declared class, not at the runtime instance.
    if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
      result.putParcelable("institutionLink", this.institutionLink as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
      result.putSerializable("institutionLink", this.institutionLink as Serializable)
    } else {
      throw UnsupportedOperationException(Institution::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FundingSourceChoiceFragmentArgs {
      // Set before reading so the Bundle has a class loader that can create the Institution object
      // when it unparcels it.
      bundle.setClassLoader(FundingSourceChoiceFragmentArgs::class.java.classLoader)
      val __institutionLink : Institution?
      if (bundle.containsKey("institutionLink")) {
        if (Parcelable::class.java.isAssignableFrom(Institution::class.java) ||
            Serializable::class.java.isAssignableFrom(Institution::class.java)) {
          __institutionLink = bundle.get("institutionLink") as Institution?
        } else {
          throw UnsupportedOperationException(Institution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, with its own
        // message.
        if (__institutionLink == null) {
          throw IllegalArgumentException("Argument \"institutionLink\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"institutionLink\" is missing and does not have an android:defaultValue")
      }
      return FundingSourceChoiceFragmentArgs(__institutionLink)
    }
  }
}
