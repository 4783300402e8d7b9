/*
 * Builds the navigation actions that leave the overview landing screen. Each nested data class
 * pairs an action id from IdRes with an arguments Bundle that is rebuilt every time the property
 * is read. The companion factories are the entry points callers use. The private constructor stops
 * anyone creating the outer holder itself. The Bundle keys must match the argument names the
 * destinations read.
 */
package com.renterio.compliance.ui.overview.landing

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.compliance.IdRes
import com.renterio.compliance.ui.overview.success.Mode
import java.io.Serializable

class NavigationDirections private constructor() {
    data class ToRetrieveAddress(val prefillData: RetrieveAddressPrefill) : NavDirections {
        override val actionId: Int = IdRes.to_retrieve_address

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check runs on the declared class, not the instance. Parcelable wins when a
                // type is both Parcelable and Serializable.
                if (Parcelable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java)) {
                    result.putParcelable("prefillData", this.prefillData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RetrieveAddressPrefill::class.java)) {
                    result.putSerializable("prefillData", this.prefillData as Serializable)
                } else {
                    // When neither interface applies, the failure happens only when arguments is
                    // read, usually during navigate, not when the object is built.
                    throw UnsupportedOperationException(RetrieveAddressPrefill::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                return result
            }
    }

    data class ToDoBSplashFragment(val ixsafenToken: String) : NavDirections {
        override val actionId: Int = IdRes.toDoBSplashFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key "ixsafenToken" must match the argument name the splash destination
                // reads.
                result.putString("ixsafenToken", this.ixsafenToken)

                return result
            }
    }

    data class ToSuccessFragment(val mode: Mode) : NavDirections {
        override val actionId: Int = IdRes.toSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Same order as ToRetrieveAddress: Parcelable first, then Serializable, otherwise
                // an exception is thrown.
                if (Parcelable::class.java.isAssignableFrom(Mode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Mode::class.java)) {
                        throw UnsupportedOperationException(Mode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("mode", this.mode as Serializable)
                }

                return result
            }
    }

    companion object {
        fun toRetrieveAddress(prefillData: RetrieveAddressPrefill): NavDirections = ToRetrieveAddress(prefillData)

        fun toDoBSplashFragment(ixsafenToken: String): NavDirections = ToDoBSplashFragment(ixsafenToken)

        fun toSuccessFragment(mode: Mode): NavDirections = ToSuccessFragment(mode)

        /**
         * Actions without arguments use ActionOnlyNavDirections, whose arguments Bundle is empty.
         */
        fun toLegalNamedDocumentSelection(): NavDirections = ActionOnlyNavDirections(IdRes.toLegalNamedDocumentSelection)

        fun toPoASplashFragment(): NavDirections = ActionOnlyNavDirections(IdRes.toPoASplashFragment)

        fun toLegalNameChange(): NavDirections = ActionOnlyNavDirections(IdRes.toLegalNameChange)
    }
}
