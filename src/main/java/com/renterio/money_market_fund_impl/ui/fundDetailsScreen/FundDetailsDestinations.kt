/*
 * Turns fund-details navigation requests into NavDirections, each pairing an action id from
 * NavigationIds with an argument Bundle. The companion factories only build the two data classes
 * and return them as plain NavDirections. Each arguments getter builds a fresh Bundle every time
 * it is read. The keys are fixed string literals, so they must match what the target destination
 * reads.
 */
package com.renterio.money_market_fund_impl.ui.fundDetailsScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType
import java.io.Serializable
import navigation3.NavigationIds

internal class FundDetailsDestinations private constructor() {

    data class ToInvestmentsOnboarding(
        val stepDetails: OnBoardingStep,
        val onBoardingId: String = ""
    ) : NavDirections {
        /**
         * This id comes from the shared NavigationIds, so the navigation graph must define it.
         */
        override val actionId: Int = NavigationIds.toInvestmentsOnboarding
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // An empty default onBoardingId is still stored, so this key is always present.
                result.putString("onBoardingId", onBoardingId)
                // The check runs on the declared class, not on the instance, so every stepDetails
                // takes the same branch. When both interfaces apply, Parcelable wins.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    // Reached only when OnBoardingStep implements neither interface, and then on
                    // every read of arguments.
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

    }

    data class ToLearnMoreFragment(
        val title: String = "",
        val content: String = "",
        val type: LearnMoreType = LearnMoreType.BOND,
    ) : NavDirections {
        override val actionId: Int = NavigationIds.toLearnMoreFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", title)
                result.putString("content", content)

                // This uses the same declared-class check as above, but with no else branch: if
                // neither interface applies, nothing throws and the Bundle has no type entry.
                if (Parcelable::class.java.isAssignableFrom(LearnMoreType::class.java)) {
                    result.putParcelable("type", type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LearnMoreType::class.java)) {
                    result.putSerializable("type", type)
                }
                return result
            }
    }

    companion object {
        fun toInvestmentsOnboarding(stepDetails: OnBoardingStep, onBoardingId: String = ""): NavDirections =
            ToInvestmentsOnboarding(stepDetails, onBoardingId)

        fun toLearnMoreFragment(
            title: String = "",
            content: String = "",
            type: LearnMoreType = LearnMoreType.BOND,
        ): NavDirections = ToLearnMoreFragment(title, content, type)
    }
}
