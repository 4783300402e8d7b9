/*
 * Reads the resolver's two optional navigation arguments from a Bundle and uses defaults for
 * missing keys: null for regularId and false for edit.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

public data class RegularsDestinationResolverArgs(
    public val regularId: String? = null,
    public val edit: Boolean = false,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): RegularsDestinationResolverArgs {
            bundle.setClassLoader(RegularsDestinationResolverArgs::class.java.classLoader)
            // A regularId key that is present but holds null still yields null, and no error is
            // raised.
            return RegularsDestinationResolverArgs(
                if (bundle.containsKey("regularId")) bundle.getString("regularId") else null,
                if (bundle.containsKey("edit")) bundle.getBoolean("edit") else false,
            )
        }
    }
}
