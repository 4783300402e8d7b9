/*
 * Rebuilds the intermediate onboarding screen's arguments from a Bundle. It requires both an id
 * string and a step object, and throws when either is absent or null.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

data class OnBoardingIntermediateFragmentArgs(
  public val onBoardingId: String,
  public val stepDetails: OnBoardingStep
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OnBoardingIntermediateFragmentArgs {
      // Setting the class loader first lets the bundle unparcel the step's own class when it is
      // read below.
      bundle.setClassLoader(OnBoardingIntermediateFragmentArgs::class.java.classLoader)
      // A missing key and a key holding null both throw IllegalArgumentException, but with
      // different messages.
      val __onBoardingId : String?
      if (bundle.containsKey("onBoardingId")) {
        __onBoardingId = bundle.getString("onBoardingId")
        if (__onBoardingId == null) {
          throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
      }
      val __stepDetails : OnBoardingStep?
      if (bundle.containsKey("stepDetails")) {
        // The check runs on the declared step type rather than the stored value, so a type that is
        // neither Parcelable nor Serializable throws UnsupportedOperationException whenever the
        // key is present.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java) ||
            Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          __stepDetails = bundle.get("stepDetails") as OnBoardingStep?
        } else {
          throw UnsupportedOperationException(OnBoardingStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stepDetails == null) {
          throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
      }
      return OnBoardingIntermediateFragmentArgs(__onBoardingId, __stepDetails)
    }
  }
}
