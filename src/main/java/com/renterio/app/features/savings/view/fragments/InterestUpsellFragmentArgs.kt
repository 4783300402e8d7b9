/*
 * Carries the single boolean navigation argument of the upsell screen to and from a Bundle under
 * the key "canNavigateToInterestTerms". It defaults to false when the argument is absent.
 */
package com.renterio.app.features.savings.view.fragments

import android.os.Bundle

import androidx.navigation.NavArgs

data class InterestUpsellFragmentArgs(
    val canNavigateToInterestTerms: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("canNavigateToInterestTerms", this.canNavigateToInterestTerms)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InterestUpsellFragmentArgs {
            bundle.classLoader = InterestUpsellFragmentArgs::class.java.classLoader
            // A bundle without the key yields false, the same as the constructor default, so a
            // caller that omits the flag still gets valid args.
            val __canNavigateToInterestTerms: Boolean = if (bundle.containsKey("canNavigateToInterestTerms")) {
                bundle.getBoolean("canNavigateToInterestTerms")
            } else {
                false
            }
            return InterestUpsellFragmentArgs(__canNavigateToInterestTerms)
        }
    }
}
