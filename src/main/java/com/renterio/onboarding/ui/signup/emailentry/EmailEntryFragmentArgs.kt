/*
 * Typed navigation arguments for the email-entry screen, rebuilt from a Bundle by fromBundle. The
 * single required argument is an EmailEntryNavArgs stored under the key "navArgs". fromBundle
 * checks that this value is present, is of a type a Bundle can hold, and is non-null before
 * wrapping it, and throws otherwise.
 */
package com.renterio.onboarding.ui.signup.emailentry

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.onboarding.ui.signup.emailentry.model.EmailEntryNavArgs
import java.io.Serializable

data class EmailEntryFragmentArgs(val navArgs: EmailEntryNavArgs) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailEntryFragmentArgs {
            // Sets the class loader so that a Parcelable value of an app class can be unmarshalled
            // from the Bundle.
            bundle.setClassLoader(EmailEntryFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("navArgs")) {
                throw IllegalArgumentException("Required argument \"navArgs\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(EmailEntryNavArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(EmailEntryNavArgs::class.java)
            ) {
                throw UnsupportedOperationException(
                    EmailEntryNavArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A value of another type under this key fails the cast with a ClassCastException
            // instead of returning null.
            val navArgs = bundle.get("navArgs") as EmailEntryNavArgs?
                ?: throw IllegalArgumentException("Argument \"navArgs\" is marked as non-null but was passed a null value.")
            return EmailEntryFragmentArgs(navArgs)
        }
    }
}
