/*
 * Routes a loaded result back into MoreInfoViewModel according to the type it was built with.
 */
package com.renterio.pockets.ui.details.moreInfo

import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.money_market_fund.domain.models.MmfUserInvestment
import com.renterio.pockets.ui.analytics.MmfAnalytics
import com.renterio.recurring_deposits.domain.models.SolsaTia
import kotlinx.coroutines.launch

/**
 * Type 0 expects an MmfUserInvestment and returns Unit. Any other type expects a SolsaTia
 * and returns the result of applySolsaTia.
 */
class MoreInfoResultHandler(private val viewModel: MoreInfoViewModel, private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(other: Any?): Any? {
        when (type) {
            0 ->{
                // A value that is not an MmfUserInvestment, including null, makes this cast throw.
                val investment = other as MmfUserInvestment
                // Only the load runs in a launched coroutine, so fetchMmfSolsaTia and the
                // analytics event below start without waiting for it to finish.
                viewModel.viewModelScope.launch {
                    viewModel.onMmfUserInvestmentLoaded(investment)
                }
                // The SolsaTia fetch is keyed by the investment's product id.
                viewModel.fetchMmfSolsaTia(investment.productInfo.id)
                viewModel.analyticsUseCase.trackEvent(MmfAnalytics.MmfEvents.MMF_POCKET, listOf(MmfAnalytics.Property.Pages.MORE_INFO_SCREEN), ALL_EXCEPT_MIXPANEL)
                return Unit
            }
            else ->{
                // As with type 0, a value of another type, or null, makes the cast throw before
                // applySolsaTia is reached.
                return viewModel.applySolsaTia(other as SolsaTia)
            }
        }
    }
}
