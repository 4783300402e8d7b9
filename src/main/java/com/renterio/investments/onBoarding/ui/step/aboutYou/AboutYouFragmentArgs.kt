/*
 * Reads the about-you screen's two required arguments back out of a navigation Bundle and gives
 * them value equality. fromBundle checks onBoardingId first and then stepDetails. It throws
 * IllegalArgumentException when a key is absent or holds null, so a screen opened without both
 * values fails at once instead of running with missing data.
 */
package com.renterio.investments.onBoarding.ui.step.aboutYou

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.investments.onBoarding.domain.model.step.AboutYouStep
import java.io.Serializable

class AboutYouFragmentArgs(
        val onBoardingId: String,
        val stepDetails : AboutYouStep
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutYouFragmentArgs {
            // The class loader is set before any read so that a Parcelable or Serializable
            // stepDetails can be rebuilt with this module's classes.
            bundle.classLoader = AboutYouFragmentArgs::class.java.classLoader
            val __onBoardingId : String?
            if (bundle.containsKey("onBoardingId")) {
                __onBoardingId = bundle.getString("onBoardingId")
                if (__onBoardingId == null) {
                    throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
            }
            val __stepDetails : AboutYouStep?
            if (bundle.containsKey("stepDetails")) {
                // This test depends on AboutYouStep's declared interfaces, not on the stored
                // value. If the class implements neither interface, every read of a present
                // stepDetails key throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(AboutYouStep::class.java) ||
                        Serializable::class.java.isAssignableFrom(AboutYouStep::class.java)) {
                    __stepDetails = bundle.get("stepDetails") as AboutYouStep?
                } else {
                    throw UnsupportedOperationException(AboutYouStep::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__stepDetails == null) {
                    throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
            }
            return AboutYouFragmentArgs(__onBoardingId, __stepDetails)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AboutYouFragmentArgs

        if (onBoardingId != other.onBoardingId) return false
        if (stepDetails != other.stepDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // Gives 31*hash(onBoardingId)+hash(stepDetails), which uses the same two fields that
        // equals compares, so equal arguments hash alike.
        var result = onBoardingId.hashCode()
        result = 31 * result + stepDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "AboutYouFragmentArgs(onBoardingId=$onBoardingId, stepDetails=$stepDetails)"
    }
}
