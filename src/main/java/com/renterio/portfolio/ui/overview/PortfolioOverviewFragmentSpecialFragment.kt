/*
 * A zero-argument function that always returns the fragment it was built with.
 */
package com.renterio.portfolio.ui.overview

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class PortfolioOverviewFragmentSpecialFragment(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
