/*
 * Loads a paged activity feed for one subscription into a state flow and turns taps on eligible
 * fund orders into one-off navigation effects. State starts at Loading, then moves to Content on
 * each emitted page set or to NoFeedsFound on failure. Effects travel separately through a shared
 * flow.
 */
package com.renterio.app.features.investments.view.viewmodel.nativeflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.renterio.app.features.investments.view.model.InvestmentTrackerView
import com.renterio.portfolio.domain.models.FeedItem
import com.renterio.portfolio.domain.models.FeedProductFlavor
import com.renterio.portfolio.domain.models.FeedType
import com.renterio.portfolio.domain.usecases.GetFeedsUseCase
import com.renterio.dorvavio.common.domain.models.InvestmentType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class InvestmentTrackerViewModel(
    private val getFeedsUseCase: GetFeedsUseCase
) : ViewModel() {

    private val _state =
        MutableStateFlow<InvestmentTrackerView.State>(InvestmentTrackerView.State.Loading)
    /**
     * Exposes the mutable flow itself rather than a read-only view, so callers can also write to
     * it.
     */
    val state get() = _state

    private val _effects = MutableSharedFlow<InvestmentTrackerView.Effect>()
    val effects = _effects.asSharedFlow()

    fun getFeeds(id: String) {
        val params = GetFeedsUseCase.Params(
            subscriptionId = id,
            coroutineScope = viewModelScope
        )

        // Each call starts a separate collection tied to viewModelScope, which is cancelled along
        // with the view model. An upstream error sets NoFeedsFound and ends that collection.
        getFeedsUseCase(params)
            .onEach { _state.value = InvestmentTrackerView.State.Content(it) }
            .catch { _state.value = InvestmentTrackerView.State.Error.NoFeedsFound }
            .cachedIn(viewModelScope)
            .launchIn(viewModelScope)
    }


    fun feedItemClicked(item: FeedItem) {
        // only fund transaction feed items for non-ETF products
        if (item.itemType == InvestmentType.FUND &&
            item.productFlavor != FeedProductFlavor.ETF &&
            (item.transactionType == FeedType.BUY_ORDER || item.transactionType == FeedType.SELL_ORDER)
        ) {
            // emit suspends, so it runs in a coroutine, and with no replay an effect emitted while
            // nothing collects is dropped. For example, a non-ETF fund BUY_ORDER navigates using
            // item.id, while an ETF SELL_ORDER does nothing.
            viewModelScope.launch {
                _effects.emit(
                    InvestmentTrackerView.Effect.NavigateTo.OpenFundTransactionDetails(
                        orderId = item.id
                    )
                )
            }
        }
    }
}
