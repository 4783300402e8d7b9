/*
 * Rebuilds the splash fragment's navigation argument from a Bundle, requiring a non-null "details"
 * entry and throwing otherwise.
 */
package com.renterio.featureSplash.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.featureSplash.domain.model.FeatureSplashDetails
import java.io.Serializable

data class FeatureSplashFragmentArgs(
    val details: FeatureSplashDetails,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeatureSplashFragmentArgs {
            // The class loader is set before reading so the details class can be resolved when the
            // bundle is unmarshalled.
            bundle.classLoader = FeatureSplashFragmentArgs::class.java.classLoader
            val details =  if (bundle.containsKey("details")) {
                // This branch depends only on the details class, not on the bundle contents.
                if (Parcelable::class.java.isAssignableFrom(FeatureSplashDetails::class.java) ||
                    Serializable::class.java.isAssignableFrom(FeatureSplashDetails::class.java)) {
                    // A key that is present but holds null throws here instead of producing args.
                    bundle.get("details") as FeatureSplashDetails?
                    ?: throw IllegalArgumentException("Argument \"details\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(FeatureSplashDetails::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"details\" is missing and does not have an android:defaultValue")
            }
            return FeatureSplashFragmentArgs(details)
        }
    }
}
