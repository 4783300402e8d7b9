/*
 * Carries the success screen's two navigation arguments, a provider name and a saved Amount, and
 * converts them to and from a Bundle under the keys "provider" and "savedAmount". toBundle picks
 * Parcelable or Serializable storage at run time, depending on what Amount implements. fromBundle
 * rebuilds the args and rejects a missing key or a null value with IllegalArgumentException.
 */
package com.renterio.app.features.switching.view.views.fragments.energy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.utilities.Amount
import java.io.Serializable

data class SuccessSwitchFragmentArgs(
    val provider: String,
    val savedAmount: Amount
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("provider", this.provider)
        // Parcelable is checked first, so an Amount implementing both is stored as Parcelable; if
        // it implements neither, every call throws.
        if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putParcelable("savedAmount", this.savedAmount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
            result.putSerializable("savedAmount", this.savedAmount as Serializable)
        } else {
            throw UnsupportedOperationException(Amount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessSwitchFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal this app's Amount class when the
            // value is read.
            bundle.classLoader = SuccessSwitchFragmentArgs::class.java.classLoader
            val provider: String
            if (bundle.containsKey("provider")) {
                val providerValue = bundle.getString("provider")
                    ?: throw IllegalArgumentException("Argument \"provider\" is marked as non-null but was passed a null value.")
                provider = providerValue
            } else {
                throw IllegalArgumentException("Required argument \"provider\" is missing and does not have an android:defaultValue")
            }

            val savedAmount: Amount
            if (bundle.containsKey("savedAmount")) {
                if (!Parcelable::class.java.isAssignableFrom(Amount::class.java) && !Serializable::class.java.isAssignableFrom(
                        Amount::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Amount::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A value of another type under this key fails the cast with ClassCastException; a
                // Bundle without "savedAmount" throws the missing-argument error, while one
                // mapping it to null throws the non-null error.
                savedAmount = bundle.get("savedAmount") as Amount?
                    ?: throw IllegalArgumentException("Argument \"savedAmount\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"savedAmount\" is missing and does not have an android:defaultValue")
            }

            return SuccessSwitchFragmentArgs(provider, savedAmount)
        }
    }
}
