/*
 * Carries the KYC error list in a Bundle under the "errors" key. toBundle stores it as Parcelable
 * or Serializable, depending on which interface KYCErrorList implements. fromBundle reads the same
 * key back. If the key is missing, the value is null, or the type supports neither interface, an
 * exception is thrown instead of an args object being returned.
 */
package com.renterio.app.features.home.view.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.app.features.home.model.kyc.KYCErrorList
import java.io.Serializable

data class KYCErrorsFragmentArgs(
    val errors: KYCErrorList
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(KYCErrorList::class.java)) {
            result.putParcelable("errors", this.errors as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(KYCErrorList::class.java)) {
            result.putSerializable("errors", this.errors as Serializable)
        } else {
            throw UnsupportedOperationException(
                KYCErrorList::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KYCErrorsFragmentArgs {
            // Setting the class loader lets the bundle resolve the app's KYCErrorList class while
            // reading the value.
            bundle.classLoader = KYCErrorsFragmentArgs::class.java.classLoader
            val __errors : KYCErrorList?
            if (bundle.containsKey("errors")) {
                if (Parcelable::class.java.isAssignableFrom(KYCErrorList::class.java) ||
                    Serializable::class.java.isAssignableFrom(KYCErrorList::class.java)) {
                    // The key can be present with a null value, so null is rejected separately
                    // below.
                    __errors = bundle.get("errors") as KYCErrorList?
                    if (__errors == null) {
                        throw IllegalArgumentException("Argument \"errors\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(KYCErrorList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // The argument has no default, so a bundle without "errors" cannot produce args.
                throw IllegalArgumentException("Required argument \"errors\" is missing and does not have an android:defaultValue")
            }
            return KYCErrorsFragmentArgs(__errors)
        }
    }
}
