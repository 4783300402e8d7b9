/*
 * Rebuilds the intermediate fragment's navigation arguments from a Bundle, checking each key
 * before it constructs the data class.
 */
package com.renterio.investments.onBoarding.ui.step.intermediate

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.feature.investments.onboarding.domain.model.step.OnBoardingStep
import java.io.Serializable

data class IntermediateFragmentArgs(
    val stepDetails: OnBoardingStep,
    val onBoardingId: String = "",
) : NavArgs {

    companion object {
        /**
         * Static on the JVM so that the navArgs delegate can find fromBundle by reflection.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): IntermediateFragmentArgs {
            // The class loader is set before any read so the parcelled step can be unmarshalled
            // with this module's classes.
            bundle.setClassLoader(IntermediateFragmentArgs::class.java.classLoader)
            val onBoardingId: String
            // A missing key falls back to the empty default, but a key that is present with a null
            // value throws.
            if (bundle.containsKey("onBoardingId")) {
                onBoardingId = bundle.getString("onBoardingId")
                    ?: throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
            } else {
                onBoardingId = ""
            }
            if (!bundle.containsKey("stepDetails")) {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            // Fails at runtime if OnBoardingStep can be stored in the bundle neither as Parcelable
            // nor as Serializable.
            if (!Parcelable::class.java.isAssignableFrom(OnBoardingStep::class.java) &&
                !Serializable::class.java.isAssignableFrom(OnBoardingStep::class.java)
            ) {
                throw UnsupportedOperationException(
                    OnBoardingStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The untyped get is deprecated but reads either storage form; a null stored value
            // throws instead of producing args.
            @Suppress("DEPRECATION")
            val stepDetails = bundle.get("stepDetails") as OnBoardingStep?
                ?: throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
            return IntermediateFragmentArgs(stepDetails, onBoardingId)
        }
    }
}
