/*
 * Click listener that pops the fragment's back stack to the crypto onboarding nav graph, which
 * leaves the onboarding flow, whatever action value it was given.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import android.view.View
import androidx.navigation.fragment.findNavController
import app.crypto.resources.ViewIds

class OnboardingNavClickListener(private val fragment: RouterFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // Passing true for inclusive also removes the onboarding graph's own entry.
            0 -> fragment.findNavController().popBackStack(ViewIds.nav_graph_crypto_onboarding, true)
            else -> fragment.findNavController().popBackStack(ViewIds.nav_graph_crypto_onboarding, true)
        }
    }
}
