/*
 * Carries the required linked account argument for the unlink account screen and restores it from
 * a navigation Bundle. fromBundle checks at runtime that LinkedAccount is Parcelable or
 * Serializable, reads the untyped value and casts it. It throws IllegalArgumentException when the
 * key is missing or the value is null.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.LinkedAccount
import java.io.Serializable

data class UnlinkAccountFragmentArgs(
    val linkedAccount: LinkedAccount,
) : NavArgs {
    companion object UnlinkAccountFragmentArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlinkAccountFragmentArgs {
            bundle.classLoader = UnlinkAccountFragmentArgs::class.java.classLoader
            val __linkedAccount: LinkedAccount?
            if (bundle.containsKey("linkedAccount")) {
                // The check looks only at the class, not at the stored value, so if LinkedAccount
                // were neither type, every call would fail even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                    __linkedAccount = bundle.get("linkedAccount") as LinkedAccount?
                } else {
                    throw UnsupportedOperationException(LinkedAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__linkedAccount == null) {
                    throw IllegalArgumentException("Argument \"linkedAccount\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkedAccount\" is missing and does not have an android:defaultValue")
            }
            return UnlinkAccountFragmentArgs(__linkedAccount)
        }
    }
}
