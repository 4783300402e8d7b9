/*
 * Keeps the bank-detail values for the details screen and reports its screen-view analytics. The
 * constructor copies three fields from the given details into a read-only state flow. The mutable
 * flow behind it is not kept, so those values do not change for the view model's lifetime. A
 * separate shared flow of DetailsItem values is exposed read-only as actionFlow.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details

import androidx.lifecycle.ViewModel
import com.renterio.analytics.events.EventParameter
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL
import com.renterio.transfer_impl.ui.analytics.BankTransferEvents
import coroutines.dispatchers.DispatcherProvider
import analytics.tracking.AnalyticsTracker
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class BankDetailsViewModel(
    details: BeneficiaryAndBankDetails,
    private val analyticsUseCase: AnalyticsTracker,
    internal val appDispatchers: DispatcherProvider
): ViewModel() {
    val detailsState = MutableStateFlow(
        BankDetailsState(
            details.beneficiaryAddress,
            details.bankName,
            details.bankAddress
        )
    ).asStateFlow()

    /**
     * This uses the default settings, so there is no replay: a value emitted while nothing is
     * collecting is lost.
     */
    internal val actions = MutableSharedFlow<DetailsItem>()

    val actionFlow = actions.asSharedFlow()

    fun trackScreen(
        addPage: EventParameter?
    ) = analyticsUseCase.trackProperties(
        event = BankTransferEvents.Event.BANK_TRANSFER_DETAILS_SCREEN,
        properties = buildList {
            // The more-details page always comes first; for example, a null addPage gives a
            // one-item list.
            add(BankTransferEvents.Page.BANK_TRANSFER_MORE_DETAILS)
            addPage?.let { add(it) }
        },
        channels = ALL_EXCEPT_MIXPANEL,
    )
}
