/*
 * Holds the intro screen's one navigation argument and rebuilds it from a Bundle. A missing
 * "screen" key falls back to "NONE", while a key that is present with a null value throws
 * IllegalArgumentException instead of falling back.
 */
package com.renterio.app.features.investments.view.fragments.nativeflow

import android.os.Bundle
import androidx.navigation.NavArgs

data class InvestmentsIntroFragmentArgs(
    val screen: String = "NONE"
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InvestmentsIntroFragmentArgs {
            bundle.setClassLoader(InvestmentsIntroFragmentArgs::class.java.classLoader)
            val __result = InvestmentsIntroFragmentArgs(
                if (bundle.containsKey("screen")) {
                    val screen = bundle.getString("screen")
                        ?: throw IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.")
                    screen
                } else {
                    "NONE"
                }
            )
            return __result
        }
    }
}
