/*
 * Rebuilds the errors screen's navigation arguments from a Bundle. fromBundle reads the required
 * "errors" entry as a KYCErrorList and wraps it in this data class. It throws when the key is
 * absent or holds null.
 */
package com.renterio.compliance.ui.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.compliance.domain.models.KYCErrorList
import java.io.Serializable

data class KYCErrorsFragmentArgs(
    val errors: KYCErrorList,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KYCErrorsFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal a parcelled KYCErrorList
            // with this module's classes.
            bundle.classLoader = KYCErrorsFragmentArgs::class.java.classLoader

            val errors: KYCErrorList = when {
                bundle.containsKey("errors") -> {
                    when {
                        // This tests the KYCErrorList class itself, not the stored value, so which
                        // branch runs is fixed for the type and never depends on the bundle's
                        // contents.
                        Parcelable::class.java.isAssignableFrom(KYCErrorList::class.java)
                                || Serializable::class.java.isAssignableFrom(KYCErrorList::class.java) -> {

                            // A stored null becomes IllegalArgumentException, and a value of
                            // another type fails the cast with ClassCastException.
                            bundle.get("errors") as KYCErrorList?
                                ?: throw IllegalArgumentException("Argument \"errors\" is marked as non-null but was passed a null value.")

                        }
                        else -> {
                            throw UnsupportedOperationException(
                                KYCErrorList::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                    }
                }
                else -> {
                    throw IllegalArgumentException("Required argument \"errors\" is missing and does not have an android:defaultValue")
                }
            }
            return KYCErrorsFragmentArgs(errors)
        }
    }

}
