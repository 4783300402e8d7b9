/*
 * Describes the navigation action from this screen to the intermediate onboarding screen, carrying
 * the onboarding id and the next step. The private constructor and empty companion leave the
 * nested action class as the only way to build a direction.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import app.res.ViewIds

import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep

import java.io.Serializable

public class LastBitsOfLegalStuffFragmentDirections private constructor() {
   public companion object {
   }

   public data class ActionToOnBoardingIntermediateFragment(public val onBoardingId: String, public val stepDetails: OnBoardingStep) : NavDirections {
      /**
       * The action id is fixed, so every instance navigates along the same graph action.
       */
      public override val actionId: Int = ViewIds.action_sippLastBitsOfLegalStuffFragment_to_onBoardingIntermediateFragment

      public override val arguments: Bundle
         get() {
            // A new Bundle is built each time arguments is read.
            val result = Bundle()
            result.putString("onBoardingId", this.onBoardingId)
            // Parcelable is tried first, so a step type that implements both is stored as
            // Parcelable. A type that implements neither throws only when arguments is read, not
            // when the action is built.
            if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
               result.putParcelable("stepDetails", this.stepDetails as Parcelable)
            } else {
               if (!Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                  throw UnsupportedOperationException(OnBoardingStep::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
               }

               result.putSerializable("stepDetails", this.stepDetails as Serializable)
            }

            return result
         }

      override fun toString(): String {
         return "ActionSippLastBitsOfLegalStuffFragmentToOnBoardingIntermediateFragment(onBoardingId=" + onBoardingId + ", stepDetails=" + stepDetails + ")"
      }
   }
}
