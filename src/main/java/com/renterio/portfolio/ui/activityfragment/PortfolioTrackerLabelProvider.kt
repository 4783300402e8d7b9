/*
 * Builds Koin parameters from the fragment's serializable "portfolioType" argument, and
 * requireArguments() throws when arguments are absent.
 */
package com.renterio.portfolio.ui.activityfragment

import com.renterio.investments.common.PortfolioType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

val PortfolioTrackerFragment.portfolioTypeParameters: () -> ParametersHolder
    get() = {
        parametersOf(requireArguments().getSerializable("portfolioType") as PortfolioType)
    }
