package com.renterio.address.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.address.models.AddressResult
import com.renterio.address.view.models.RetrieveAddressLayout
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.address.view.models.RetrieveAddressView
import analytics.tracking.AnalyticsTracker
import address.usecase.DeleteAddressInteractor
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

internal class RetrieveAddressViewModel(
    private val prefill: RetrieveAddressPrefill,
    private val userLastAddressUseCase: DeleteAddressInteractor,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    var savedAddress: AddressResult? = null
    /**
     * Stays null until the first onAddressSelected.
     */
    private val stateFlow = MutableStateFlow<RetrieveAddressView.State?>(null)
    val state: StateFlow<RetrieveAddressView.State?> = stateFlow.asStateFlow()

    /**
     * A default Channel is rendezvous: send waits for a collector, and receiveAsFlow hands each
     * effect to one collector only.
     */
    private val effectChannel = Channel<RetrieveAddressView.Effect>()
    val effects: Flow<RetrieveAddressView.Effect> = effectChannel.receiveAsFlow()

    var currentAddress = AddressResult()
        private set

    /**
     * Does nothing before the first selection, because copy on a null state yields null.
     */
    fun updateCtaState() {
        if (prefill.shouldEnableCtaIfEdited) {
            stateFlow.update {
                it?.copy(isCtaEnabled = currentAddress != savedAddress)
            }
        }
    }

    /**
     * Fills the state with the prefill data and the given address.
     */
    fun onAddressSelected(address: AddressResult) {
        currentAddress = address
        // Track the fetched address, if not being tracked yet.
        if (savedAddress == null) {
            // Only the first selection becomes the baseline. Later edits are compared to it by
            // equality.
            savedAddress = address.copy()
        }
        // Visibility flags follow the layout. DEFAULT gives (true, false, false) and
        // DEFAULT_WITH_DISABLED_COUNTRY gives (true, true, false).
        stateFlow.value = RetrieveAddressView.State(
            titleResId = prefill.titleResource,
            addressResult = address,
            ukOnly = address.country == "GB",
            headerResId = prefill.headerResource,
            visibility = RetrieveAddressView.CountryAndCountyVisibility(
                prefill.layout == RetrieveAddressLayout.DEFAULT ||
                    prefill.layout == RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                prefill.layout == RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                prefill.layout == RetrieveAddressLayout.DEFAULT_WITH_COUNTRY_PICKER_NOT_COUNTY
            ),
            isCtaEnabled = when (prefill.shouldEnableCtaIfEdited) {
                false -> true
                // On the first selection address equals savedAddress, so the CTA starts disabled
                // until an edit differs.
                true -> address != savedAddress
            }
        )
    }
}
