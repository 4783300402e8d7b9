/*
 * Rebuilds the AML questions screen's arguments from a Bundle and requires two values: an
 * onboarding ID string and a CryptoAmlQuestionsStep. fromBundle checks each key in turn and throws
 * rather than using a default, so the screen cannot start with only some of its arguments.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.questions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import java.io.Serializable

data class AmlQuestionsFragmentArgs(
    val onboardingId: String,
    val step: CryptoAmlQuestionsStep
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmlQuestionsFragmentArgs {
            // Set before any read so that a Parcelable step is rebuilt with the class loader that
            // can see CryptoAmlQuestionsStep.
            bundle.setClassLoader(AmlQuestionsFragmentArgs::class.java.classLoader)
            var onboardingId: String
            if (bundle.containsKey("onboardingId")) {
                onboardingId = bundle.getString("onboardingId")
                    ?: throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
            }
            var step: CryptoAmlQuestionsStep
            if (bundle.containsKey("step")) {
                // Only Parcelable or Serializable step types can be read back. An enum passes the
                // Serializable check because every Java enum implements Serializable.
                if (Parcelable::class.java.isAssignableFrom(CryptoAmlQuestionsStep::class.java) || Serializable::class.java.isAssignableFrom(
                        CryptoAmlQuestionsStep::class.java
                    )
                ) {
                    // The value is cast to a nullable type first, so a key stored with a null
                    // value reaches the explicit non-null error instead of failing the cast.
                    step = bundle.get("step") as CryptoAmlQuestionsStep?
                        ?: throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException("${CryptoAmlQuestionsStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue")
            }
            return AmlQuestionsFragmentArgs(onboardingId, step)
        }
    }
}
