/*
 * Refetches portfolio performance whenever a fragment result arrives, whatever its request key or
 * contents.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.os.Bundle
import com.renterio.platform.lifecycle.launchOnLifecycle

class PortfolioResultListener(
    private val fragment: PortfolioFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        with(fragment) {
            // Runs on the view lifecycle, so the fetch is tied to the fragment's view rather than
            // the fragment.
            viewLifecycleOwner.launchOnLifecycle {
                viewModel.fetchPerformance()
            }
        }
    }
}
