/*
 * Runs one postal code lookup for a search screen and exposes its progress as a state. The postal
 * code and collaborators come in through the constructor, and the screen calls initialize. That
 * call sends an analytics event and sets Loading, which is then replaced with ResultsFound or
 * FailedToGetData when the repository answers.
 */
package com.renterio.address.view.viewmodels

import address.repository.AddressRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.address.analytics.RetrieveAddress
import com.renterio.address.analytics.RetrieveAddressPage
import com.renterio.address.analytics.RetrieveAddressSource
import com.renterio.address.view.models.AddressSearchView
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_FIREBASE
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.launch
import analytics.tracking.AnalyticsTracker
import livedata.UnicastLiveData

/**
 * The [AddressSearchViewModel] is only responsible for listening retrieving the address lookup results,
 * updating the state and analytics.
 */
internal class AddressSearchViewModel(
    private val postalCode: String,
    private val addressRepository: AddressRepository,
    private val analyticsUseCase: AnalyticsTracker,
) : ViewModel() {

    val state = MutableLiveData<AddressSearchView.State>()
    val effects = UnicastLiveData<AddressSearchView.Effect>()

    /**
     * Each call sends the event again and starts a new lookup.
     */
    fun initialize() {
        analyticsUseCase.trackProperties(
            event = RetrieveAddress.FIND_ADDRESS,
            properties = mutableListOf(RetrieveAddressPage.FIND_ADDRESS, RetrieveAddressSource.FIND_ADDRESS),
            channels = ALL_EXCEPT_MIXPANEL_AND_FIREBASE
        )
        state.value = AddressSearchView.State.Loading
        // viewModelScope runs on the main dispatcher, so setting state.value inside the coroutine
        // is allowed, and the lookup is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            addressRepository.lookupAddress(postalCode).apply {
                onRight { state.value = AddressSearchView.State.ResultsFound(it, postalCode) }
                onLeft { state.value = AddressSearchView.State.FailedToGetData }
            }
        }
    }
}
