/*
 * Builds the navigation action to the institution-connecting screen and packs the chosen
 * institution and two optional values into a Bundle. It uses the same string keys that
 * ConsentFlowFragmentArgs reads back.
 */
package com.renterio.banks_impl.ui.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.banks.domain.models.Institution
import ids.NavIds
import java.io.Serializable

class ConsentFlowDirections private constructor() {
    data class ActionToInstitutionConnectingFragment(
        val institutionLink: Institution,
        val forFs: Boolean = true,
        val origin: String? = null
    ) : NavDirections {
        override val actionId = NavIds.action_to_institutionConnectingFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type implementing both interfaces is stored as
                // a Parcelable. An Institution that implements neither fails only when arguments
                // is read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
                    result.putParcelable("institutionLink", this.institutionLink as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                        throw UnsupportedOperationException(Institution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    result.putSerializable("institutionLink", this.institutionLink as Serializable)
                }

                result.putBoolean("forFs", this.forFs)
                // A null origin is still written, so the key is present in the bundle with a null
                // value.
                result.putString("origin", this.origin)
                return result
            }
    }

    companion object
}
