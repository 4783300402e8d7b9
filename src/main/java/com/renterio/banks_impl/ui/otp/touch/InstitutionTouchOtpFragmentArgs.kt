/*
 * Holds the fragment's navigation arguments and rebuilds them from a Bundle. fromBundle reads each
 * key only when it is present, and an absent key falls back to the same default as the
 * constructor: null for the strings and the array, and ScaMethod.UNKNOWN for the method.
 */
package com.renterio.banks_impl.ui.otp.touch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.ScaMethod
import java.io.Serializable

public data class InstitutionTouchOtpFragmentArgs(
  public val institutionDisplayName: String? = null,
  public val chosenScaMethod: ScaMethod = ScaMethod.UNKNOWN,
  public val session: String? = null,
  public val scaMethods: Array<String>? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): InstitutionTouchOtpFragmentArgs {
      // Setting the class loader lets the Bundle rebuild app classes such as ScaMethod when it is
      // read.
      bundle.classLoader = InstitutionTouchOtpFragmentArgs::class.java.classLoader
      val __institutionDisplayName : String?
      if (bundle.containsKey("institutionDisplayName")) {
        __institutionDisplayName = bundle.getString("institutionDisplayName")
      } else {
        __institutionDisplayName = null
      }
      // A present key with a null value throws here instead of falling back to UNKNOWN, so absent
      // and null are treated differently.
      val __chosenScaMethod : ScaMethod?
      if (bundle.containsKey("chosenScaMethod")) {
        // The test is on the ScaMethod class, not the stored value; if the class is neither
        // Parcelable nor Serializable, every present key throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ScaMethod::class.java) ||
            Serializable::class.java.isAssignableFrom(ScaMethod::class.java)) {
          __chosenScaMethod = bundle.get("chosenScaMethod") as ScaMethod?
          if (__chosenScaMethod == null) {
            throw IllegalArgumentException(
                "Argument \"chosenScaMethod\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ScaMethod::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __chosenScaMethod = ScaMethod.UNKNOWN
      }
      val __session : String?
      if (bundle.containsKey("session")) {
        __session = bundle.getString("session")
      } else {
        __session = null
      }
      val __scaMethods : Array<String>?
      if (bundle.containsKey("scaMethods")) {
        // A key that holds null gives null here, the same as a missing key.
        __scaMethods = bundle.getStringArray("scaMethods")
      } else {
        __scaMethods = null
      }
      return InstitutionTouchOtpFragmentArgs(__institutionDisplayName, __chosenScaMethod, __session,
          __scaMethods)
    }
  }
}
