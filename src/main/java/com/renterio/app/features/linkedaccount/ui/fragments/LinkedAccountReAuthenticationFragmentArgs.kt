/*
 * Rebuilds the re-authentication screen's arguments from the Bundle written by
 * ActionToReAuthenticationFragment, with both values optional. fromBundle reads linkID and
 * linkedAccount by key and falls back to null for any key that is missing. Equality and hashing
 * cover both fields.
 */
package com.renterio.app.features.linkedaccount.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.LinkedAccount
import java.io.Serializable

class LinkedAccountReAuthenticationFragmentArgs(
    val linkID: String? = null,
    val linkedAccount: LinkedAccount? = null
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LinkedAccountReAuthenticationFragmentArgs) return false

        other as LinkedAccountReAuthenticationFragmentArgs

        if (linkID != other.linkID) return false
        if (linkedAccount != other.linkedAccount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = linkID?.hashCode() ?: 0
        result = 31 * result + (linkedAccount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LinkedAccountReAuthenticationFragmentArgs(linkID=$linkID, linkedAccount=$linkedAccount)"
    }

    companion object {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountReAuthenticationFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel LinkedAccount using the
            // app's classes. Without it, reading a parcelled value can fail to find the class.
            bundle.classLoader = LinkedAccountReAuthenticationFragmentArgs::class.java.classLoader
            val __linkID : String?
            if (bundle.containsKey("linkID")) {
                __linkID = bundle.getString("linkID")
            } else {
                __linkID = null
            }
            val __linkedAccount : LinkedAccount?
            if (bundle.containsKey("linkedAccount")) {
                // Both Parcelable and Serializable are accepted, because the value is read back
                // with the untyped get and then cast. The cast throws ClassCastException if a
                // value of another type is stored under this key.
                if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                    __linkedAccount = bundle.get("linkedAccount") as LinkedAccount?
                } else {
                    throw UnsupportedOperationException(LinkedAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __linkedAccount = null
            }
            return LinkedAccountReAuthenticationFragmentArgs(__linkID, __linkedAccount)
        }
    }
}
