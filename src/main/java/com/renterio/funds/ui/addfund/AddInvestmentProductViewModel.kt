/*
 * A ViewModel that keeps the product id, repository, use case and tracker it is given, along with
 * a UnicastLiveData of AddInvestmentProductEvent. showFailure posts Failure to that stream, and
 * kind 3 of AddInvestmentProductCallback posts Completed2 to it.
 */
package com.renterio.funds.ui.addfund

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import com.renterio.funds.domain.usecases.GetInvestedProductUseCase
import livedata.UnicastLiveData
import portfolio.PortfolioRepository

class AddInvestmentProductViewModel (
    private val productId: String,
    private val investmentPortfolioRepository: PortfolioRepository,
    private val addFundUseCase: GetInvestedProductUseCase,
    private val analyticsUseCase: AnalyticsTracker,
    )
    : ViewModel() {

    fun showFailure(){
        event.post(AddInvestmentProductEvent.Failure)
    }
    val event = UnicastLiveData<AddInvestmentProductEvent>()
}
