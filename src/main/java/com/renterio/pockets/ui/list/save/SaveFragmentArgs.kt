/*
 * Holds the Save screen's navigation arguments and rebuilds them from a Bundle, falling back to
 * the constructor defaults for each absent key.
 */
package com.renterio.pockets.ui.list.save

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SaveFragmentArgs(
    val accountId: String? = null,
    val navigatedFromOnboarding: Boolean = false,
    val withBriteRenDeposit: Boolean = false,
) : NavArgs {
    @Suppress("ComplexMethod")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaveFragmentArgs {
            // The loader is set before any read so that the bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = SaveFragmentArgs::class.java.classLoader
            // Each key is optional and read independently. For example, a bundle holding only
            // accountId = "a1" gives SaveFragmentArgs("a1", false, false).
            return SaveFragmentArgs(
                if (bundle.containsKey("accountId")) {
                    // If the key is present but stored as null, accountId is still null.
                    bundle.getString("accountId")
                } else {
                    null
                },
                if (bundle.containsKey("navigatedFromOnboarding")) {
                    bundle.getBoolean("navigatedFromOnboarding")
                } else {
                    false
                },
                if (bundle.containsKey("withBriteRenDeposit")) {
                    bundle.getBoolean("withBriteRenDeposit")
                } else {
                    false
                },
            )
        }
    }
}
