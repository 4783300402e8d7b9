/*
 * Holds the two navigation arguments the splash screen needs and rebuilds them from a Bundle.
 * fromBundle reads splashType first and then missionId, throwing on the first that is missing or
 * null, so a bundle with neither key reports the splashType error. Neither argument has a default.
 */
package com.renterio.quasarex.ui.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.quasarex.ui.model.SplashType
import java.io.Serializable

public data class SplashFragmentArgs(
    public val splashType: SplashType,
    public val missionId: String
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SplashFragmentArgs {
            // Set before any get so that the bundle can recreate the stored SplashType with this
            // class's loader.
            bundle.classLoader = SplashFragmentArgs::class.java.classLoader
            val __splashType : SplashType?
            if (bundle.containsKey("splashType")) {
                // The test is on the SplashType class, not the stored value, so this branch gives
                // the same result on every call.
                if (Parcelable::class.java.isAssignableFrom(SplashType::class.java) ||
                    Serializable::class.java.isAssignableFrom(SplashType::class.java)) {
                    // A value of another type under this key throws ClassCastException from the
                    // cast, not the IllegalArgumentException below.
                    __splashType = bundle.get("splashType") as SplashType?
                    if (__splashType == null) {
                        throw IllegalArgumentException("Argument \"splashType\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(SplashType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"splashType\" is missing and does not have an android:defaultValue")
            }

            val __missionId : String?
            if (bundle.containsKey("missionId")) {
                // Bundle.getString also returns null when the key holds a non-String value, so
                // that case ends in the null error below.
                __missionId = bundle.getString("missionId")
                if (__missionId == null) {
                    throw IllegalArgumentException("Argument \"missionId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"missionId\" is missing and does not have an android:defaultValue")
            }

            return SplashFragmentArgs(__splashType, __missionId)
        }
    }
}
