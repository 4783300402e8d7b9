/*
 * Runs the view model's no-argument steps. Kind 0 starts the details, investment and alert fetches
 * one after another, and each one reports to its own handler. Any other kind clears isRefreshing.
 */
package com.renterio.crypto_impl.ui.coindetails

import androidx.lifecycle.viewModelScope
import com.renterio.crypto.domain.usecases.GetCoinInvestmentUseCase
import com.renterio.crypto.domain.usecases.GetCryptoCoinUseCase

/** Actions of [CryptoCoinDetailsViewModel] run without arguments; [kind] selects which one runs. */
class CoinDetailsFetchAction(
    val viewModel: CryptoCoinDetailsViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // sourceScreen holds the country code written by CoinDetailsResultHandler kind 1,
                // so the config result must be handled first, or the disclaimer check sees
                // whatever sourceScreen held before.
                val countryCode = viewModel.sourceScreen
                val coinSymbol = viewModel.coinSymbol

                // fetch details
                viewModel.getCryptoCoinDetailsUseCase(
                    params = GetCryptoCoinUseCase.Params(coinSymbol),
                    scope = viewModel.viewModelScope,
                    onResult = CoinDetailsCoinHandler(viewModel, countryCode, 0),
                )

                // fetch investments
                viewModel.getCryptoCoinInvestmentUseCase(
                    params = GetCoinInvestmentUseCase.Params(coinSymbol),
                    scope = viewModel.viewModelScope,
                    onResult = CoinDetailsResultHandler(viewModel, 2),
                )

                // fetch alerts
                viewModel.fetchAlerts()
            }
            else -> {
                // Reached through CoinDetailsCoinHandler kind 0, which passes this action to
                // andThen on the details result.
                viewModel.isRefreshing = false
            }
        }
    }
}
