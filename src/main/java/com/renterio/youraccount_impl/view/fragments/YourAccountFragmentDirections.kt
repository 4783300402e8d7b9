/*
 * Navigation directions from YourAccountFragment, each pairing an action id with an argument
 * Bundle that is rebuilt every time arguments is read. The subscription action always carries
 * isNew, which defaults to false. The update-details action carries an optional address and
 * nationality. For each of them, the runtime type of the class decides whether it is written as a
 * Parcelable or a Serializable. If the class is neither, UnsupportedOperationException is thrown
 * when the bundle is built.
 */
package com.renterio.youraccount_impl.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.address.models.AddressResult
import com.renterio.nationalities.domain.model.Nationality
import java.io.Serializable

class YourAccountFragmentDirections private constructor() {
    data class ActionYourAccountFragmentToManageSubscription(
        val isNew: Boolean = false
    ) : NavDirections {
        override val actionId: Int = app.resourceids.ViewIds.action_yourAccountFragment_to_manageSubscription

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // isNew is written even when false, so the receiver always finds the key.
                result.putBoolean("isNew", this.isNew)
                return result
            }
    }

    data class ActionYourAccountFragmentToUpdateDetailsFragment(
        val selectedAddress: AddressResult?,
        val selectedNationality: Nationality?
    ) : NavDirections {
        override val actionId: Int = app.resourceids.ViewIds.action_yourAccountFragment_to_updateDetailsFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // The test is on the class, not the value, so a null address is still written
                // under its key, and the branch taken is the same on every call.
                if (Parcelable::class.java.isAssignableFrom(AddressResult::class.java)) {
                    result.putParcelable("selectedAddress", this.selectedAddress as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AddressResult::class.java)) {
                    result.putSerializable("selectedAddress", this.selectedAddress as
                            Serializable?)
                } else {
                    // This fails only when arguments is read, not when the direction object is
                    // created.
                    throw UnsupportedOperationException(AddressResult::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(Nationality::class.java)) {
                    result.putParcelable("selectedNationality", this.selectedNationality as
                            Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Nationality::class.java)) {
                    result.putSerializable("selectedNationality", this.selectedNationality as
                            Serializable?)
                } else {
                    throw UnsupportedOperationException(Nationality::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object
}
