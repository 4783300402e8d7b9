/*
 * Rebuilds the account type selection screen's navigation arguments from a Bundle. It requires a
 * non-null CreateAccount stored under the "createAccountModel" key.
 */
package com.renterio.pockets.ui.create

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.account.domain.models.CreateAccount
import java.io.Serializable

data class AccountTypeSelectionListFragmentArgs(
    val createAccountModel: CreateAccount
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTypeSelectionListFragmentArgs {
            // The class loader is set before reading so that the stored CreateAccount can be
            // unmarshalled with the app's own classes.
            bundle.classLoader = AccountTypeSelectionListFragmentArgs::class.java.classLoader
            val __createAccountModel: CreateAccount?
            if (bundle.containsKey("createAccountModel")) {
                // CreateAccount must be Parcelable or Serializable to be read back from the
                // bundle. Otherwise the read stops with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateAccount::class.java)
                ) {
                    __createAccountModel = bundle.get("createAccountModel") as CreateAccount?
                } else {
                    throw UnsupportedOperationException(CreateAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null and a missing key both throw IllegalArgumentException, because the
                // argument has no default value.
                if (__createAccountModel == null) {
                    throw IllegalArgumentException("Argument \"createAccountModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createAccountModel\" is missing and does not have an android:defaultValue")
            }
            return AccountTypeSelectionListFragmentArgs(__createAccountModel)
        }
    }
}
