/*
 * Carries the create-account model as the navigation argument for the account type selection
 * screen, and converts it to and from a Bundle under the key "createAccountModel". toBundle
 * chooses Parcelable or Serializable storage by checking at runtime which interface CreateAccount
 * implements. fromBundle reverses this, and throws when the key is missing, the value is null or
 * the type supports neither interface.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.models.CreateAccount
import java.io.Serializable

data class AccountTypeSelectionListFragmentArgs(
    val createAccountModel: CreateAccount
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
            result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
            result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
            throw UnsupportedOperationException(CreateAccount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountTypeSelectionListFragmentArgs {
            // The bundle's class loader is set to this class's loader so that a stored Parcelable
            // can be unmarshalled into the app's own classes.
            bundle.classLoader = AccountTypeSelectionListFragmentArgs::class.java.classLoader
            val __createAccountModel: CreateAccount?
            if (bundle.containsKey("createAccountModel")) {
                if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java) || Serializable::class.java.isAssignableFrom(
                        CreateAccount::class.java
                    )
                ) {
                    // bundle.get returns the value in whichever form it was stored, so both forms
                    // are cast straight back to CreateAccount.
                    __createAccountModel = bundle.get("createAccountModel") as CreateAccount?
                } else {
                    throw UnsupportedOperationException(
                        CreateAccount::class.java.getName()
                            .toString() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // This covers a key that is present but holds null; an absent key is handled by
                // the outer else.
                if (__createAccountModel == null) {
                    throw IllegalArgumentException("Argument \"createAccountModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createAccountModel\" is missing and does not have an android:defaultValue")
            }
            return AccountTypeSelectionListFragmentArgs(createAccountModel = __createAccountModel)
        }
    }
}
