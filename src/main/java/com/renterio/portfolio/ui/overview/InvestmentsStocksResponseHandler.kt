package com.renterio.portfolio.ui.overview

import androidx.lifecycle.viewModelScope
import com.renterio.config.models.Feature
import com.renterio.core.Either
import com.renterio.core.getOrElse
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class InvestmentsStocksResponseHandler(
    private val viewModel: PortfolioOverviewViewModel
) : (Either<*, List<Feature>>) -> Unit {
    override fun invoke(response: Either<*, List<Feature>>) {
        // A failed feature lookup counts as no features, so the watchlist is left as it is (Hidden
        // by default).
        val features = response.getOrElse(emptyList())
        // The watchlist is only loaded when stock investing is enabled
        if (features.contains(Feature.INVESTMENTS_STOCKS)) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                // Each main watchlist loaded is shown (WatchlistUpdateCollector); update is atomic,
                // so concurrent changes to investments or stats are kept.
                PortfolioWatchlistLoader(viewModel)(this)
            }
        }
    }
}
