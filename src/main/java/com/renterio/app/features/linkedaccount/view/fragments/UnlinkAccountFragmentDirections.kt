/*
 * Builds the navigation action from the unlink screen to the unlink success screen, carrying the
 * account's Institution. The private constructor and the private action class leave the companion
 * factory as the only way to get one, typed as NavDirections. The navigation controller reads
 * actionId and the arguments bundle from it.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.renterio.app.R
import com.renterio.app.features.banks.models.Institution

import java.io.Serializable

class UnlinkAccountFragmentDirections private constructor() {
    private data class ActionUnlinkAccountFragmentToUnlinkSuccessFragment(
        val institution: Institution
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_unlinkAccountFragment_to_unlinkSuccessFragment

        /**
         * A new Bundle is built on every read, with the institution under the key "institution".
         * It uses the same Parcelable-first rule and throws the same exception for a type that is
         * neither Parcelable nor Serializable.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Institution::class.java)) {
                result.putParcelable("institution", this.institution as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Institution::class.java)) {
                result.putSerializable("institution", this.institution as Serializable)
            } else {
                throw UnsupportedOperationException(Institution::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionUnlinkAccountFragmentToUnlinkSuccessFragment(institution: Institution):
                NavDirections = ActionUnlinkAccountFragmentToUnlinkSuccessFragment(institution)
    }
}
