/*
 * Handles the results the coin details screen receives. Kind 0 takes the config Either and stores
 * country code and feature flags through kind 1. It then passes CoinDetailsFetchAction kind 0 to
 * andThen to start the fetches. Kind 2 splits the investment Either into kind 3, which shows the
 * investment, and kind 4, which tracks the failure and falls back to CoinInvestment.None. Kind 5
 * tracks a details failure and switches the content to the error state. Kind 6 sets the alerts
 * mode from the alert list, and any other kind marks alerts unavailable.
 */
package com.renterio.crypto_impl.ui.coindetails

import com.renterio.analytics.models.ALL_EXCEPT_FIREBASE
import com.renterio.config.models.Config
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.andThen
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.crypto.domain.models.CoinInvestment
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics.Event
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics.Page
import com.renterio.investments.pricealerts.domain.model.PriceAlert
import kotlinx.coroutines.flow.update
import app.analytics.param.ReasonParam

/** Result callbacks of [CryptoCoinDetailsViewModel]; [kind] selects which one runs. */
class CoinDetailsResultHandler(
    val viewModel: CryptoCoinDetailsViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val either = p0 as Either<*, *>
                either.onRight(CoinDetailsResultHandler(viewModel, 1))
                // There is no onLeft here, so a failed config leaves sourceScreen and features
                // unchanged.
                either.andThen(CoinDetailsFetchAction(viewModel, 0))
            }
            1 -> {
                (p0 as Config).let { config ->
                    viewModel.sourceScreen = config.countryCode
                    viewModel.features = config.featureFlags
                }
            }
            2 -> {
                val either = p0 as Either<*, *>
                either.onRight(CoinDetailsResultHandler(viewModel, 3))
                either.onLeft(CoinDetailsResultHandler(viewModel, 4))
            }
            3 -> {
                viewModel.updateInvestment(investment = p0 as CoinInvestment)
            }
            4 -> {
                // A null failureMessage is reported with the fixed reason
                // fetch_coin_investment_failed instead.
                viewModel.analyticsUseCase.trackProperties(
                    Event.CRYPTO_ERROR,
                    listOf(Page.INSTRUMENT, ReasonParam((p0 as Failure).failureMessage ?: "fetch_coin_investment_failed")),
                    ALL_EXCEPT_FIREBASE,
                )
                // None gives updateInvestment a value even when the fetch fails.
                viewModel.updateInvestment(investment = CoinInvestment.None)
            }
            5 -> {
                viewModel.analyticsUseCase.trackProperties(
                    Event.CRYPTO_ERROR,
                    listOf(Page.INSTRUMENT, ReasonParam((p0 as Failure).failureMessage ?: "fetch_coin_details_failed")),
                    ALL_EXCEPT_FIREBASE,
                )
                viewModel.state.update { state ->
                    state.copy(
                        contentState = CoinDetailsState.CoinDetailsStateError.INSTANCE,
                    )
                }
            }
            // Only the symbol is compared, and one matching alert is enough for HAS_ALERTS; an
            // empty list or no match gives NO_ALERTS.
            6 -> {
                (p0 as List<PriceAlert>).find { priceAlert -> priceAlert.symbol == viewModel.coinSymbol }?.let {
                    CryptoCoinDetailsViewModel.setPriceAlertsMode(viewModel, CryptoCoinDetailsView.PriceAlertsMode.HAS_ALERTS)
                } ?: CryptoCoinDetailsViewModel.setPriceAlertsMode(viewModel, CryptoCoinDetailsView.PriceAlertsMode.NO_ALERTS)
            }
            else -> {
                CryptoCoinDetailsViewModel.setPriceAlertsMode(viewModel, CryptoCoinDetailsView.PriceAlertsMode.UNAVAILABLE)
            }
        }
    }
}
