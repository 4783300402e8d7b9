/*
 * Passes one required CreateAccount argument into the transfer-to-interest custom amount screen
 * through an Android Bundle. toBundle stores it under the "createAccountModel" key and fromBundle
 * reads that key back, so both sides must use the same key and class. The storage form, Parcelable
 * or Serializable, is chosen at runtime by checking the CreateAccount class with reflection. Both
 * directions throw UnsupportedOperationException when the class implements neither interface, and
 * fromBundle throws IllegalArgumentException when the key is missing or holds null.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.savings.models.CreateAccount
import java.io.Serializable

data class TransferToInterestCustomAmountFragmentArgs(
    val createAccountModel: CreateAccount
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
            result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
            result.putSerializable(
                "createAccountModel",
                this.createAccountModel as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                CreateAccount::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferToInterestCustomAmountFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild CreateAccount
            // using this app's classes.
            bundle.classLoader =
                TransferToInterestCustomAmountFragmentArgs::class.java.classLoader
            if (bundle.containsKey("createAccountModel")) {
                val createAccountModel: CreateAccount?
                if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreateAccount::class.java)
                ) {
                    // get returns whichever form toBundle stored, and the cast allows null so the
                    // check below can report a clear error.
                    createAccountModel = bundle.get("createAccountModel") as CreateAccount?
                    if (createAccountModel == null) {
                        throw IllegalArgumentException(
                            "Argument \"createAccountModel\"" +
                                    " is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        CreateAccount::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return TransferToInterestCustomAmountFragmentArgs(createAccountModel)
            } else {
                throw IllegalArgumentException(
                    "Required argument \"createAccountModel\" is missing and does not have" +
                            " an android:defaultValue"
                )
            }
        }
    }
}
