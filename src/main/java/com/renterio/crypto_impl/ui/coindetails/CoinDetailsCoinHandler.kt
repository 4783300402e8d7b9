/*
 * Turns the coin details result into screen state. Kind 0 takes the Either from the details fetch.
 * Its right value goes to a new handler of kind 1 that carries the same countryCode. Its left
 * value goes to CoinDetailsResultHandler kind 5, which tracks the error and shows the error state.
 * andThen gets CoinDetailsFetchAction kind 1, which clears isRefreshing. Any other kind casts its
 * argument to CryptoCoin, records the fetch time and price on the view model, and rebuilds header,
 * price change, performance, about, stats and disclaimer in one state update.
 */
package com.renterio.crypto_impl.ui.coindetails

import app.crypto.coindetails.PriceChange
import com.renterio.core.Either
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CoinStat
import com.renterio.crypto.domain.models.CryptoCoin
import com.renterio.ui.view.component.KeyValueItem
import com.renterio.ui.view.component.PlumDetailsSectionView
import kotlinx.coroutines.flow.update

/** Handles the coin details result for the given [countryCode]; [kind] selects which step runs. */
class CoinDetailsCoinHandler(
    val viewModel: CryptoCoinDetailsViewModel,
    val countryCode: String,
    val kind: Int,
) : (Any?) -> Unit {
    /**
     * p0 must match kind: an Either for 0 and a CryptoCoin for any other kind, or the cast throws
     * ClassCastException.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val either = p0 as Either<*, *>
                // countryCode is passed on to the new handler so the loaded branch can pick the
                // disclaimer.
                either.onRight(CoinDetailsCoinHandler(viewModel, countryCode, 1))
                either.onLeft(CoinDetailsResultHandler(viewModel, 5))
                either.andThen(CoinDetailsFetchAction(viewModel, 1))
            }
            else -> {
                (p0 as CryptoCoin).let { coin ->
                    viewModel.lastFetchTime = System.currentTimeMillis()
                    // amount keeps the latest price on the view model, outside the state flow.
                    viewModel.amount = coin.price
                    // The details have arrived, so contentState becomes CoinDetailsStateLoaded.
                    // A null or blank about hides the description, and null or empty stats give
                    // NoDetails.
                    viewModel.state.update { state ->
                        state.copy(
                            contentState = CoinDetailsState.CoinDetailsStateLoaded.INSTANCE,
                            header = HeaderData(
                                logoUrl = coin.logoUrl,
                                name = coin.name,
                            ),
                            // The whole-period price until a chart point is picked.
                            priceChange = PriceChange(coin.price, coin.fluctuation, "", false),
                            performance = coin.performance,
                            about = coin.about?.takeIf { it.isNotBlank() }
                                ?.let(PlumDetailsSectionView.Description::Text)
                                ?: PlumDetailsSectionView.Description.HiddenDescription,
                            stats = coin.stats?.takeIf(List<CoinStat>::isNotEmpty)
                                ?.map {
                                    // Each stat becomes one grid cell, kept in the order the list
                                    // gives.
                                    KeyValueItem(
                                        title = it.title,
                                        value = it.value,
                                    )
                                }
                                ?.let(PlumDetailsSectionView.Details::Grid)
                                ?: PlumDetailsSectionView.Details.NoDetails,
                            disclaimer = if (countryCode == "BE") {
                                // Only the exact code "BE" selects the Belgian text; any other
                                // value, blank included, falls to GENERIC.
                                CryptoCoinDetailsView.Disclaimer.BELGIUM
                            } else {
                                CryptoCoinDetailsView.Disclaimer.GENERIC
                            },
                        )
                    }
                }
            }
        }
    }
}
