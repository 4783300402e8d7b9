/*
 * Holds the unlink screen's single required argument, a LinkedAccount, and converts it to and from
 * a Bundle under the key "linkedAccount". toBundle chooses putParcelable or putSerializable by
 * checking at run time which interface LinkedAccount implements. fromBundle reads the same key
 * back and rejects a missing or null value.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.renterio.app.features.banks.models.LinkedAccount

import java.io.Serializable

data class UnlinkAccountFragmentArgs(
    val linkedAccount: LinkedAccount
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. A type implementing neither throws rather than returning an empty bundle.
        if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
            result.putParcelable("linkedAccount", this.linkedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
            result.putSerializable("linkedAccount", this.linkedAccount as Serializable)
        } else {
            throw UnsupportedOperationException(LinkedAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlinkAccountFragmentArgs {
            // The class loader is set before reading so that app-defined Parcelable classes stored
            // in the bundle can be unmarshalled.
            bundle.classLoader = UnlinkAccountFragmentArgs::class.java.classLoader
            val __linkedAccount : LinkedAccount?
            if (bundle.containsKey("linkedAccount")) {
                if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                    // bundle.get returns the stored value whether it went in as Parcelable or
                    // Serializable, so a single cast covers both cases.
                    __linkedAccount = bundle.get("linkedAccount") as LinkedAccount?
                } else {
                    throw UnsupportedOperationException(LinkedAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__linkedAccount == null) {
                    throw IllegalArgumentException("Argument \"linkedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so a bundle without the key is rejected outright.
                throw IllegalArgumentException("Required argument \"linkedAccount\" is missing and does not have an android:defaultValue")
            }
            return UnlinkAccountFragmentArgs(__linkedAccount)
        }
    }
}
