/*
 * Holds the terms screen's two navigation arguments, the onboarding id and the legal step, and
 * rebuilds them from a Bundle. fromBundle fails fast. A missing key or a null value throws
 * IllegalArgumentException. A step type that is neither Parcelable nor Serializable throws
 * UnsupportedOperationException before the value is read.
 */
package com.renterio.crypto_impl.ui.onboarding.terms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.crypto.domain.models.CryptoLegalStuffStep
import java.io.Serializable

data class TermsAndConditionsFragmentArgs(
    val onboardingId: String,
    val step: CryptoLegalStuffStep
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
            // Setting this class loader lets the bundle load the step's class when the value is
            // unparcelled.
            bundle.setClassLoader(TermsAndConditionsFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("onboardingId")) {
                throw IllegalArgumentException("Required argument \"onboardingId\" is missing and does not have an android:defaultValue")
            }
            val onboardingId = bundle.getString("onboardingId")
                ?: throw IllegalArgumentException("Argument \"onboardingId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("step")) {
                throw IllegalArgumentException("Required argument \"step\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CryptoLegalStuffStep::class.java) &&
                !Serializable::class.java.isAssignableFrom(CryptoLegalStuffStep::class.java)
            ) {
                throw UnsupportedOperationException("${CryptoLegalStuffStep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // If the stored value has another type, this cast throws ClassCastException rather
            // than reaching the null message.
            val step = bundle.get("step") as CryptoLegalStuffStep?
                ?: throw IllegalArgumentException("Argument \"step\" is marked as non-null but was passed a null value.")
            return TermsAndConditionsFragmentArgs(onboardingId, step)
        }
    }
}
