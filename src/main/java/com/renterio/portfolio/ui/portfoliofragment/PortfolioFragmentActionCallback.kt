package com.renterio.portfolio.ui.portfoliofragment

import kotlin.Unit
import org.koin.core.parameter.parametersOf

class PortfolioFragmentActionCallback(val fragment: PortfolioFragment, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Kinds 0 and 1 return Unit, and any other kind returns the result of parametersOf.
        return when(kind) {
            0 -> with(fragment) { viewModel.onBackPressed(); Unit }
            1 -> with(fragment) { viewModel.onExploreMoreInvestmentsSelected(); Unit }
            else -> with(fragment) { parametersOf(navArgs.portfolioType) }
        }
    }
}
