/*
 * Holds the two required navigation arguments for the legal step screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn and throws IllegalArgumentException when a key is
 * absent or maps to null. So any instance it returns has a non-null onBoardingId and stepDetails.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.LegalStuffStep
import java.io.Serializable

data class LegalStuffFragmentArgs(
    public val onBoardingId: String,
    public val stepDetails: LegalStuffStep,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): LegalStuffFragmentArgs {
            // The class loader is set before any read so that a parcelled LegalStuffStep can be
            // restored with this module's classes.
            bundle.classLoader = LegalStuffFragmentArgs::class.java.classLoader
            val __onBoardingId : String?
            if (bundle.containsKey("onBoardingId")) {
                __onBoardingId = bundle.getString("onBoardingId")
                if (__onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails : LegalStuffStep?
            if (bundle.containsKey("stepDetails")) {
                // This checks the class, not the stored value: if LegalStuffStep were neither
                // Parcelable nor Serializable, the read would be refused with
                // UnsupportedOperationException even though the key is present.
                if (Parcelable::class.java.isAssignableFrom(LegalStuffStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(LegalStuffStep::class.java)) {
                    __stepDetails = bundle.get("stepDetails") as LegalStuffStep?
                } else {
                    throw UnsupportedOperationException(LegalStuffStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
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
