/*
 * Builds the NavDirections for the three screens the router can open next: the about-you flow, AML
 * questions, and terms and conditions. Each direction pairs a navigation action id with a Bundle
 * that holds the onboarding id under "onboardingId" and a typed step object under "step". The step
 * is stored as Parcelable or Serializable, chosen by a runtime check of which interface its class
 * implements.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto.domain.models.CryptoAboutYouStep
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import java.io.Serializable
import app.crypto.resources.ViewIds

/**
 * The private constructor means the class only serves as a namespace for the nested direction
 * types.
 */
class RouterFragmentDirections private constructor() {
    data class ToAboutYouFlowFragment(
        val onboardingId: String,
        val step: CryptoAboutYouStep,
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_aboutYouFlowFragment
        /**
         * Declared as a getter, so each read builds a new Bundle from the current property values.
         */
        override val arguments: Bundle
            get() = Bundle().also(fun(it: Bundle) {
                it.putString("onboardingId", onboardingId)
                when {
                    // Parcelable is checked first, so a step class that implements both interfaces
                    // is stored with putParcelable.
                    Parcelable::class.java.isAssignableFrom(CryptoAboutYouStep::class.java) -> {
                        it.putParcelable("step", step as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(CryptoAboutYouStep::class.java) -> {
                        it.putSerializable("step", step as Serializable)
                    }
                    else -> {
                        // Thrown from the getter when the arguments are read, not when the
                        // direction is built, if the step class supports neither interface.
                        throw UnsupportedOperationException("${CryptoAboutYouStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            })
    }

    data class ToNavGraphAmlQuestions(
        val onboardingId: String,
        val step: CryptoAmlQuestionsStep,
    ) : NavDirections {
        /**
         * Uses the same "onboardingId" and "step" keys as the other directions, so each
         * destination reads its arguments the same way.
         */
        override val actionId: Int = ViewIds.to_nav_graph_aml_questions
        override val arguments: Bundle
            get() = Bundle().also(fun(it: Bundle) {
                it.putString("onboardingId", onboardingId)
                when {
                    Parcelable::class.java.isAssignableFrom(CryptoAmlQuestionsStep::class.java) -> {
                        it.putParcelable("step", step as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(CryptoAmlQuestionsStep::class.java) -> {
                        it.putSerializable("step", step as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException("${CryptoAmlQuestionsStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            })
    }

    /**
     * Direction to terms and conditions that carries a CryptoLegalStuffStep as its step argument.
     */
    data class ToTermsAndConditionsFragment(
        val onboardingId: String,
        val step: CryptoLegalStuffStep,
    ) : NavDirections {
        override val actionId: Int = ViewIds.to_termsAndConditionsFragment
        override val arguments: Bundle
            get() = Bundle().also(fun(it: Bundle) {
                it.putString("onboardingId", onboardingId)
                when {
                    Parcelable::class.java.isAssignableFrom(CryptoLegalStuffStep::class.java) -> {
                        it.putParcelable("step", step as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(CryptoLegalStuffStep::class.java) -> {
                        it.putSerializable("step", step as Serializable)
                    }
                    else -> {
                        throw UnsupportedOperationException("${CryptoLegalStuffStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            })
    }

    companion object
}
