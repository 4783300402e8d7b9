/*
 * Rebuilds the KYC fragment's navigation arguments from a Bundle, and both the onboarding id and
 * the KycStep are required. Each key is checked for presence and for a non-null value, and any
 * miss throws rather than falling back to a default.
 */
package com.renterio.investments.onBoarding.ui.step.kyc

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.feature.investments.onboarding.domain.model.step.KycStep
import java.io.Serializable

data class KycFragmentArgs(
    val onBoardingId: String,
    val stepDetails: KycStep
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("CHECKRESULT")
        fun fromBundle(bundle: Bundle): KycFragmentArgs {
            // The class loader is set first so that the stored KycStep can be unmarshalled with
            // this module's classes.
            bundle.classLoader = KycFragmentArgs::class.java.classLoader
            val __onBoardingId: String?
            if (bundle.containsKey("onBoardingId")) {
                __onBoardingId = bundle.getString("onBoardingId")
                // A key that is present but holds null is rejected just like an absent key,
                // because neither argument has a default value.
                if (__onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails: KycStep?
            if (bundle.containsKey("stepDetails")) {
                // This runtime type check guards the unchecked cast below. A KycStep that is
                // neither Parcelable nor Serializable fails with UnsupportedOperationException
                // even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(KycStep::class.java) ||
                    Serializable::class.java.isAssignableFrom(KycStep::class.java)
                ) {
                    __stepDetails = bundle.get("stepDetails") as KycStep?
                    if (__stepDetails == null) {
                        throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(KycStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return KycFragmentArgs(__onBoardingId, __stepDetails)
        }
    }
}
