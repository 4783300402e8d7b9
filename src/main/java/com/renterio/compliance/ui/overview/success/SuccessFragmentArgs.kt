/*
 * Rebuilds the success screen's navigation arguments from a Bundle, reading the required "mode"
 * entry and rejecting it when it is missing or null.
 */
package com.renterio.compliance.ui.overview.success

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Passes the mode of the success screen with args.
 *
 * @param mode the mode that picks the shown message
 */
data class SuccessFragmentArgs(val mode: Mode) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessFragmentArgs {
            // The class loader is set first so that the stored mode can be unmarshalled with this
            // module's classes.
            bundle.classLoader = SuccessFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            // This is checked at runtime by reflection, so it fails before any read if Mode is
            // neither Parcelable nor Serializable.
            if (!Parcelable::class.java.isAssignableFrom(Mode::class.java) &&
                !Serializable::class.java.isAssignableFrom(Mode::class.java)
            ) {
                throw UnsupportedOperationException(Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val mode = bundle["mode"] as Mode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            return SuccessFragmentArgs(mode)
        }
    }
}
