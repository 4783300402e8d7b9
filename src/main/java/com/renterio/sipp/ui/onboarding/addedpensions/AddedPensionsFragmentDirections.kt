/*
 * Builds the navigation actions that leave the added-pensions screen, each packing its arguments
 * into a Bundle under fixed string keys. One action opens the add-a-pension screen with the
 * provider names and an optional pension to edit. The other moves on to the intermediate
 * onboarding screen with an id and a step. Both classes hand-write equals, hashCode and toString
 * so that array and argument contents behave predictably.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.res.ViewIds
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only groups the nested
 * actions.
 */
class AddedPensionsFragmentDirections private constructor() {
    data class ActionToAddAPensionFragment(
        val pensionProviders: Array<String>,
        val pension: PensionView? = null
    ) : NavDirections {
        override val actionId = ViewIds.action_addedPensionsFragment_to_addAPensionFragment

        /**
         * The casts are checked at runtime by the isAssignableFrom tests just before them, which
         * the compiler cannot see.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen by PensionView's class at runtime. If it is neither
                // Parcelable nor Serializable, nothing is written under "pension" and no error is
                // raised, unlike the stepDetails case below.
                if (Parcelable::class.java.isAssignableFrom(PensionView::class.java)) {
                    // A null pension is stored as a null entry under the key, for the add-new
                    // case.
                    result.putParcelable("pension", this.pension as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PensionView::class.java)) {
                    result.putSerializable("pension", this.pension as Serializable?)
                }
                result.putStringArray("pensionProviders", this.pensionProviders)
                return result
            }

        /**
         * Data class equality would compare the array by reference, so two actions built from
         * separate arrayOf("A", "B") would differ; contentEquals compares elements instead.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionToAddAPensionFragment

            if (!pensionProviders.contentEquals(other.pensionProviders)) return false
            if (pension != other.pension) return false

            return true
        }

        override fun hashCode(): Int {
            // Kept consistent with equals: arrays hash by content, a null pension adds 0, and 31
            // mixes the two fields.
            var result = pensionProviders.contentHashCode()
            result = 31 * result + (pension?.hashCode() ?: 0)
            return result
        }

        /**
         * contentToString prints the array's elements instead of its identity.
         */
        override fun toString(): String =
            "ActionAddedPensionsFragmentToAddAPensionFragment(pensionProviders=${pensionProviders.contentToString()}, pension=$pension)"
    }

    data class ActionToOnBoardingIntermediateFragment(
        val onBoardingId: String,
        val stepDetails: OnBoardingStep
    ) : NavDirections {
        override val actionId = ViewIds.action_addedPensionsFragment_to_onBoardingIntermediateFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onBoardingId", this.onBoardingId)
                if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putParcelable("stepDetails", this.stepDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                    result.putSerializable("stepDetails", this.stepDetails as Serializable)
                } else {
                    // Unlike the optional pension above, stepDetails is required, so an
                    // unsupported type fails loudly when the arguments are built.
                    throw UnsupportedOperationException("${OnBoardingStep::class.java.name}" +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as ActionToOnBoardingIntermediateFragment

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
                "ActionAddedPensionsFragmentToOnBoardingIntermediateFragment(onBoardingId=$onBoardingId, stepDetails=$stepDetails)"
    }

    companion object
}
