/*
 * Rebuilds the summary screen's navigation argument from a Bundle. fromBundle reads the "criteria"
 * entry and wraps it. It throws when the key is absent or when the criteria type is neither
 * Parcelable nor Serializable.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.summary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.cash_isa_impl.domain.IsaCreationCriteria
import java.io.Serializable

public data class SummaryFragmentArgs(
    public val criteria: IsaCreationCriteria?
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): SummaryFragmentArgs {
            // The class loader is set before the entry is read so the stored criteria object can
            // be restored as its own class.
            bundle.classLoader = SummaryFragmentArgs::class.java.classLoader
            val __criteria : IsaCreationCriteria?
            if (bundle.containsKey("criteria")) {
                if (Parcelable::class.java.isAssignableFrom(IsaCreationCriteria::class.java) ||
                        Serializable::class.java.isAssignableFrom(IsaCreationCriteria::class.java)) {
                    // If the key is present but holds null, the criteria are null, which the
                    // nullable field allows.
                    __criteria = bundle.get("criteria") as IsaCreationCriteria?
                } else {
                    throw UnsupportedOperationException("${IsaCreationCriteria::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"criteria\" is missing and does not have an android:defaultValue")
            }
            return SummaryFragmentArgs(__criteria)
        }
    }
}
