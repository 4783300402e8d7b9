package com.renterio.portfolio.ui.portfoliofragment

import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.onRight

// Updates the mutual funds flag once the feature list has been loaded.
class PortfolioViewModelCallback(val viewModel: PortfolioViewModel) : (Either<*, List<Feature>>) -> Unit {
    override fun invoke(useCase: Either<*, List<Feature>>) {
        // A Left result leaves the flag unchanged. A Right result sets it true only when
        // MUTUAL_FUNDS is listed.
        useCase.onRight { viewModel.stocksAndFundsFlag.value = it.contains(Feature.MUTUAL_FUNDS) }
    }
}
