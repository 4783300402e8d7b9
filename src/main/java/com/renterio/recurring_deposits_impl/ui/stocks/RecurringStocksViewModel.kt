/*
 * Holds the state of the recurring stock orders screen and turns user events into analytics calls
 * and one-off UI events. The state starts as Loading. AddTap runs fetchOrders, which resets the
 * state to Loading and collects the repository flow. Each successful list becomes Content, and
 * each failure becomes Error. Row taps, retry and back presses push values into a shared flow that
 * the UI reads through events, and row taps and retry also record analytics first.
 */
package com.renterio.recurring_deposits_impl.ui.stocks

import analytics.tracking.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.onLeft
import com.renterio.core.onRight
import com.renterio.investments_api.stocks.recurringorders.domain.model.AccountType
import com.renterio.investments_api.stocks.recurringorders.domain.model.SolsaTia
import com.renterio.recurring_deposits_impl.ui.analytics.RecurringOrdersEvents
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import repository.RecurringOrdersRepository
import synodex.IconData
import synodex.PocketSource

class RecurringStocksViewModel(
    private val recurringOrdersRepository: RecurringOrdersRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    /**
     * Stays Loading until an AddTap starts a fetch. It is exposed through state typed as
     * StateFlow, so callers see no setter.
     */
    private val mutableState = MutableStateFlow<StocksState>(StocksState.Loading)
    val state: StateFlow<StocksState> = mutableState

    /**
     * Has no replay and no buffer. An emit while no one collects is dropped, and with collectors
     * present emit suspends until each has received it.
     */
    private val eventChannel = MutableSharedFlow<RecurringStocksUiState>()
    val events: Flow<RecurringStocksUiState> = eventChannel

    fun onEvent(action: StocksEvent) {
        // Each event gets its own coroutine in viewModelScope, so a suspended emit never blocks
        // the caller. Pending work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (action) {
                StocksEvent.AddTap -> {
                    // fetchOrders launches its own coroutine and returns at once. Each AddTap
                    // starts another collection of the repository flow alongside any earlier one.
                    fetchOrders()
                }
                is StocksEvent.RowTap -> {
                    val orderId = action.item.id
                    // The tap is recorded with the order id as a property before the navigation
                    // event is sent.
                    analyticsUseCase.trackProperties(
                        event = RecurringOrdersEvents.StockRecurringOrdersTap,
                        properties = listOf(
                            RecurringOrdersEvents.StockRecurringOrdersTap.SolsaTiaRow(orderId),
                        ),
                    )
                    eventChannel.emit(ToOrderDetailsScreen(orderId))
                }
                StocksEvent.RetryClick -> {
                    analyticsUseCase.trackProperties(
                        event = RecurringOrdersEvents.RecurringOrdersTap,
                        properties = listOf(RecurringOrdersEvents.StockRecurringOrdersTap.CtaTap.NEW_RECURRING_ORDER),
                    )
                    eventChannel.emit(RecurringStocksLoaded.INSTANCE)
                }
                StocksEvent.BackPressed -> {
                    eventChannel.emit(RecurringStocksIdle.INSTANCE)
                }
            }
        }
    }

    private fun fetchOrders() {
        viewModelScope.launch {
            mutableState.update { StocksState.Loading }
            // distinctUntilChanged drops a result equal to the previous one, so identical repeats
            // do not rebuild the list. collect keeps running for as long as the repository flow
            // stays active.
            recurringOrdersRepository.getAllRecurringOrders().distinctUntilChanged().collect { result: Either<Failure, List<SolsaTia>> ->
                result.onRight { orders ->
                    mutableState.update {
                        // Example: an order whose nextOn is null gets the subtitle "". An
                        // INSTITUTION order with a null accountImageUrl becomes a FundingSource
                        // whose logoUrl is "". The list is converted to the ImmutableList that
                        // StockItemsContent takes.
                        StocksState.Content(
                            stockList = orders.map { order ->
                                Item(
                                    id = order.orderId,
                                    title = order.productName,
                                    subtitle = order.frequencyOption.nextOn ?: "",
                                    amount = order.amount,
                                    frequencyRate = order.frequencyOption.frequency,
                                    source = when (order.accountType) {
                                        AccountType.POCKET -> PocketSource.PrimaryPocket
                                        AccountType.INSTITUTION -> PocketSource.FundingSource(
                                            logoUrl = order.accountImageUrl ?: "",
                                        )
                                    },
                                    accountIcon = IconData.Link(order.productLogoUrl),
                                )
                            }.toImmutableList(),
                        )
                    }
                }
                // A failure replaces any shown content with Error. A later successful result from
                // the same flow brings Content back.
                result.onLeft {
                    mutableState.update { StocksState.Error }
                }
            }
        }
    }
}
