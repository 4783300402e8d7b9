/*
 * Builds the two NavDirections that the about-you screen can follow. One goes to the intermediate
 * step with the onboarding id and step details, and the other goes to the address lookup screen
 * with prefill data. Each pairs a fixed action id from the module's R ids with a Bundle that its
 * arguments getter builds on every read. The Bundle keys must match the ones the receiving screen
 * reads. Equality, hash and toString are based on field values, so two directions with the same
 * arguments compare equal.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import com.renterio.investments.R.id as NavigationIds
import java.io.Serializable

class AboutYouFragmentDirections private constructor() {
    companion object {
        /**
         * onBoardingId defaults to an empty string, so a caller that omits it still produces a
         * Bundle that contains the onBoardingId key.
         */
        fun actionAboutYouFragmentToIntermediateFragment(stepDetails: OnBoardingStep, onBoardingId: String = ""): NavDirections =
            ActionAboutYouFragmentToIntermediateFragment(stepDetails, onBoardingId)

        fun actionAboutYouOnBoardingFragmentToRetrieveAddressFragment(prefillData: RetrieveAddressPrefill): NavDirections =
            ActionAboutYouOnBoardingFragmentToRetrieveAddressFragment(prefillData)
    }

    class ActionAboutYouFragmentToIntermediateFragment(
            val stepDetails : OnBoardingStep,
            val onBoardingId : String = "",
    ) : NavDirections {
        /**
         * Fixed per class, so only the arguments Bundle differs between instances.
         */
        override val actionId: Int = NavigationIds.action_aboutYouFragment_to_intermediateFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // onBoardingId is always written. stepDetails needs the type check below because
                // Bundle has separate put methods for Parcelable and Serializable.
                result.putString("onBoardingId", this.onBoardingId)
                // Parcelable wins when OnBoardingStep implements both interfaces. The check is on
                // the declared class, so every instance takes the same branch.
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    // This is reached only if OnBoardingStep implements neither interface, and it
                    // throws when arguments is read, not when the direction is built.
                    throw UnsupportedOperationException(OnBoardingStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionAboutYouFragmentToIntermediateFragment

            if (stepDetails != other.stepDetails) return false
            if (onBoardingId != other.onBoardingId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = stepDetails.hashCode()
            // The same 31-based combination, with stepDetails first to match the order of the
            // constructor.
            result = 31 * result + onBoardingId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionAboutYouFragmentToIntermediateFragment(stepDetails=$stepDetails, onBoardingId=$onBoardingId)"
        }
    }

    class ActionAboutYouOnBoardingFragmentToRetrieveAddressFragment(
            val prefillData: RetrieveAddressPrefill
    ) : NavDirections {
        override val actionId: Int = NavigationIds.action_aboutYouOnBoardingFragment_to_retrieveAddressFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The same class-level choice as for stepDetails, written under the key
                // prefillData.
                if (Parcelable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java)) {
                    result.putParcelable("prefillData", this.prefillData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java)) {
                    result.putSerializable("prefillData", this.prefillData as Serializable)
                } else {
                    throw UnsupportedOperationException(RetrieveAddressPrefill::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionAboutYouOnBoardingFragmentToRetrieveAddressFragment

            if (prefillData != other.prefillData) return false

            return true
        }

        override fun hashCode(): Int {
            // prefillData is the only field that equals compares, so its hash is the whole hash.
            return prefillData.hashCode()
        }

        override fun toString(): String {
            return "ActionAboutYouOnBoardingFragmentToRetrieveAddressFragment(prefillData=$prefillData)"
        }
    }
}
