/*
 * Carries the one required navigation argument, the supplier list view, between a Bundle and a
 * typed object. toBundle writes it under the "energySuppliersList" key and fromBundle reads that
 * key back, so both methods must keep the key in step. The fragment obtains this object through
 * navArgs.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.switching.view.models.energy.EnergySuppliersListView

import java.io.Serializable

data class EnergySuppliersListFragmentArgs(
    val energySuppliersList: EnergySuppliersListView
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so the branch taken is
        // fixed for the type. Parcelable is tested first, so a class implementing both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnergySuppliersListView::class.java)) {
            result.putParcelable("energySuppliersList", this.energySuppliersList as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnergySuppliersListView::class.java)) {
            result.putSerializable("energySuppliersList", this.energySuppliersList as Serializable)
        } else {
            throw UnsupportedOperationException(EnergySuppliersListView::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EnergySuppliersListFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable classes.
            bundle.classLoader = EnergySuppliersListFragmentArgs::class.java.classLoader
            val __energySuppliersList : EnergySuppliersListView?
            if (bundle.containsKey("energySuppliersList")) {
                if (Parcelable::class.java.isAssignableFrom(EnergySuppliersListView::class.java) ||
                    Serializable::class.java.isAssignableFrom(EnergySuppliersListView::class.java)) {
                    // get returns the value in whichever form it was stored, so one read covers
                    // both cases. A stored value of any other type fails this cast.
                    __energySuppliersList = bundle.get("energySuppliersList") as EnergySuppliersListView?
                } else {
                    throw UnsupportedOperationException(EnergySuppliersListView::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a stored null both end in IllegalArgumentException, since the
                // argument has no default value.
                if (__energySuppliersList == null) {
                    throw IllegalArgumentException("Argument \"energySuppliersList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"energySuppliersList\" is missing and does not have an android:defaultValue")
            }
            return EnergySuppliersListFragmentArgs(__energySuppliersList)
        }
    }
}
