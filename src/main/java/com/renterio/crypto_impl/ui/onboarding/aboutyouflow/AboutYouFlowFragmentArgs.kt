/*
 * Holds the two navigation arguments for the about-you flow screen, an onboarding id and a step,
 * and rebuilds them from a Bundle. fromBundle requires both keys and throws
 * IllegalArgumentException if either is missing or holds null. The step is read only if its type
 * implements Parcelable or Serializable; otherwise UnsupportedOperationException is thrown.
 */
package com.renterio.crypto_impl.ui.onboarding.aboutyouflow

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.crypto.domain.models.CryptoAboutYouStep
import java.io.Serializable

data class AboutYouFlowFragmentArgs(
  val onboardingId: String,
  val step: CryptoAboutYouStep
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AboutYouFlowFragmentArgs {
      // The class loader is set before any read so that the custom step type stored in the bundle
      // can be resolved when it is unpacked.
      bundle.classLoader = AboutYouFlowFragmentArgs::class.java.classLoader
      val __onboardingId : String?
      if (bundle.containsKey("onboardingId")) {
        __onboardingId = bundle.getString("onboardingId")
        if (__onboardingId == null) {
          throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
      }
      val __step : CryptoAboutYouStep?
      if (bundle.containsKey("step")) {
        // The check looks at the step class itself, not the stored value, so it gives the same
        // answer on every call whatever the bundle holds.
        if (Parcelable::class.java.isAssignableFrom(CryptoAboutYouStep::class.java) ||
            Serializable::class.java.isAssignableFrom(CryptoAboutYouStep::class.java)) {
          __step = bundle.get("step") as CryptoAboutYouStep?
        } else {
          throw UnsupportedOperationException(CryptoAboutYouStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__step == null) {
          throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue")
      }
      return AboutYouFlowFragmentArgs(__onboardingId, __step)
    }
  }
}
