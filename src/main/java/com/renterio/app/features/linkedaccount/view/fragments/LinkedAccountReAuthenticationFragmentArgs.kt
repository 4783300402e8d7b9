/*
 * Converts the fragment's two optional arguments to and from a Bundle under the keys "linkID" and
 * "linkedAccount". toBundle stores the account as Parcelable or Serializable, depending on which
 * interface LinkedAccount implements. fromBundle reverses this, and any key that is missing
 * becomes null.
 */
package com.renterio.app.features.linkedaccount.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.banks.models.LinkedAccount
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class LinkedAccountReAuthenticationFragmentArgs(
    val linkID: String? = null,
    val linkedAccount: LinkedAccount? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("linkID", this.linkID)
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable; if it implements neither, the account is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
            result.putParcelable("linkedAccount", this.linkedAccount as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
            result.putSerializable("linkedAccount", this.linkedAccount as Serializable?)
        }
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkedAccountReAuthenticationFragmentArgs {
            // The bundle gets this class's class loader so that the stored LinkedAccount class can
            // be resolved when it is read back.
            bundle.classLoader = LinkedAccountReAuthenticationFragmentArgs::class.java.classLoader
            val __linkID : String?
            if (bundle.containsKey("linkID")) {
                __linkID = bundle.getString("linkID")
            } else {
                __linkID = null
            }
            val __linkedAccount : LinkedAccount?
            if (bundle.containsKey("linkedAccount")) {
                // The exception is thrown only when the key is present and LinkedAccount
                // implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(LinkedAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(LinkedAccount::class.java)) {
                    // bundle.get returns whichever form was stored, and it is cast back to
                    // LinkedAccount.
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
