/*
 * Looks up switching addresses for a postcode and reports the outcome through one-shot view
 * effects and navigation events. findMyAddress posts Loading and then runs
 * GetSwitchingAddressesUseCase, passing viewModelScope. The result is routed to handleResult on
 * success or to handleAddressFailure on failure. A non-empty result posts Success and then
 * navigation to the address list, and carries isEdit forward to that list.
 */
package com.renterio.app.features.switching.view.viewmodels.energy

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.address.view.models.AddressResultStatus
import com.renterio.app.features.switching.models.energy.SwitchingAddress
import com.renterio.app.features.switching.usecase.energy.GetSwitchingAddressesUseCase
import com.renterio.app.features.switching.view.models.AddressTitle
import com.renterio.app.features.switching.view.models.energy.AddressViewList
import com.renterio.app.features.switching.view.models.energy.FindAddressNavigation
import com.renterio.app.features.switching.view.models.energy.FindAddressViewEffect
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onFailure
import com.renterio.core.onSuccess

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FindAddressViewModel(private val isEdit: Boolean) : ViewModel(), KoinComponent {

    private val getSwitchingAddressesUseCase: GetSwitchingAddressesUseCase by inject()
    val findAddressViewEffect = SingleLiveEvent<FindAddressViewEffect>()
    val findAddressNavigation = SingleLiveEvent<FindAddressNavigation>()
    val status = SingleLiveEvent<AddressResultStatus>()
    /**
     * The title depends only on isEdit, which is fixed at construction.
     */
    val addressTitleLiveData: MutableLiveData<AddressTitle> by lazy {
        MutableLiveData(AddressTitle(isEdit))
    }


    fun findMyAddress(postalCode: String) {
        findAddressViewEffect.postValue(FindAddressViewEffect.Loading)
        getSwitchingAddressesUseCase(GetSwitchingAddressesUseCase.Params(postalCode), viewModelScope) {
            it.onSuccess(::handleResult).onFailure(::handleAddressFailure)
        }
    }

    /**
     * The failure itself is never inspected, so every kind of failure produces the same Failure
     * effect.
     */
    fun handleAddressFailure(failure: Failure) {
        findAddressViewEffect.postValue(FindAddressViewEffect.Failure)
    }

    /**
     * An empty list counts as its own outcome, not as a failure. A postcode with zero matches
     * posts AddressListEmpty and no navigation. A postcode with three matches posts Success and
     * navigates with all three.
     */
    fun handleResult(addressResult: List<SwitchingAddress>) = when (addressResult.isEmpty()) {
        true -> {
            findAddressViewEffect.postValue(FindAddressViewEffect.AddressListEmpty)
        }
        false -> {
            storeAddressLookupList(addressResult)
        }
    }


    private fun storeAddressLookupList(result: List<SwitchingAddress>) {
        findAddressViewEffect.postValue(FindAddressViewEffect.Success)
        // The models are converted with AddressViewList.fromModelList before being passed on, and
        // isEdit travels with them unchanged.
        findAddressNavigation.postValue(
            FindAddressNavigation.AddressList(
                AddressViewList.fromModelList(result),
                isEdit
            )
        )
    }

    fun backPressed() {
        findAddressNavigation.postValue(FindAddressNavigation.GoBack)
    }
}
