/*
 * Builds the navigation actions that leave the intermediate onboarding fragment, one data class
 * per target screen. Each class pairs a fixed action id with the onboarding id and a typed step.
 * The navigation controller reads actionId and arguments from these objects. The arguments getter
 * writes the id as a string and the step as a Parcelable or Serializable, chosen by what the
 * step's class implements. Both legal-stuff actions take the same step type and differ only in
 * their action id.
 */
package com.renterio.funds.onboarding

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import com.renterio.funds.onboarding.domain.model.step.FundsAboutYouStep
import com.renterio.funds.onboarding.domain.model.step.FundsLegalStuffStep
import com.renterio.funds.onboarding.domain.model.step.FundsUpsellStep
import java.io.Serializable

/**
 * The private constructor means only the nested action classes are used, never an instance of this
 * holder.
 */
internal class OnBoardingIntermediateFragmentDirections private constructor() {
    data class ActionFundsOnboardingIntermediateFragmentToFundsOnboardingAboutYouFragment(
        val onboardingId: String,
        val stepDetails: FundsAboutYouStep
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingAboutYouFragment
        /**
         * Builds a fresh Bundle on each read, so changes to a returned bundle do not affect later
         * reads.
         */
        override val arguments: Bundle
            /**
             * The casts below are checked at compile time against the declared step type, which
             * does not show Parcelable or Serializable, so the warning is silenced. The runtime
             * checks pick the cast that will succeed.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("onboardingId", this.onboardingId)
                // Parcelable is tried first, so a step class implementing both interfaces is
                // stored as Parcelable. One implementing neither throws when the arguments are
                // read, not when the action is built.
                if (Parcelable::class.java.isAssignableFrom(FundsAboutYouStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FundsAboutYouStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(FundsAboutYouStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionFundsOnboardingIntermediateFragmentToFundsOnboardingUpsellFragment(
        val onboardingId: String,
        val stepDetails: FundsUpsellStep
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingUpsellFragment
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("onboardingId", this.onboardingId)
                // Same choice as the about-you action: Parcelable before Serializable, otherwise
                // an exception when the arguments are read.
                if (Parcelable::class.java.isAssignableFrom(FundsUpsellStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FundsUpsellStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(FundsUpsellStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    data class ActionFundsOnboardingIntermediateFragmentToFundsOnboardingLegalStuffFragment(
        val onBoardingId: String,
        val stepDetails: FundsLegalStuffStep
    ) : NavDirections {
        override val actionId: Int =
            ViewIds.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingLegalStuffFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The id is stored under the key onBoardingId, matching this class's property
                // name.
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(FundsLegalStuffStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FundsLegalStuffStep::class.java)
                ) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FundsLegalStuffStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    data class ActionFundsOnboardingIntermediateFragmentToFundsOnboardingLegalIntroFragment(
        val onBoardingId: String,
        val stepDetails: FundsLegalStuffStep
    ) : NavDirections {
        /**
         * This action id is what sends the graph to the legal intro screen instead of the legal
         * stuff screen.
         */
        override val actionId: Int =
            ViewIds.action_fundsOnboardingIntermediateFragment_to_fundsOnboardingLegalIntroFragment

        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // Same key and step serialization as the legal stuff action; only the action id
                // differs.
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(FundsLegalStuffStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FundsLegalStuffStep::class.java)
                ) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        FundsLegalStuffStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
