/*
 * Reads the success screen's required amount argument from a navigation bundle and fails fast
 * instead of returning a partial object.
 */
package com.renterio.savers_impl.ui.welcome

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.utilities.Amount
import java.io.Serializable

internal data class WelcomeSaverSuccessDepositFragmentArgs(
    val amount: Amount,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WelcomeSaverSuccessDepositFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal the custom
            // Amount type.
            bundle.classLoader = WelcomeSaverSuccessDepositFragmentArgs::class.java.classLoader
            // Three cases throw: a missing key, a stored null, and an Amount type that is neither
            // Parcelable nor Serializable. So callers never receive a null amount.
            if (bundle.containsKey("amount")) {
                if (Parcelable::class.java.isAssignableFrom(Amount::class.java) ||
                    Serializable::class.java.isAssignableFrom(
                        Amount::class.java,
                    )
                ) {
                    val amount = bundle.get("amount") as Amount?
                    if (amount == null) {
                        throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                    }
                    return WelcomeSaverSuccessDepositFragmentArgs(amount)
                } else {
                    throw UnsupportedOperationException(Amount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
