/*
 * Describes the navigation action from the ETF intro screen to the intermediate screen, which
 * carries an onboarding id and a step. Navigation reads actionId to pick the action and arguments
 * to fill the destination's Bundle. Because of equals, hashCode and toString, two actions holding
 * equal values compare, hash and print alike.
 */
package com.renterio.investments.onBoarding.ui.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

/**
 * Directions class for navigating from [EtfIntroFragment].
 */
public class EtfIntroFragmentDirections private constructor() {
  public companion object

  public class ActionEtfIntroFragmentToIntermediateFragment(
    public val onBoardingId: String,
    public val stepDetails: OnBoardingStep,
  ) : NavDirections {
    override val actionId: Int = app.investments.onboarding.presentation.R.id.action_etfIntroFragment_to_intermediateFragment

    /**
     * A new Bundle is built on every read, and the keys must match the argument names the
     * destination reads back.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        // The check runs on the class at read time, so a step type that is neither Parcelable nor
        // Serializable makes every read of arguments throw UnsupportedOperationException, not the
        // constructor.
        if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          throw UnsupportedOperationException(OnBoardingStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionEtfIntroFragmentToIntermediateFragment

      if (this.onBoardingId != other.onBoardingId) return false
      if (this.stepDetails != other.stepDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = this.onBoardingId.hashCode()
      // Combines the hashes with a multiplier of 31: an id hash of 2 and a step hash of 5 give
      // 31*2+5 = 67.
      result = 31 * result + (this.stepDetails.hashCode())
      return result
    }

    override fun toString(): String = "ActionEtfIntroFragmentToIntermediateFragment(onBoardingId=" + onBoardingId + ", stepDetails=" + stepDetails + ")"
  }
}
