/*
 * Acts as a routing step: once its view exists, it forwards to the regulars list when no regularId
 * was given, or to that single regular otherwise. A result bundle made by getBundle with goBack
 * true makes it pop past both the forwarded screen and itself.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.renterio.app.R
import com.renterio.app.navigation.NavigationResult
import com.renterio.app.platform.lifecycle.BaseFragment

class RegularsDestinationResolver : BaseFragment(R.layout.fragment_resolver), NavigationResult {

    private val args by navArgs<RegularsDestinationResolverArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs every time the view is created, not only on first entry.
        handleNavigation()
    }

    override fun onNavigationResult(result: Bundle) {
        if (result.getBoolean(GO_BACK_KEY)) {
            // Pops twice to leave both the current destination and this resolver
            findNavController().popBackStack()
            findNavController().popBackStack()
        }
    }

    private fun handleNavigation() {
        findNavController().navigate(
            if (args.regularId == null) {
                RegularsDestinationResolverDirections.toRegularsFragment()
            } else {
                // The null check above guarantees a non-null id here.
                RegularsDestinationResolverDirections.toRegularFragment(args.regularId!!)
            }
        )
    }

    companion object {
        const val REQUEST_KEY = "SELECT_CATEGORY"
        const val GO_BACK_KEY = "GO_BACK_KEY"

        /**
         * For example, getBundle(true) makes onNavigationResult pop twice, while false or a bundle
         * without the key leaves the stack unchanged.
         */
        fun getBundle(goBack: Boolean): Bundle {
            return bundleOf(
                GO_BACK_KEY to goBack,
            )
        }
    }
}
