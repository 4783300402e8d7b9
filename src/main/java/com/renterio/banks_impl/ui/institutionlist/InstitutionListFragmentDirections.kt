/*
 * Builds the navigation actions that lead out of the institution list. Each data class pairs an
 * action id with a Bundle of arguments, rebuilt on every read of arguments. The companion
 * functions are the entry points the event handler calls. Object arguments are stored as
 * Parcelable or Serializable depending on which interface the declared type implements, checked at
 * runtime through reflection.
 */
package com.renterio.banks_impl.ui.institutionlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.banks.domain.models.Institution
import com.renterio.manual_linking.ui.details.InstitutionDetails
import institution.linking.resources.Ids
import java.io.Serializable

class InstitutionListFragmentDirections private constructor() {
    data class ToVelleRenSource(
        val institutionDetails: InstitutionDetails? = null
    ) : NavDirections {
        override val actionId: Int = Ids.to_velleRenSource

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                // If InstitutionDetails implements neither interface, the bundle is returned
                // without the key and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(InstitutionDetails::class.java)) {
                    // The nullable cast lets a null institutionDetails be stored under the key.
                    result.putParcelable("institutionDetails", this.institutionDetails as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InstitutionDetails::class.java)) {
                    result.putSerializable("institutionDetails", this.institutionDetails as Serializable?)
                }
                return result
            }
    }

    data class ActionToConsentFlowFragment(
        val institutionLink: Institution,
        val origin: String? = null,
        val forFs: Boolean = true
    ) : NavDirections {
        override val actionId: Int = Ids.action_to_consentFlowFragment

        override val arguments: Bundle
            @Suppress("UNCHECKED_CAST")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
                    result.putParcelable("institutionLink", this.institutionLink as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                    result.putSerializable("institutionLink", this.institutionLink as Serializable)
                } else {
                    // A required argument with no bundle form throws here when arguments is read,
                    // not when the action is built.
                    throw UnsupportedOperationException(Institution::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // putString stores the key even when origin is null.
                result.putString("origin", this.origin)
                result.putBoolean("forFs", this.forFs)
                return result
            }
    }

  companion object {
    /**
     * Defaults match the data class, so callers can omit origin and forFs.
     */
    fun actionToConsentFlowFragment(
        institutionLink: Institution,
        origin: String? = null,
        forFs: Boolean = true
    ): NavDirections = ActionToConsentFlowFragment(institutionLink, origin, forFs)

    fun toVelleRenSource(
        institutionDetails: InstitutionDetails? = null
    ): NavDirections = ToVelleRenSource(institutionDetails)
  }
}
