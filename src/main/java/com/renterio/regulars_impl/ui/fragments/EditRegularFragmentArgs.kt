/*
 * Reads the edit screen's navigation arguments from a Bundle.
 */
package com.renterio.regulars_impl.ui.fragments

import android.os.Bundle

data class EditRegularFragmentArgs(val regularId: String? = null) : androidx.navigation.NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditRegularFragmentArgs {
            // A missing key gives a null regularId, which is also what the resolver passes when it
            // opens the screen for a new regular.
            bundle.classLoader = EditRegularFragmentArgs::class.java.classLoader
            return EditRegularFragmentArgs(
                if (bundle.containsKey("regularId"))
                    bundle.getString("regularId")
                else
                    null
            )
        }
    }
}
