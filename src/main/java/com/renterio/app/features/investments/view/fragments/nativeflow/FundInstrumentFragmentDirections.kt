/*
 * Describes the navigation actions that leave the fund instrument screen. Each nested class pairs
 * an action id from R with its arguments and builds a new Bundle from them on every read of
 * arguments. Value-style equals, hashCode and toString cover every argument, so two directions
 * holding the same values are interchangeable. The keys written for the self-navigation action are
 * the ones FundInstrumentFragmentArgs.fromBundle reads back.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import android.os.Parcelable
import com.renterio.app.R
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable
import androidx.navigation.NavDirections

/**
 * The private constructor leaves this class as a namespace for the nested direction types.
 */
public class FundInstrumentFragmentDirections private constructor() {
    /**
     * Navigates from the fund instrument screen to a new instance of itself, with the same six
     * arguments and defaults as FundInstrumentFragmentArgs.
     */
    public class ActionFundInstrumentFragmentToFundInstrumentFragment(
            public val productId: String,
            public val accountType: String? = null,
            public val source: String? = null,
            public val onBoardingId: String? = null,
            public val retirementAge: Int = -1,
            public val assetType: String? = null,
    ) : NavDirections {
        public override val actionId: Int get() = R.id.action_fundInstrumentFragment_to_fundInstrumentFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            // Because a fresh Bundle is built on every access, callers may change the result
            // without affecting this object.
            val result = Bundle()
            result.putString("productId", this.productId)
            // Null optional values are still written under their keys, and fromBundle reads a
            // present key holding null back as null, so the round trip preserves them.
            result.putString("accountType", this.accountType)
            result.putString("source", this.source)
            result.putString("onBoardingId", this.onBoardingId)
            // retirementAge is always written, so when the caller keeps the default the receiver
            // finds -1 under the key rather than an absent key.
            result.putInt("retirementAge", this.retirementAge)
            result.putString("assetType", this.assetType)
            return result
        }

        public override fun hashCode(): Int {
            var result = productId.hashCode()
            // Each field is folded in with the multiply-by-31 scheme, and a null field contributes
            // 0; the fields are the same ones equals compares.
            result = 31 * result + (accountType?.hashCode() ?: 0)
            result = 31 * result + (source?.hashCode() ?: 0)
            result = 31 * result + (onBoardingId?.hashCode() ?: 0)
            result = 31 * result + retirementAge
            result = 31 * result + (assetType?.hashCode() ?: 0)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionFundInstrumentFragmentToFundInstrumentFragment)
                    return false
            if (productId != other.productId) return false
            if (accountType != other.accountType) return false
            if (source != other.source) return false
            if (onBoardingId != other.onBoardingId) return false
            if (retirementAge != other.retirementAge) return false
            if (assetType != other.assetType) return false
            return true
        }

        public override fun toString(): String = "ActionFundInstrumentFragmentToFundInstrumentFragment(productId=${productId}, accountType=${accountType}, source=${source}, onBoardingId=${onBoardingId}, retirementAge=${retirementAge}, assetType=${assetType})"
    }

    /**
     * Its action id leads to the predicted performance details graph; both arguments have
     * defaults, so it can be created with no parameters.
     */
    public class ActionFundInstrumentFragmentToNavGraphPriroDexDetails(
            public val id: String = "",
            public val monthlyDeposit: Float = 50.0f,
    ) : NavDirections {
        public override val actionId: Int get() =
                R.id.action_fundInstrumentFragment_to_nav_graph_predicted_performance_details

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("id", this.id)
            result.putFloat("monthlyDeposit", this.monthlyDeposit)
            return result
        }

        public override fun hashCode(): Int {
            var result = id.hashCode()
            // Float.hashCode is derived from the float's bits, which matches the compareTo test in
            // equals.
            result = 31 * result + monthlyDeposit.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionFundInstrumentFragmentToNavGraphPriroDexDetails)
                    return false
            if (id != other.id) return false
            // compareTo is used instead of == so that NaN equals itself and 0.0 differs from -0.0,
            // which keeps equals consistent with hashCode.
            if (monthlyDeposit.compareTo(other.monthlyDeposit) != 0) return false
            return true
        }

        public override fun toString(): String = "ActionFundInstrumentFragmentToNavGraphPriroDexDetails(id=${id}, monthlyDeposit=${monthlyDeposit})"
    }

    /**
     * Opens the navGraphSippOnboarding graph with an onboarding id and a step; neither argument
     * has a default.
     */
    public class ActionFundInstrumentFragmentToNavGraphSippOnboarding(
            public val onBoardingId: String,
            public val stepDetails: OnBoardingStep,
    ) : NavDirections {
        public override val actionId: Int get() =
                R.id.action_fundInstrumentFragment_to_navGraphSippOnboarding

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("onBoardingId", this.onBoardingId)
            // The check is made against the OnBoardingStep class, so the type alone decides the
            // branch, and Parcelable is chosen when the type implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                result.putParcelable("stepDetails", this.stepDetails as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)) {
                result.putSerializable("stepDetails", this.stepDetails as Serializable)
            } else {
                // A step type that is neither Parcelable nor Serializable cannot be put into a
                // Bundle, so reading arguments throws UnsupportedOperationException.
                throw UnsupportedOperationException(OnBoardingStep::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        public override fun hashCode(): Int {
            var result = onBoardingId.hashCode()
            result = 31 * result + stepDetails.hashCode()
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionFundInstrumentFragmentToNavGraphSippOnboarding)
                    return false
            if (onBoardingId != other.onBoardingId) return false
            if (stepDetails != other.stepDetails) return false
            return true
        }

        public override fun toString(): String = "ActionFundInstrumentFragmentToNavGraphSippOnboarding(onBoardingId=${onBoardingId}, stepDetails=${stepDetails})"
    }

    public companion object
}
