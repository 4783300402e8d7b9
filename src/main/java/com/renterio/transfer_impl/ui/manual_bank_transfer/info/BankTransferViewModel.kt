/*
 * Holds the bank transfer info screen's state and one-shot events: the UI reads state and
 * eventFlow, while actions arrive through onEvent. Calling initialize reports a screen view, then
 * loads the transfer info in a coroutine on the default dispatcher. Each action gets its own
 * coroutine in viewModelScope, so handling stops when the view model is cleared, and separate
 * actions may run at the same time.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.transfer_impl.ui.analytics.BankTransferEvents
import coroutines.dispatchers.DispatcherProvider
import analytics.tracking.AnalyticsTracker
import fundingsource.FundingSourceRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import transfer.api.BankTransferDetailsRepository

class BankTransferViewModel(
    internal val fundingSourceRepository: FundingSourceRepository,
    internal val bankTransferRepository: BankTransferDetailsRepository,
    private val analyticsUseCase: AnalyticsTracker,
    internal val appDispatchers: DispatcherProvider
) : ViewModel() {

    /**
     * Collectors see loading with no error until another state is set.
     */
    internal val mutableState = MutableStateFlow(
        State(isLoading = true, isErrorShowing = false)
    )
    val state = mutableState.asStateFlow()

    /**
     * Has no replay or buffer, so events emitted while nothing collects are lost and never
     * replayed to later collectors.
     */
    internal val eventChannel = MutableSharedFlow<InfoAction>()

    val eventFlow = eventChannel
        .asSharedFlow()

    // Handled off the main thread on the default dispatcher.
    fun onEvent(event: BankTransferInfoAction) {
        viewModelScope.launch(appDispatchers.default) {
            handleEvent(event)
        }
    }

    fun initialize() {
        trackScreenView(null)
        viewModelScope.launch(appDispatchers.default) {
            loadBankTransferInfo()
        }
    }

    fun trackScreenView(screenName: EventParameter?) {
        analyticsUseCase.trackProperties(
            BankTransferEvents.Event.BANK_TRANSFER_SCREEN,
            buildList {
                add(BankTransferEvents.Page.BANK_TRANSFER)
                // A null screenName adds nothing, so the call from initialize sends a one-item
                // list with only the bank transfer page.
                screenName?.let(::add)
            },
            ALL_EXCEPT_MIXPANEL,
        )
    }
}
