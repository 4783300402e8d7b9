/*
 * Holds the summary screen's two required navigation arguments and rebuilds them from a Bundle.
 * fromBundle checks each key in turn, onboarding id then step. It fails fast with an
 * IllegalArgumentException naming the argument when a key is absent or holds null.
 */
package com.renterio.crypto_impl.ui.onboarding.aml.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.crypto.domain.models.CryptoAmlQuestionsStep
import java.io.Serializable

data class AmlSummaryFragmentArgs(
    val onboardingId: String,
    val step: CryptoAmlQuestionsStep,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AmlSummaryFragmentArgs {
            // Set first so the step's own class can be found when the bundle's contents are
            // unparcelled.
            bundle.classLoader = AmlSummaryFragmentArgs::class.java.classLoader
            val __onboardingId : String?
            if (bundle.containsKey("onboardingId")) {
                __onboardingId = bundle.getString("onboardingId")
                if (__onboardingId == null) {
                    throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
            }
            val __step : CryptoAmlQuestionsStep?
            if (bundle.containsKey("step")) {
                // The step is read only if its class is Parcelable or Serializable. Otherwise an
                // UnsupportedOperationException is thrown, even though the key exists.
                if (Parcelable::class.java.isAssignableFrom(CryptoAmlQuestionsStep::class.java) ||
                    Serializable::class.java.isAssignableFrom(CryptoAmlQuestionsStep::class.java)) {
                    // A value of another type stored under this key makes the cast throw
                    // ClassCastException.
                    __step = bundle.get("step") as CryptoAmlQuestionsStep?
                } else {
                    throw UnsupportedOperationException(CryptoAmlQuestionsStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__step == null) {
                    throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue")
            }
            return AmlSummaryFragmentArgs(__onboardingId, __step)
        }
    }
}
