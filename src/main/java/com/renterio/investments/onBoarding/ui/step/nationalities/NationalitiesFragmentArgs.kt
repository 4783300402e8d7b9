/*
 * Reads the nationalities step's navigation arguments from a Bundle and requires both the
 * onboarding id and the step details. fromBundle sets the bundle's class loader, checks each key
 * in turn, and throws IllegalArgumentException when a key is absent or holds null, so any instance
 * it returns has both values.
 */
package com.renterio.investments.onBoarding.ui.step.nationalities

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.NationalitiesStep
import java.io.Serializable

data class NationalitiesFragmentArgs(
  val onBoardingId: String,
  val stepDetails: NationalitiesStep,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NationalitiesFragmentArgs {
      // The class loader is set before any read so that a Parcelable or Serializable step class
      // can be unmarshalled.
      bundle.classLoader = NationalitiesFragmentArgs::class.java.classLoader
      val __onBoardingId : String?
      if (bundle.containsKey("onBoardingId")) {
        __onBoardingId = bundle.getString("onBoardingId")
        if (__onBoardingId == null) {
          throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
      }
      val __stepDetails : NationalitiesStep?
      if (bundle.containsKey("stepDetails")) {
        // If NationalitiesStep implements neither interface, this throws
        // UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(NationalitiesStep::class.java) || Serializable::class.java.isAssignableFrom(NationalitiesStep::class.java)) {
          __stepDetails = bundle.get("stepDetails") as NationalitiesStep?
        } else {
          throw UnsupportedOperationException(NationalitiesStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stepDetails == null) {
          throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
      }
      return NationalitiesFragmentArgs(__onBoardingId, __stepDetails)
    }
  }
}
