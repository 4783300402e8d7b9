/*
 * Reads the OTP entry screen's required navArgs argument out of a Bundle into a typed holder.
 * fromBundle checks that the key is present, that the argument type can be carried by a Bundle,
 * and that the value is not null. It throws if any of these checks fails.
 */
package com.renterio.onboarding.ui.signup.otpentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.onboarding.ui.common.model.OtpEntryNavArgs
import java.io.Serializable

data class SignupOtpEntryFragmentArgs(
    val navArgs: OtpEntryNavArgs,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignupOtpEntryFragmentArgs {
            // The class loader is set before get is called so that a parcelled OtpEntryNavArgs can
            // be rebuilt from the Bundle.
            bundle.setClassLoader(SignupOtpEntryFragmentArgs::class.java.classLoader)
            val __navArgs : OtpEntryNavArgs?
            if (bundle.containsKey("navArgs")) {
                // The check is made on the class, not the value, so a type that is neither
                // Parcelable nor Serializable fails here even when the key is present.
                if (Parcelable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(OtpEntryNavArgs::class.java)) {
                    __navArgs = bundle.get("navArgs") as OtpEntryNavArgs?
                } else {
                    throw UnsupportedOperationException(OtpEntryNavArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__navArgs == null) {
                    throw IllegalArgumentException("Argument \"navArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key has no fallback value, so it is rejected just as a null value is.
                throw IllegalArgumentException("Required argument \"navArgs\" is missing and does not have an android:defaultValue")
            }
            return SignupOtpEntryFragmentArgs(__navArgs)
        }
    }
}
