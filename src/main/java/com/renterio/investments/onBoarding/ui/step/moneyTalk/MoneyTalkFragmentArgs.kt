/*
 * Rebuilds the money-talk screen's two required navigation arguments from a Bundle and throws
 * instead of using defaults. Both keys must be present and non-null.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkStep
import java.io.Serializable

data class MoneyTalkFragmentArgs(
  val onBoardingId: String,
  val stepDetails: MoneyTalkStep
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoneyTalkFragmentArgs {
      // Set first so the bundle can load the step's class when unpacking it.
      bundle.setClassLoader(MoneyTalkFragmentArgs::class.java.getClassLoader())
      val __onBoardingId : String?
      if (bundle.containsKey("onBoardingId")) {
        __onBoardingId = bundle.getString("onBoardingId")
        if (__onBoardingId == null) {
          throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
      }
      val __stepDetails : MoneyTalkStep?
      if (bundle.containsKey("stepDetails")) {
        // Tests the type, not the value, so every call takes the same branch; it throws only if
        // MoneyTalkStep is neither Parcelable nor Serializable.
        if (Parcelable::class.java.isAssignableFrom(MoneyTalkStep::class.java) ||
            Serializable::class.java.isAssignableFrom(MoneyTalkStep::class.java)) {
          // A value of another type under this key fails the cast with ClassCastException.
          __stepDetails = bundle.get("stepDetails") as MoneyTalkStep?
        } else {
          throw UnsupportedOperationException(MoneyTalkStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__stepDetails == null) {
          throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
      }
      return MoneyTalkFragmentArgs(__onBoardingId, __stepDetails)
    }
  }
}
