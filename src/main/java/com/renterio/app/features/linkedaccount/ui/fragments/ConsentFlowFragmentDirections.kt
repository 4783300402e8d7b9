/*
 * Describes the single navigation action that opens the consent flow, carrying the chosen
 * institution and a forFs flag. A caller builds ActionToConsentFlowFragment and hands it to a
 * NavController, which reads actionId to find the destination and arguments to fill that
 * destination's Bundle. Two actions holding an equal institution and the same flag compare equal
 * and hash alike.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.app.R
import com.renterio.banks.domain.models.Institution
import java.io.Serializable

class ConsentFlowFragmentDirections private constructor() {

    class ActionToConsentFlowFragment(
        val institutionLink: Institution,
        val forFs: Boolean = false
    ) : NavDirections {

        override val actionId: Int = R.id.action_to_consentFlowFragment

        override val arguments: Bundle
            get() =
                Bundle().apply {
                    // The class check decides how the institution is stored, with Parcelable
                    // taking precedence over Serializable. A type that supports neither makes
                    // every read of arguments throw UnsupportedOperationException, so the failure
                    // surfaces when the Bundle is built.
                    if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
                        putParcelable("institutionLink", this@ActionToConsentFlowFragment.institutionLink as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                        putSerializable("institutionLink", this@ActionToConsentFlowFragment.institutionLink as Serializable)
                    } else {
                        throw UnsupportedOperationException(Institution::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    putBoolean("forFs", this@ActionToConsentFlowFragment.forFs)
                }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToConsentFlowFragment) return false

            if (institutionLink != other.institutionLink) return false

            return forFs == other.forFs
        }

        override fun hashCode(): Int {
            // Combines both fields with the usual 31 multiplier, and true hashes to 1231. For
            // example, an institution hash of 10 with forFs true gives 31 * 10 + 1231 = 1541.
            var result = institutionLink.hashCode()
            result = 31 * result + forFs.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionToConsentFlowFragment(institutionLink=$institutionLink, forFs=$forFs)"
        }
    }

    companion object
}
