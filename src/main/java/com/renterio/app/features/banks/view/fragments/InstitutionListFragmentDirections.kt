/*
 * Builds the navigation request from the institution list to the consent flow, with the chosen
 * Institution stored under "institutionLink". The companion factory is the only way to create it,
 * since both the outer and inner constructors are private. The action id is fixed, and a new
 * Bundle is built each time arguments is read.
 */
package com.renterio.app.features.banks.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution
import java.io.Serializable

class InstitutionListFragmentDirections private constructor() {
    private data class ActionToConsentFlowFragment(
        val institutionLink: Institution
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_consentFlowFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked before Serializable, so a type that implements both is
                // stored with putParcelable. If Institution implements neither, the
                // UnsupportedOperationException is thrown when arguments is read, not when the
                // action is created.
                if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
                    result.putParcelable("institutionLink", this.institutionLink as
                            Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Institution::class.java))
                {
                    result.putSerializable("institutionLink", this.institutionLink as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(Institution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToConsentFlowFragment(institutionLink: Institution): NavDirections =
            ActionToConsentFlowFragment(institutionLink)
    }
}
