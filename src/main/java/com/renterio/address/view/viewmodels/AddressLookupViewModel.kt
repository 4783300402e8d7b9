/*
 * Looks up addresses for a postal code and reports progress and results through observable
 * holders. findMyAddress posts EXECUTING_CALL at once, then runs the repository lookup in
 * viewModelScope and posts a status and, on success, the result list.
 */
package com.renterio.address.view.viewmodels

import address.repository.AddressRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.address.models.AddressResultList
import com.renterio.address.models.AddressViewResults
import com.renterio.address.view.models.AddressResultStatus
import com.renterio.core.onLeft
import com.renterio.core.onRight
import kotlinx.coroutines.launch
import livedata.UnicastLiveData
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddressLookupViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved from Koin lazily, on first use inside findMyAddress.
     */
    private val addressRepository: AddressRepository by inject()
    val addressResultList = UnicastLiveData<AddressResultList>()
    val addressViewResults = UnicastLiveData<AddressViewResults>()
    val resultStatus = UnicastLiveData<AddressResultStatus>()
    private val emptyAddressResultList = AddressResultList(list = emptyList())

    /* Address Lookup uses Postal Code as search field. */
    fun findMyAddress(postalCode: String) {
        resultStatus.postValue(AddressResultStatus.EXECUTING_CALL)

        viewModelScope.launch {
            addressRepository.lookupAddress(postalCode).apply {
                onRight {
                    resultStatus.postValue(AddressResultStatus.SUCCESSFUL_CALL)
                    addressResultList.postValue(it)
                }
                // A failed lookup posts only FAILED_CALL; addressResultList gets no new value.
                onLeft { resultStatus.postValue(AddressResultStatus.FAILED_CALL) }
            }
        }
    }
}
