/*
 * Holds the add-pension screen's navigation arguments and rebuilds them from a Bundle: a required
 * array of provider names and an optional pension, whose presence decides between adding and
 * editing.
 */
package com.renterio.sipp.ui.onboarding.addpension

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.sipp.ui.onboarding.addedpensions.PensionView
import java.io.Serializable

data class AddPensionFragmentArgs(
    val pensionProviders: Array<String>,
    val pension: PensionView? = null,
) : NavArgs {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AddPensionFragmentArgs {
            // The class loader must be set before reading so that a Parcelable PensionView in the
            // bundle can be unmarshalled.
            bundle.classLoader = AddPensionFragmentArgs::class.java.classLoader
            // An absent key yields null; the pension is read before the providers are checked, so
            // an unsupported pension type fails first.
            val pension = if (bundle.containsKey("pension")) {
                if (Parcelable::class.java.isAssignableFrom(PensionView::class.java) || Serializable::class.java.isAssignableFrom(
                        PensionView::class.java,
                    )
                ) {
                    bundle["pension"] as PensionView?
                } else {
                    throw UnsupportedOperationException(
                        PensionView::class.java.name + " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            } else {
                null
            }
            // A missing providers key and a key holding null both throw IllegalArgumentException,
            // each with its own message.
            if (!bundle.containsKey("pensionProviders")) {
                throw IllegalArgumentException("Required argument \"pensionProviders\" is missing and does not have an android:defaultValue")
            }
            val pensionProviders = bundle.getStringArray("pensionProviders")
                ?: throw IllegalArgumentException("Argument \"pensionProviders\" is marked as non-null but was passed a null value.")
            return AddPensionFragmentArgs(pensionProviders, pension)
        }
    }
}
