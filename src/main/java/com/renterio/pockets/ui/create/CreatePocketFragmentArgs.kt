/*
 * Reads the create-pocket screen's navigation arguments from a Bundle: an optional AccountDefault
 * to prefill a new pocket and an optional Pocket to edit. Each key is looked up on its own, so a
 * missing key gives null, and both, one or neither may be set.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.account.domain.models.AccountDefault
import com.renterio.pockets.ui.list.Pocket
import java.io.Serializable

data class CreatePocketFragmentArgs(
    val createPocketParam: AccountDefault? = null,
    val editPocketParam: Pocket? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreatePocketFragmentArgs {
            // Set before any value is read so that parcelled AccountDefault and Pocket values can
            // be unmarshalled with this app's classes.
            bundle.classLoader = CreatePocketFragmentArgs::class.java.classLoader
            return CreatePocketFragmentArgs(
                if (bundle.containsKey("createPocketParam")) {
                    // The type check runs only when the key is present; if AccountDefault
                    // implements neither Parcelable nor Serializable, parsing throws
                    // UnsupportedOperationException.
                    if (Parcelable::class.java.isAssignableFrom(AccountDefault::class.java) ||
                        Serializable::class.java.isAssignableFrom(AccountDefault::class.java)
                    ) {
                        // The nullable cast turns a key stored with a null value into null, while
                        // a value of another type throws ClassCastException.
                        bundle["createPocketParam"] as AccountDefault?
                    } else {
                        throw UnsupportedOperationException(
                            AccountDefault::class.java.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                },
                if (bundle.containsKey("editPocketParam")) {
                    // Same rule as above for Pocket under editPocketParam.
                    if (Parcelable::class.java.isAssignableFrom(Pocket::class.java) ||
                        Serializable::class.java.isAssignableFrom(Pocket::class.java)
                    ) {
                        bundle["editPocketParam"] as Pocket?
                    } else {
                        throw UnsupportedOperationException(
                            Pocket::class.java.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    null
                }
            )
        }
    }
}
