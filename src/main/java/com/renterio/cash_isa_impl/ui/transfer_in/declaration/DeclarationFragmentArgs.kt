/*
 * Rebuilds the declaration screen's navigation arguments from a Bundle, requiring a non-null
 * criteria entry and rejecting any other shape with an exception.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.declaration

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import java.io.Serializable

data class DeclarationFragmentArgs(
    val criteria: IsaCreationCriteria
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeclarationFragmentArgs {
            // Sets the class loader so the stored criteria object can be unmarshalled with this
            // module's classes.
            bundle.classLoader = DeclarationFragmentArgs::class.java.classLoader
            val normalizedCriteria: IsaCreationCriteria?
            if (bundle.containsKey("criteria")) {
                // Reads the value only if IsaCreationCriteria is Parcelable or Serializable;
                // otherwise it throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(IsaCreationCriteria::class.java) ||
                    Serializable::class.java.isAssignableFrom(IsaCreationCriteria::class.java)
                ) {
                    // A present key holding null still fails, so callers never get a null
                    // criteria.
                    normalizedCriteria = bundle.get("criteria") as IsaCreationCriteria?
                    if (normalizedCriteria == null) {
                        throw IllegalArgumentException("Argument \"criteria\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${IsaCreationCriteria::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key has no fallback default.
                throw IllegalArgumentException("Required argument \"criteria\" is missing and does not have an android:defaultValue")
            }
            return DeclarationFragmentArgs(normalizedCriteria)
        }
    }
}
