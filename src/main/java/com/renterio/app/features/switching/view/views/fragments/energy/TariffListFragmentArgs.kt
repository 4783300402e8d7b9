/*
 * Converts the single required tariffList argument between a navigation Bundle and a typed object.
 * toBundle stores the value under "tariffList", as a Parcelable if TariffListView implements it,
 * otherwise as a Serializable, and throws if it is neither. fromBundle reads that key back and
 * throws if it is absent or null.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.switching.view.models.energy.TariffListView

import java.io.Serializable

data class TariffListFragmentArgs(val tariffList: TariffListView) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is always stored
        // as a parcelable.
        if (Parcelable::class.java.isAssignableFrom(TariffListView::class.java)) {
            result.putParcelable("tariffList", this.tariffList as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TariffListView::class.java)) {
                throw UnsupportedOperationException(
                    TariffListView::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putSerializable("tariffList", this.tariffList as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic fun fromBundle(bundle: Bundle): TariffListFragmentArgs {
            // Sets the class loader so that the stored parcelable or serializable value can be
            // unpacked with the app's own classes.
            bundle.classLoader = TariffListFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("tariffList")) {
                // The argument has no default, so a bundle without the key is rejected instead of
                // producing an object with a missing value.
                throw IllegalArgumentException("Required argument \"tariffList\" is missing and does not have an android:defaultValue")
            }
            return if (Parcelable::class.java.isAssignableFrom(TariffListView::class.java) ||
                Serializable::class.java.isAssignableFrom(TariffListView::class.java)
            ) {
                // The cast is to a nullable type, so a key that is present but holds null reaches
                // the elvis and throws here instead of throwing a cast error.
                TariffListFragmentArgs(
                    bundle["tariffList"] as TariffListView?
                        ?: throw IllegalArgumentException("Argument \"tariffList\" is marked as non-null but was passed a null value.")
                )
            } else {
                throw UnsupportedOperationException(
                    TariffListView::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
