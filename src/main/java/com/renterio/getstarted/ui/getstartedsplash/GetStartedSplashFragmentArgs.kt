/*
 * Builds the splash destination's arguments from a Bundle. Both stepName and title are required
 * strings. A missing key or a null value for either throws IllegalArgumentException, and stepName
 * is checked first.
 */
package com.renterio.getstarted.ui.getstartedsplash

import android.os.Bundle
import androidx.navigation.NavArgs

/** Accepts args for the splash screen destination. **/
data class GetStartedSplashFragmentArgs constructor(
    val stepName: String,
    val title: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GetStartedSplashFragmentArgs {
            // Set before any read, so the bundle uses this class's loader when it unparcels its
            // contents.
            bundle.classLoader = GetStartedSplashFragmentArgs::class.java.classLoader
            val stepName: String
            // containsKey separates an absent key from a key stored as null, so each case throws
            // with its own message.
            if (bundle.containsKey("stepName")) {
                stepName = bundle.getString("stepName")
                    ?: throw IllegalArgumentException("Argument \"stepName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"stepName\" is missing and does not have an android:defaultValue")
            }
            val title: String
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return GetStartedSplashFragmentArgs(stepName, title)
        }
    }
}
