/*
 * Rebuilds the phone input screen's navigation arguments from a Bundle. The single "feature" entry
 * must be present and non-null, or fromBundle throws IllegalArgumentException. A feature type that
 * is neither Parcelable nor Serializable throws UnsupportedOperationException.
 */
package com.renterio.compliance.ui.phoneVerification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PhoneInputFragmentArgs(
  val feature: PhoneVerificationFlowFeature
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhoneInputFragmentArgs {
      // The class loader is set before reading so that a Parcelable feature can be unmarshalled
      // with this app's classes.
      bundle.classLoader = PhoneInputFragmentArgs::class.java.classLoader
      val __feature : PhoneVerificationFlowFeature
      if (bundle.containsKey("feature")) {
        // The check depends only on the class, so a given feature type always takes the same
        // branch; enums are Serializable and pass it.
        if (Parcelable::class.java.isAssignableFrom(PhoneVerificationFlowFeature::class.java) ||
            Serializable::class.java.isAssignableFrom(PhoneVerificationFlowFeature::class.java)) {
          __feature = bundle.get("feature") as PhoneVerificationFlowFeature?
              ?: throw IllegalArgumentException("Argument \"feature\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(PhoneVerificationFlowFeature::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"feature\" is missing and does not have an android:defaultValue")
      }
      return PhoneInputFragmentArgs(__feature)
    }
  }
}
