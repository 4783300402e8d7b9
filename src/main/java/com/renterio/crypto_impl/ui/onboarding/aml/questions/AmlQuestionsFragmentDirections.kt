/*
 * Builds the navigation action from the AML questions screen to the AML summary screen.
 * ToAmlSummaryFragment holds the onboarding ID and the step, and pairs them with the
 * to_amlSummaryFragment action ID. Each time arguments is read, it packs them into a new Bundle
 * under the same keys that AmlQuestionsFragmentArgs.fromBundle reads. equals and hashCode use both
 * values, so two actions with the same arguments count as equal.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import java.io.Serializable
import app.crypto.resources.ViewIds

class AmlQuestionsFragmentDirections private constructor() {
    class ToAmlSummaryFragment(onboardingId: String, step: CryptoAmlQuestionsStep) :
        NavDirections {
        override val actionId: Int
        val onboardingId: String
        val step: CryptoAmlQuestionsStep
        /**
         * Built again on every read. A step type that is neither Parcelable nor Serializable fails
         * only here, when the arguments are first requested, not when the action is created.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("onboardingId", onboardingId)
                if (Parcelable::class.java.isAssignableFrom(CryptoAmlQuestionsStep::class.java)) {
                    result.putParcelable("step", step as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CryptoAmlQuestionsStep::class.java)) {
                    result.putSerializable("step", step as Serializable)
                } else {
                    throw UnsupportedOperationException("${CryptoAmlQuestionsStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        init {
            this.onboardingId = onboardingId
            this.step = step
            this.actionId = ViewIds.to_amlSummaryFragment
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val that = other as ToAmlSummaryFragment
            if (onboardingId != that.onboardingId) return false
            return if (step != that.step) false else true
        }

        override fun hashCode(): Int {
            // Combines both fields with the 31 multiplier, the same fields that equals compares,
            // so equal actions always get equal hash codes.
            var result = onboardingId.hashCode()
            result = 31 * result + step.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToAmlSummaryFragment(onboardingId=$onboardingId, step=$step)"
        }
    }

    companion object
}
