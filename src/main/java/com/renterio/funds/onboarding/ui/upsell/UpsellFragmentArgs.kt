/*
 * Reads the upsell screen's navigation arguments out of a Bundle and requires both an onboarding
 * id and a step. It throws IllegalArgumentException when either key is absent or holds null.
 */
package com.renterio.funds.onboarding.ui.upsell

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import java.io.Serializable

public data class UpsellFragmentArgs(
  public val onboardingId: String,
  public val stepDetails: FundsUpsellStep
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): UpsellFragmentArgs {
      // The class loader is set before any reads so that a step stored as Parcelable or
      // Serializable can be rebuilt as FundsUpsellStep.
      bundle.setClassLoader(UpsellFragmentArgs::class.java.classLoader)
      val __onboardingId : String?
      if (bundle.containsKey("onboardingId")) {
        __onboardingId = bundle.getString("onboardingId")
        if (__onboardingId == null) {
          throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
      }

      val __stepDetails : FundsUpsellStep?
      if (bundle.containsKey("stepDetails")) {
        // The check uses the declared class, not the stored value, so its outcome is the same for
        // every bundle. A step type that implements neither interface throws
        // UnsupportedOperationException even when the key is present.
        if (Parcelable::class.java.isAssignableFrom(FundsUpsellStep::class.java) ||
            Serializable::class.java.isAssignableFrom(FundsUpsellStep::class.java)) {
          __stepDetails = bundle.get("stepDetails") as FundsUpsellStep?
        } else {
          throw UnsupportedOperationException(FundsUpsellStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stepDetails == null) {
          throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
      }

      return UpsellFragmentArgs(__onboardingId, __stepDetails)
    }
  }
}
