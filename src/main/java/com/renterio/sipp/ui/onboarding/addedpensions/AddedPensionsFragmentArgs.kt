/*
 * Holds the screen's two required navigation arguments and rebuilds them from a Bundle, throwing
 * IllegalArgumentException when either key is missing or holds null.
 */
package com.renterio.sipp.ui.onboarding.addedpensions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.domain.models.AddPensionProvidersStep
import java.io.Serializable

data class AddedPensionsFragmentArgs(val onBoardingId: String, val stepDetails: AddPensionProvidersStep) : NavArgs {
    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragmentArgs {
            // The Bundle's class loader is set to this class's loader so the stored step object
            // can be unmarshalled with the app's classes.
            bundle.classLoader = com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragmentArgs::class.java.classLoader
            val onBoardingId: String
            // getString yields null for a present but null entry, which the elvis turns into an
            // IllegalArgumentException.
            if (bundle.containsKey("onBoardingId")) onBoardingId = bundle.getString("onBoardingId")?:throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
            else throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            val stepDetails: AddPensionProvidersStep
            if (bundle.containsKey("stepDetails")) {
                // The untyped get runs only when the step class is Parcelable or Serializable. A
                // value of another type under the key fails the cast with ClassCastException, and
                // null fails the elvis check.
                if (Parcelable::class.java.isAssignableFrom(AddPensionProvidersStep::class.java) || Serializable::class.java.isAssignableFrom(AddPensionProvidersStep::class.java)) stepDetails = bundle.get("stepDetails") as AddPensionProvidersStep?:throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                else throw UnsupportedOperationException(AddPensionProvidersStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            return com.renterio.sipp.ui.onboarding.addedpensions.AddedPensionsFragmentArgs(onBoardingId, stepDetails)
        }
    }
}
