/*
 * Moves the two screen flags to and from a Bundle. toBundle and fromBundle use the same keys, and
 * a missing key reads as false, matching the constructor defaults.
 */
package com.renterio.pockets.ui.interest

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the interest upsell screen
 */
data class InterestUpsellFragmentArgs(
    val canNavigateToInterestTerms: Boolean = false,
    val canNavigateHome: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("canNavigateToInterestTerms", this.canNavigateToInterestTerms)
        result.putBoolean("canNavigateHome", this.canNavigateHome)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestUpsellFragmentArgs {
            bundle.classLoader = InterestUpsellFragmentArgs::class.java.classLoader
            // For example, an empty Bundle gives (false, false), and a Bundle holding only
            // canNavigateHome = true gives (false, true).
            return InterestUpsellFragmentArgs(
                if (bundle.containsKey("canNavigateToInterestTerms")) bundle.getBoolean("canNavigateToInterestTerms") else false,
                if (bundle.containsKey("canNavigateHome")) bundle.getBoolean("canNavigateHome") else false
            )
        }
    }
}
