/*
 * Packs the fragment's single required argument, a TariffFeaturesView, into a Bundle under the key
 * "tariffFeaturesView" and reads it back out. toBundle checks at run time whether the type is
 * Parcelable or Serializable and stores it in the matching form. fromBundle reads the same key and
 * throws when the key is missing, when the value is null, or when the type supports neither form.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.switching.view.models.energy.TariffFeaturesView

import java.io.Serializable

data class TariffFeaturesFragmentArgs(
    val tariffFeaturesView: TariffFeaturesView
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TariffFeaturesView::class.java)) {
            result.putParcelable("tariffFeaturesView", this.tariffFeaturesView as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TariffFeaturesView::class.java)) {
            result.putSerializable("tariffFeaturesView", this.tariffFeaturesView as Serializable)
        } else {
            // If the type supports neither interface, building the bundle fails here instead of
            // passing on a value that cannot be stored.
            throw UnsupportedOperationException(TariffFeaturesView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TariffFeaturesFragmentArgs {
            // Uses this class's loader so the Bundle can rebuild the app's own types when it
            // unpacks a parceled value.
            bundle.classLoader = TariffFeaturesFragmentArgs::class.java.classLoader
            val __tariffFeaturesView : TariffFeaturesView?
            if (bundle.containsKey("tariffFeaturesView")) {
                if (Parcelable::class.java.isAssignableFrom(TariffFeaturesView::class.java) ||
                    Serializable::class.java.isAssignableFrom(TariffFeaturesView::class.java)) {
                    // One untyped read handles both stored forms, and the same key names the value
                    // on both sides.
                    __tariffFeaturesView = bundle.get("tariffFeaturesView") as TariffFeaturesView?
                } else {
                    throw UnsupportedOperationException(TariffFeaturesView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value is rejected because the constructor parameter is
                // non-null.
                if(__tariffFeaturesView == null) {
                    throw IllegalArgumentException("Argument \"tariffFeaturesView\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a missing key is an error.
                throw IllegalArgumentException("Required argument \"tariffFeaturesView\" is missing and does not have an android:defaultValue")
            }
            return TariffFeaturesFragmentArgs(__tariffFeaturesView)
        }
    }
}
