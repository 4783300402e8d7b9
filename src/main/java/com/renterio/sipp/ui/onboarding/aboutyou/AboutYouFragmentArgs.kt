/*
 * Reads the About You screen's navigation arguments, an onboarding id and the step details, out of
 * a Bundle. fromBundle fails fast: a missing key or a null value for either argument throws
 * IllegalArgumentException rather than returning a partly filled object.
 */
package com.renterio.sipp.ui.onboarding.aboutyou

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.domain.models.SippAboutYouStep
import java.io.Serializable

data class AboutYouFragmentArgs(
    val onBoardingId: String,
    val stepDetails: SippAboutYouStep,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AboutYouFragmentArgs {
            // Set before any read, so the step object stored in the bundle can be rebuilt with
            // this app's classes.
            bundle.classLoader = AboutYouFragmentArgs::class.java.classLoader
            val onBoardingId = bundle.run {
                if (!containsKey("onBoardingId")) {
                    throw IllegalArgumentException("Required argument \"onBoardingId\" is missing and does not have an android:defaultValue")
                }

                getString("onBoardingId") ?: throw IllegalArgumentException("Argument \"onBoardingId\" is marked as non-null but was passed a null value.")
            }
            val stepDetails = bundle.run {
                if (!containsKey("stepDetails")) {
                    throw IllegalArgumentException("Required argument \"stepDetails\" is missing and does not have an android:defaultValue")
                }

                when {
                    // This is a runtime check on the declared type. If SippAboutYouStep were
                    // neither Parcelable nor Serializable, the call would throw
                    // UnsupportedOperationException even with the key present.
                    Parcelable::class.java.isAssignableFrom(SippAboutYouStep::class.java) || Serializable::class.java.isAssignableFrom(SippAboutYouStep::class.java) ->
                        get("stepDetails") as SippAboutYouStep?

                    else -> throw UnsupportedOperationException(SippAboutYouStep::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } ?: throw IllegalArgumentException("Argument \"stepDetails\" is marked as non-null but was passed a null value.")
            }
            return AboutYouFragmentArgs(
                onBoardingId = onBoardingId,
                stepDetails = stepDetails,
            )
        }
    }
}
