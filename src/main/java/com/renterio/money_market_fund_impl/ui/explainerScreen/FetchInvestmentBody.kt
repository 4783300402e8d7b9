/*
 * Loads the fund product and turns the result into explainer screen state. The state is either
 * content with the latest variable annual rate and its update time, or an error whose retry calls
 * initialize.
 */
package com.renterio.money_market_fund_impl.ui.explainerScreen

import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.money_market_fund_impl.ui.analytics.MmfAnalytics
import kotlinx.coroutines.flow.update

internal suspend fun MmfExplainerViewModel.fetchInvestmentBody() {
    mmfProductRepository.fetchMmfInvestment()
        .onRight { mmfProductData ->
            mutableState.update {
                // Set before the new state is emitted, so handlers such as the key investor link
                // find the product once content shows.
                recurringProduct = mmfProductData.productInfo
                MmfExplainerView.State.Content(
                    varAnnualRate = mmfProductData.productInfo.variableAnnualRate.latestValue,
                    lastUpdate = mmfProductData.productInfo.variableAnnualRate.lastUpdate
                )
            }
            trackScreenViewed(MmfAnalytics.Property.Pages.EXPLAINER_SCREEN)
        }.onLeft {
            mutableState.update {
                MmfExplainerView.State.Error(
                    onTryAgainClicked = this::initialize
                )
            }
        }
}
