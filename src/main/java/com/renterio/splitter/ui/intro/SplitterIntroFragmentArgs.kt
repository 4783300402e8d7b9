/*
 * Holds the intro screen's navigation argument and rebuilds it from a `Bundle`, treating a missing
 * `isFinishingOnboarding` key as false.
 */
package com.renterio.splitter.ui.intro

import android.os.Bundle
import androidx.navigation.NavArgs

data class SplitterIntroFragmentArgs(val isFinishingOnboarding: Boolean = false) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SplitterIntroFragmentArgs {
            // Sets the class loader on the bundle before reading it.
            bundle.classLoader = SplitterIntroFragmentArgs::class.java.classLoader
            return SplitterIntroFragmentArgs(
                if (bundle.containsKey("isFinishingOnboarding")) {
                    bundle.getBoolean("isFinishingOnboarding")
                } else {
                    false
                },
            )
        }
    }
}
