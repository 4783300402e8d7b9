/*
 * Builds the navigation action that takes a user from the explainer to the investments onboarding
 * destination with a step and an onboarding id. ToInvestmentsOnboarding packs both values into a
 * Bundle under the keys "onBoardingId" and "stepDetails". It decides how to store the step each
 * time the arguments are read. Equality and hashing depend on the values, so two actions with the
 * same step and id compare equal.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable
import navigation3.NavigationIds

internal class ExplainerNavArgs private constructor() {
    companion object

    class ToInvestmentsOnboarding(
        val stepDetails: OnBoardingStep,
        val onBoardingId: String = "",
    ) : NavDirections {
        override val actionId: Int = NavigationIds.toInvestmentsOnboarding

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                // The check is made on the declared OnBoardingStep class, not on the instance. If
                // the class implements both interfaces, Parcelable is used.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    // This throws on every read of arguments, not when the action is built.
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString() = "ToInvestmentsOnboarding(stepDetails=${this.stepDetails}, onBoardingId=${this.onBoardingId})"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToInvestmentsOnboarding) return false

            if (this.stepDetails != other.stepDetails) return false
            if (this.onBoardingId != other.onBoardingId) return false
            return true
        }

        override fun hashCode() = 31 * this.stepDetails.hashCode() + this.onBoardingId.hashCode()
    }
}
