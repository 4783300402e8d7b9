/*
 * Carries the one required mode argument for the account selection screen through a Bundle under
 * the key "mode". toBundle stores it as Parcelable or Serializable, depending on which interface
 * WithdrawDepositMode implements. fromBundle reads it back under the same key and throws if the
 * key is missing, the value is null, or the type implements neither interface.
 */
package com.renterio.app.features.depositwithdraw.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.depositwithdraw.view.models.WithdrawDepositMode
import java.io.Serializable

data class AccountSelectionFragmentArgs(
    val mode: WithdrawDepositMode
) : NavArgs {

    fun toBundle(): Bundle = Bundle().also {
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. Parcelable is tried first, so a type that implements both interfaces is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(WithdrawDepositMode::class.java)) {
            it.putParcelable("mode", mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WithdrawDepositMode::class.java)) {
            it.putSerializable("mode", mode as Serializable)
        } else {
            throw UnsupportedOperationException(
                WithdrawDepositMode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountSelectionFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel the app's
            // own mode class.
            bundle.classLoader = AccountSelectionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("mode")) {
                throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(WithdrawDepositMode::class.java) &&
                !Serializable::class.java.isAssignableFrom(WithdrawDepositMode::class.java)
            ) {
                throw UnsupportedOperationException(
                    WithdrawDepositMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The cast throws ClassCastException if some other type is stored under "mode". A
            // stored null falls through to the IllegalArgumentException.
            val mode = bundle["mode"] as WithdrawDepositMode?
                ?: throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
            return AccountSelectionFragmentArgs(mode)
        }
    }
}
