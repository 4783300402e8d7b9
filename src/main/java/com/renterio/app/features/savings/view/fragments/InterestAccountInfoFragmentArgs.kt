/*
 * Carries the arguments of the interest account info screen to and from an Android Bundle.
 * toBundle writes createAccountModel, the isBudgetControl flag and an optional navigationDetails
 * under fixed string keys, and fromBundle reads the same keys back. The key strings must match on
 * both sides, so renaming one means renaming both. createAccountModel is required, while the flag
 * falls back to false and navigationDetails falls back to null.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.NavigationDetails
import com.renterio.app.features.savings.models.CreateAccount
import java.io.Serializable

data class InterestAccountInfoFragmentArgs(
    val createAccountModel: CreateAccount,
    val isBudgetControl: Boolean = false,
    val navigationDetails: NavigationDetails? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check runs first, so a class that implements both interfaces is stored as
        // Parcelable. If the class implements neither, building the bundle fails with
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java)) {
            result.putParcelable("createAccountModel", this.createAccountModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
            result.putSerializable("createAccountModel", this.createAccountModel as Serializable)
        } else {
            throw UnsupportedOperationException(CreateAccount::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isBudgetControl", this.isBudgetControl)
        // Unlike createAccountModel, nothing is thrown when neither interface applies; the key is
        // then simply not written. A null navigationDetails is still put under its key through the
        // nullable cast.
        if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putParcelable("navigationDetails", this.navigationDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
            result.putSerializable("navigationDetails", this.navigationDetails as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestAccountInfoFragmentArgs {
            // Setting the class loader lets the bundle rebuild app classes such as CreateAccount
            // when its Parcelable or Serializable values are read.
            bundle.classLoader = InterestAccountInfoFragmentArgs::class.java.classLoader
            val __createAccountModel : CreateAccount?
            if (bundle.containsKey("createAccountModel")) {
                if (Parcelable::class.java.isAssignableFrom(CreateAccount::class.java) ||
                        Serializable::class.java.isAssignableFrom(CreateAccount::class.java)) {
                    __createAccountModel = bundle.get("createAccountModel") as CreateAccount?
                } else {
                    throw UnsupportedOperationException(CreateAccount::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so
                // this argument can never reach the constructor as null.
                if (__createAccountModel == null) {
                    throw IllegalArgumentException("Argument \"createAccountModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"createAccountModel\" is missing and does not have an android:defaultValue")
            }
            // An absent flag reads as false, matching the constructor default.
            val __isBudgetControl = if (bundle.containsKey("isBudgetControl")) {
                bundle.getBoolean("isBudgetControl")
            } else false
            val __navigationDetails : NavigationDetails?
            if (bundle.containsKey("navigationDetails")) {
                if (Parcelable::class.java.isAssignableFrom(NavigationDetails::class.java) ||
                        Serializable::class.java.isAssignableFrom(NavigationDetails::class.java)) {
                    __navigationDetails = bundle.get("navigationDetails") as NavigationDetails?
                } else {
                    throw UnsupportedOperationException(NavigationDetails::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // An absent key gives null, and a key stored with a null value also gives null
                // through the nullable cast.
                __navigationDetails = null
            }
            return InterestAccountInfoFragmentArgs(__createAccountModel, __isBudgetControl,
                __navigationDetails)
        }
    }
}
