/*
 * Rebuilds the consent flow's typed navigation arguments from a Bundle. fromBundle insists on a
 * non-null institutionLink. When their keys are absent, origin falls back to null and forFs falls
 * back to true, the same defaults as the constructor.
 */
package com.renterio.banks_impl.ui.consent

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.banks.domain.models.Institution
import java.io.Serializable

data class ConsentFlowFragmentArgs(
    val institutionLink: Institution,
    val origin: String? = null,
    val forFs: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentFlowFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel Institution with
            // this module's classes rather than only the framework's.
            bundle.classLoader = ConsentFlowFragmentArgs::class.java.classLoader
            // A missing key is an error because institutionLink has no default. A key that is
            // present but holds null is caught separately further down.
            if (!bundle.containsKey("institutionLink")) {
                throw IllegalArgumentException("Required argument \"institutionLink\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Institution::class.java) && !Serializable::class.java.isAssignableFrom(
                    Institution::class.java
                )
            ) {
                throw UnsupportedOperationException(Institution::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The untyped get returns the stored value whether it was put as a Parcelable or a
                // Serializable. The nullable cast lets the null case reach the explicit check.
                val institution = bundle["institutionLink"] as Institution?
                if (institution == null) {
                    throw IllegalArgumentException("Argument \"institutionLink\" is marked as non-null but was passed a null value.")
                } else {
                    var origin: String?
                    origin = if (bundle.containsKey("origin")) {
                        bundle.getString("origin")
                    } else {
                        null
                    }

                    // Example: a bundle holding only institutionLink produces origin = null and
                    // forFs = true.
                    val forFs = if (bundle.containsKey("forFs")) {
                        bundle.getBoolean("forFs")
                    } else {
                        true
                    }

                    return ConsentFlowFragmentArgs(institution, origin, forFs)
                }
            }
        }
    }
}
