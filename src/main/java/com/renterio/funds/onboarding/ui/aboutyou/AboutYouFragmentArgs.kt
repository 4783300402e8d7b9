/*
 * Holds the two arguments the About You screen needs and rebuilds them from a navigation Bundle.
 * fromBundle reads the onboarding id as a string and the step as a stored object. It throws
 * IllegalArgumentException when either key is absent or maps to null, so the screen never gets
 * partial arguments.
 */
package com.renterio.funds.onboarding.ui.aboutyou

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import java.io.Serializable

public data class AboutYouFragmentArgs(
    public val onboardingId: String,
    public val stepDetails: FundsAboutYouStep,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): AboutYouFragmentArgs {
      // The class loader is set before any read so the bundle can resolve the FundsAboutYouStep
      // class when it unpacks the stored step.
      bundle.setClassLoader(AboutYouFragmentArgs::class.java.classLoader)
      val __onboardingId : String?
      if (bundle.containsKey("onboardingId")) {
        __onboardingId = bundle.getString("onboardingId")
        if (__onboardingId == null) {
          throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
      }
      val __stepDetails : FundsAboutYouStep?
      if (bundle.containsKey("stepDetails")) {
        // The check looks at the declared class, not the stored value: a step type that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException even when the key is
        // present.
        if (Parcelable::class.java.isAssignableFrom(FundsAboutYouStep::class.java) ||
            Serializable::class.java.isAssignableFrom(FundsAboutYouStep::class.java)) {
          // A value of some other type under this key fails the cast with ClassCastException
          // instead of the argument errors below.
          __stepDetails =
              bundle.get("stepDetails") as FundsAboutYouStep?
        } else {
          throw UnsupportedOperationException(FundsAboutYouStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stepDetails == null) {
          throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
      }
      return AboutYouFragmentArgs(__onboardingId, __stepDetails)
    }
  }
}
