/*
 * Backs the order details screen with a state LiveData and an event stream. It fetches the order
 * by id on the view model's scope and hands the result to ResultHandler, which writes back into
 * both. The button state lives only inside a content state, so updateCtaState does nothing until a
 * load has succeeded.
 */
package com.renterio.portfolio.ui.stockorderdetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.tracking.AnalyticsTracker
import com.renterio.portfolio.domain.usecases.GetAccountDetailsUseCase
import com.renterio.portfolio.domain.usecases.GetStockOrderUseCase
import livedata.UnicastLiveData

class StockOrderDetailsViewModel(
    internal val orderId: String,
    internal val analyticsUseCase: AnalyticsTracker,
    private val getStockOrderDetailsUseCase: GetStockOrderUseCase,
    internal val cancelStockOrderUseCase: GetAccountDetailsUseCase,
) : ViewModel() {

    /**
     * Written both here and by ResultHandler. Assigning value directly requires the main thread.
     */
    internal val state = MutableLiveData<StockOrderDetailsState>()
    internal val events = UnicastLiveData<StockOrderDetailsEvent>()

    fun updateCtaState(ctaState: StockOrderDetailsButtonState) {
        // Rebuilds the content state with only the button state replaced. While loading, or before
        // any state exists, the call is dropped.
        when (val value = state.value) {
            is StockOrderDetailsState.ContentState -> this.state.value = StockOrderDetailsState.ContentState(
                status = value.status,
                displayName = value.displayName,
                orderType = value.orderType,
                logo = value.logo,
                units = value.units,
                createdAt = value.createdAt,
                completedAt = value.completedAt,
                cancelledAt = value.cancelledAt,
                pricePerUnit = value.pricePerUnit,
                commission = value.commission,
                totalCost = value.totalCost,
                documentUrl = value.documentUrl,
                ctaState = ctaState,
                accountName = value.accountName
            )
            else -> {
                // no-op
            }
        }

    }

    fun loadStockOrderDetails() {
        // Loading is set first, so a reload replaces the current content until the fetch returns.
        state.value = StockOrderDetailsState.Loading

        getStockOrderDetailsUseCase(
            GetStockOrderUseCase.Params(orderId),
            viewModelScope,
            onResult = ResultHandler(this, 0)
        )
    }
}
