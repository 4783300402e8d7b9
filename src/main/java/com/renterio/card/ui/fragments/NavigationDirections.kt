/*
 * Defines the navigation action to the retrieve-address destination, carrying prefill data.
 * arguments builds a new Bundle on every read and stores prefillData under the key "prefillData".
 */
package com.renterio.card.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.card.R
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the direction
 * types and its companion.
 */
class NavigationDirections private constructor() {

    data class ToRetrieveAddress(
        val prefillData: RetrieveAddressPrefill,
    ) : NavDirections {

        override val actionId: Int = R.id.to_retrieve_address

        override val arguments: Bundle
            get() {
                val result = Bundle()
                when {
                    // The branch is chosen from the declared class RetrieveAddressPrefill, not
                    // from the runtime value. Parcelable is checked first, so a type implementing
                    // both is stored as Parcelable. A type implementing neither throws
                    // UnsupportedOperationException whenever arguments is read.
                    Parcelable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java) -> {
                        result.putParcelable("prefillData", this.prefillData as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java) -> {
                        result.putSerializable("prefillData", this.prefillData as Serializable)
                    }
                    else -> throw UnsupportedOperationException(RetrieveAddressPrefill::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
