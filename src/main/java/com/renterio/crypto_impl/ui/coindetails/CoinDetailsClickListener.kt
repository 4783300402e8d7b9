/*
 * Turns clicks on the coin details views into view-model calls, with the kind code given at
 * construction picking the action. Codes 0, 1 and 3 go straight to the view model's back, sell and
 * invest handlers, and any code outside 0–3 also calls invest. Code 2 is a retry that acts only
 * while the content is in the error state.
 */
package com.renterio.crypto_impl.ui.coindetails

import android.view.View
import app.analytics.param.SymbolParam
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.crypto_impl.ui.analytics.CryptoAnalytics
import kotlinx.coroutines.flow.update

/**
 * Click handler shared by the coin details views; [kind] selects the action.
 */
internal class CoinDetailsClickListener(
    val fragment: CryptoCoinDetailsFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = this.fragment
        when (kind) {
            0 -> fragment.coinDetailsViewModel.onBackPressed()
            1 -> fragment.coinDetailsViewModel.onSellPressed()
            2 -> {
                val viewModel = fragment.coinDetailsViewModel
                val state = viewModel.state
                // Retry is only possible from the error state
                if (state.value.contentState is CoinDetailsState.CoinDetailsStateError) {
                    // Switching to Loading first means further retry clicks fail the error check
                    // and do nothing until the state becomes an error again.
                    state.update { x -> x.copy(contentState = CoinDetailsState.CoinDetailsStateLoading.INSTANCE) }
                    viewModel.analyticsUseCase.trackProperties(
                        CryptoAnalytics.Event.CRYPTO_SCREEN,
                        listOf<EventParameter>(CryptoAnalytics.Page.INSTRUMENT, SymbolParam(viewModel.coinSymbol)),
                        ALL_EXCEPT_MIXPANEL_AND_FIREBASE
                    )
                    // lastFetchTime is zeroed before fetchCoinDetailsData runs, so that call sees
                    // no earlier fetch time.
                    viewModel.lastFetchTime = 0L
                    viewModel.fetchCoinDetailsData()
                }
            }
            3 -> fragment.coinDetailsViewModel.onInvestPressed()
            else -> fragment.coinDetailsViewModel.onInvestPressed()
        }
    }
}
