/*
 * Holds the state of an address form screen, seeded from a prefill. The init block picks the
 * starting address. onAddressSelected stores it as currentAddress, keeps the first one as
 * savedAddress and rebuilds the whole state from the prefill's titles, layout and CTA rule.
 * updateCtaState recomputes only the CTA flag by comparing currentAddress with savedAddress.
 * One-off effects go through an unlimited channel.
 */
package com.renterio.address.view.viewmodels

import androidx.lifecycle.ViewModel
import com.renterio.address.models.AddressResult
import com.renterio.address.view.models.RetrieveAddressLayout
import com.renterio.address.view.models.RetrieveAddressMode
import com.renterio.address.view.models.RetrieveAddressPrefill
import com.renterio.address.view.models.RetrieveAddressView
import analytics.tracking.AnalyticsTracker
import address.usecase.DeleteAddressInteractor
import androidx.lifecycle.viewModelScope
import com.renterio.core.onRight
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class RetrieveAddressViewModel(
    private val prefill: RetrieveAddressPrefill,
    private val userLastAddressUseCase: DeleteAddressInteractor,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {
    var savedAddress: AddressResult? = null
    /**
     * Stays null until an address is selected, so a Left result, a null user address or a null
     * prefill address leaves it null.
     */
    private val stateFlow = MutableStateFlow<RetrieveAddressView.State?>(null)
    val state: StateFlow<RetrieveAddressView.State?> = stateFlow.asStateFlow()

    /**
     * Unlimited, so the screen's listeners send without waiting for a collector; receiveAsFlow hands
     * each effect to one collector only.
     */
    val effectChannel = Channel<RetrieveAddressView.Effect>(Channel.UNLIMITED)
    val effects: Flow<RetrieveAddressView.Effect> = effectChannel.receiveAsFlow()

    var currentAddress = AddressResult()
        private set

    /**
     * The form starts from the user's current address, fetched once, or from the prefill's own address.
     */
    init {
        when (prefill.mode) {
            RetrieveAddressMode.CURRENT_USER_ADDRESS ->
                userLastAddressUseCase(viewModelScope) { result -> result.onRight { it?.let(::onAddressSelected) } }
            RetrieveAddressMode.CUSTOM_ADDRESS -> prefill.address?.let(::onAddressSelected)
        }
    }

    /**
     * Does nothing while state is null or when the prefill has no edit rule; savedAddress is a
     * public var, so a caller can replace it and call this to recompute.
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
            // Only the first selection sets the baseline, so later selections are compared with it
            // and not with each other.
            savedAddress = address.copy()
        }
        stateFlow.value = RetrieveAddressView.State(
            screenTitle = prefill.titleResource,
            address = address,
            isPostalCodeSearchEnabled = address.country == "GB",
            headerTitle = prefill.headerResource,
            countryCountyVisibility = RetrieveAddressView.CountryAndCountyVisibility(
                prefill.layout == RetrieveAddressLayout.DEFAULT ||
                    prefill.layout == RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                prefill.layout == RetrieveAddressLayout.DEFAULT_WITH_DISABLED_COUNTRY,
                prefill.layout == RetrieveAddressLayout.DEFAULT_WITH_COUNTRY_PICKER_NOT_COUNTY
            ),
            isCtaEnabled = when (prefill.shouldEnableCtaIfEdited) {
                // Without the edit rule the CTA is always enabled. With it, savedAddress was just
                // set to a copy of the first address, so the CTA starts disabled whenever that
                // copy equals its source.
                false -> true
                true -> address != savedAddress
            }
        )
    }
}
