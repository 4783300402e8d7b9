/*
 * Builds the navigation actions that leave the onboarding intermediate screen, one NavDirections
 * class per destination. Each action pairs a fixed action id with a Bundle that is assembled anew
 * on every read of arguments. The onboarding id is always put under "onBoardingId", and four of
 * the five actions also put a step model under "stepDetails". That model is stored as a Parcelable
 * or a Serializable depending on which interface its declared class implements. The getter throws
 * when the class implements neither, so the failure appears only once navigation reads the
 * arguments. Actions built from equal inputs compare and hash as equal.
 */
package com.renterio.sipp.ui.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ViewIds
import com.renterio.sipp.domain.models.AddPensionProvidersStep
import com.renterio.sipp.domain.models.ChooseAFundStep
import com.renterio.sipp.domain.models.SippAboutYouStep
import com.renterio.sipp.domain.models.SippLegalStuffStep
import java.io.Serializable

/**
 * The private constructor leaves the outer class as a namespace for the nested actions, and it is
 * never instantiated.
 */
class OnBoardingDirections private constructor() {
  /**
   * Action from the onboarding intermediate screen to the about-you screen.
   */
  public class ActionToAboutYouFragment(
    public val onBoardingId: String,
    public val stepDetails: SippAboutYouStep,
  ) : NavDirections {
    /**
     * Navigation looks this id up from the current destination, so the action must be triggered
     * while the intermediate screen is showing.
     */
    override val actionId: Int = ViewIds.action_onBoardingIntermediateFragment_to_aboutYouFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is created on each read, so callers never share one instance.
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        // The test is on the declared type SippAboutYouStep, not on the runtime object, so the
        // same branch is taken for every call. If the type implements both interfaces, the
        // Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(SippAboutYouStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SippAboutYouStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          // Reached only when the step type implements neither interface. The exception is thrown
          // when arguments is read, not when the action is constructed.
          throw UnsupportedOperationException(SippAboutYouStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // Exact class comparison means an instance equals only another ActionToAboutYouFragment,
      // never a sibling action with the same fields.
      if (other == null || this::class != other::class) return false

      other as ActionToAboutYouFragment

      if (onBoardingId != other.onBoardingId) return false
      // Fields are compared with ==, so stepDetails equality depends on SippAboutYouStep's own
      // equals.
      if (stepDetails != other.stepDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = onBoardingId.hashCode()
      // Combines both field hashes with multiplier 31, matching the fields that equals compares.
      // For example, an id hash of 2 and a step hash of 5 give 31 * 2 + 5 = 67.
      result = 31 * result + stepDetails.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionOnBoardingIntermediateFragmentToAboutYouFragment(onBoardingId=$onBoardingId, stepDetails=$stepDetails)"
  }

  /**
   * Action from the onboarding intermediate screen to the added pensions screen.
   */
  public class ActionToAddedPensionsFragment(
    public val onBoardingId: String,
    public val stepDetails: AddPensionProvidersStep,
  ) : NavDirections {
    /**
     * Uses the same bundle scheme as the about-you action, with AddPensionProvidersStep as the
     * step model.
     */
    override val actionId: Int = ViewIds.action_onBoardingIntermediateFragment_to_addedPensionsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        if (Parcelable::class.java.isAssignableFrom(AddPensionProvidersStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddPensionProvidersStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          // Thrown only if AddPensionProvidersStep is neither Parcelable nor Serializable.
          throw UnsupportedOperationException(AddPensionProvidersStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToAddedPensionsFragment

      if (onBoardingId != other.onBoardingId) return false
      if (stepDetails != other.stepDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = onBoardingId.hashCode()
      result = 31 * result + stepDetails.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionOnBoardingIntermediateFragmentToAddedPensionsFragment(onBoardingId=$onBoardingId, stepDetails=$stepDetails)"
  }

  /**
   * Action from the onboarding intermediate screen to the fund selection screen.
   */
  public class ActionToChooseSippFundFragment(
    public val onBoardingId: String,
    public val stepDetails: ChooseAFundStep,
  ) : NavDirections {
    /**
     * Uses the same scheme again, and the ChooseAFundStep model travels under the "stepDetails"
     * key.
     */
    override val actionId: Int = ViewIds.action_onBoardingIntermediateFragment_to_chooseSippFundFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        if (Parcelable::class.java.isAssignableFrom(ChooseAFundStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ChooseAFundStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          throw UnsupportedOperationException(ChooseAFundStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToChooseSippFundFragment

      if (onBoardingId != other.onBoardingId) return false
      if (stepDetails != other.stepDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = onBoardingId.hashCode()
      result = 31 * result + stepDetails.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionOnBoardingIntermediateFragmentToChooseSippFundFragment(onBoardingId=$onBoardingId, stepDetails=$stepDetails)"
  }

  /**
   * Action from the onboarding intermediate screen to the previous withdrawals screen.
   */
  public class ActionToPreviousWithdrawalsFragment(
    public val onBoardingId: String,
  ) : NavDirections {
    /**
     * Unlike the other actions, this one carries no step model.
     */
    override val actionId: Int = ViewIds.action_onBoardingIntermediateFragment_to_previousWithdrawalsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Only "onBoardingId" is written, so the destination gets a single-key bundle.
        result.putString("onBoardingId", this.onBoardingId)
        return result
      }

    override fun toString(): String =
        "ActionOnBoardingIntermediateFragmentToPreviousWithdrawalsFragment(onBoardingId=${onBoardingId})"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToPreviousWithdrawalsFragment

      if (onBoardingId != other.onBoardingId) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash is just the id's hash, which is consistent with equals comparing only
      // onBoardingId.
      var result = onBoardingId.hashCode()
      return result
    }
  }

  /**
   * Action from the onboarding intermediate screen to the legal stuff screen.
   */
  public class ActionToSippLegalStuffFragment(
    public val onBoardingId: String,
    public val stepDetails: SippLegalStuffStep,
  ) : NavDirections {
    override val actionId: Int = ViewIds.action_onBoardingIntermediateFragment_to_sippLegalStuffFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("onBoardingId", this.onBoardingId)
        // How SippLegalStuffStep is stored is chosen by its declared interfaces, as in the other
        // actions.
        if (Parcelable::class.java.isAssignableFrom(SippLegalStuffStep::class.java)) {
          result.putParcelable("stepDetails", this.stepDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SippLegalStuffStep::class.java)) {
          result.putSerializable("stepDetails", this.stepDetails as Serializable)
        } else {
          throw UnsupportedOperationException(SippLegalStuffStep::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionToSippLegalStuffFragment

      if (onBoardingId != other.onBoardingId) return false
      // Both fields must match, so a differing legal step makes two actions with the same
      // onboarding id unequal.
      if (stepDetails != other.stepDetails) return false

      return true
    }

    override fun hashCode(): Int {
      var result = onBoardingId.hashCode()
      result = 31 * result + stepDetails.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionOnBoardingIntermediateFragmentToSippLegalStuffFragment(onBoardingId=$onBoardingId, stepDetails=$stepDetails)"
  }

  public companion object
}
