/*
 * Builds NavDirections for the two actions that leave the money talk screen. One goes to item
 * selection and carries a MoneyTalkSelectionType. The other goes to the intermediate screen and
 * carries an OnBoardingStep and an onboarding id. Each object pairs a fixed action id with an
 * arguments Bundle that is rebuilt on every read, and two objects are equal when their arguments
 * are equal.
 */
package com.renterio.investments.onBoarding.ui.step.moneyTalk

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.onBoarding.domain.model.step.MoneyTalkSelectionType
import java.io.Serializable
import com.renterio.investments.R.id as NavigationIds

/**
 * The private constructor means this class only groups the action classes and is never
 * instantiated.
 */
class MoneyTalkFragmentDirections private constructor() {
  class ActionMoneyTalkFragmentToMoneyTalkItemSelectionFragment(
    public val moneyTalkSelectionType: MoneyTalkSelectionType,
  ) : NavDirections {
    override val actionId: Int =
        NavigationIds.action_moneyTalkFragment_to_moneyTalkItemSelectionFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not the value. Parcelable is tried first, so a type
      // that is both Parcelable and Serializable is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(MoneyTalkSelectionType::class.java)) {
        result.putParcelable("moneyTalkSelectionType", this.moneyTalkSelectionType as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MoneyTalkSelectionType::class.java)) {
        result.putSerializable("moneyTalkSelectionType", this.moneyTalkSelectionType as
            Serializable)
      } else {
        // This is thrown on each read of arguments when the type is neither, not when the object
        // is constructed.
        throw UnsupportedOperationException(MoneyTalkSelectionType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
    /**
     * Equality compares only the argument, since the action id is the same for every instance.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMoneyTalkFragmentToMoneyTalkItemSelectionFragment) return false
      if (this.moneyTalkSelectionType != other.moneyTalkSelectionType) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = moneyTalkSelectionType.hashCode()
      return result
    }

    public override fun toString(): String = "ActionMoneyTalkFragmentToMoneyTalkItemSelectionFragment(moneyTalkSelectionType=${this.moneyTalkSelectionType})"
  }

  class ActionMoneyTalkFragmentToIntermediateFragment(
    public val stepDetails: OnBoardingStep,
    public val onBoardingId: String = "",
  ) : NavDirections {
    override val actionId: Int =
        NavigationIds.action_moneyTalkFragment_to_intermediateFragment

    public override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
        result.putParcelable("stepDetails", this.stepDetails as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
        result.putSerializable("stepDetails", this.stepDetails as Serializable)
      } else {
        throw UnsupportedOperationException(OnBoardingStep::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // onBoardingId is always written, so an omitted id arrives as the empty-string default
      // rather than as a missing key.
      result.putString("onBoardingId", this.onBoardingId)
      return result
    }
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMoneyTalkFragmentToIntermediateFragment) return false
      if (this.stepDetails != other.stepDetails) return false
      if (this.onBoardingId != other.onBoardingId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = stepDetails.hashCode()
      // Multiplying by 31 mixes the two fields, so two objects with their field hashes swapped
      // still get different results.
      result = 31 * result + onBoardingId.hashCode()
      return result
    }

    public override fun toString(): String = "ActionMoneyTalkFragmentToIntermediateFragment(stepDetails=${this.stepDetails}, onBoardingId=${this.onBoardingId})"
  }

  public companion object {
  }
}
