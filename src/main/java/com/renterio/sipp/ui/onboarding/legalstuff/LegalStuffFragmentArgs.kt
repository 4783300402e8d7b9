/*
 * Rebuilds the two required navigation arguments from a Bundle and throws as soon as either key is
 * absent or holds null, so a LegalStuffFragmentArgs never carries a missing id or step.
 */
package com.renterio.sipp.ui.onboarding.legalstuff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.domain.models.SippLegalStuffStep
import java.io.Serializable

data class LegalStuffFragmentArgs(
    val onBoardingId: String,
    val stepDetails: SippLegalStuffStep
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LegalStuffFragmentArgs {
            // The class loader is set before reading so that the stored SippLegalStuffStep object
            // can be restored from the bundle.
            bundle.setClassLoader(LegalStuffFragmentArgs::class.java.classLoader)
            val __onBoardingId: String?
            if (bundle.containsKey("onBoardingId")) {
                __onBoardingId = bundle.getString("onBoardingId")
                // A key that is present but holds null is rejected apart from a key that is
                // absent, so the two messages tell these cases apart.
                if (__onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails: SippLegalStuffStep?
            if (bundle.containsKey("stepDetails")) {
                // The step is read only if its class implements Parcelable or Serializable.
                // Otherwise nothing is read and UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(SippLegalStuffStep::class.java) ||
                    Serializable::class.java.isAssignableFrom(SippLegalStuffStep::class.java)
                ) {
                    __stepDetails =
                        bundle.get("stepDetails") as SippLegalStuffStep?
                } else {
                    throw UnsupportedOperationException(
                        SippLegalStuffStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__stepDetails == null) {
                    throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return LegalStuffFragmentArgs(__onBoardingId, __stepDetails)
        }
    }
}
