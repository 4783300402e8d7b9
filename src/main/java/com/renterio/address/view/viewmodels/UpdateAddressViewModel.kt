/*
 * Holds the address being edited on an update screen and exposes it through two LiveData states
 * plus one-off effects. Construction starts fetching the user's last address, which
 * updateAddressResult writes into both states. handleResult and handleAddressFailure turn an
 * Either outcome, as delivered by UpdateAddressViewModelCallback, into a SuccessfulCall or
 * FailedCall effect.
 */
package com.renterio.address.view.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.address.models.AddressResult
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.address.view.models.UpdateAddressView
import com.renterio.core.Failure
import com.renterio.core.onRight
import com.renterio.rest.interactor.operation
import livedata.UnicastLiveData
import address.usecase.DeleteAddressInteractor
import address.usecase.SaveAddressInteractor

internal class UpdateAddressViewModel(
    private val sourceType: ChangeAddressSource,
    private val addressCreateUseCase: SaveAddressInteractor,
    getUserLastAddress: DeleteAddressInteractor,
) : ViewModel() {

    /**
     * Must stay above addressResultState, whose initializer reads it, because property
     * initializers run in declaration order.
     */
    var addressResult: AddressResult = AddressResult()

    val findYourAddressState = MutableLiveData(UpdateAddressView.FindYourAddressState())
    val addressResultState = MutableLiveData(UpdateAddressView.AddressResultState.fromDomain(addressResult))
    val effects = UnicastLiveData<UpdateAddressView.Effect>()

    init {
        getUserLastAddress.operation(viewModelScope) { either ->
            either.onRight { updateAddressResult(it) }
        }
    }

    fun updateAddressResult(addressResult: AddressResult) {
        this.addressResult = addressResult
        // Assigning value requires the main thread, unlike the postValue below; ukOnly is true
        // only for country GB.
        findYourAddressState.value = findYourAddressState.value?.copy(ukOnly = addressResult.country == "GB")
        addressResultState.postValue(UpdateAddressView.AddressResultState.fromDomain(addressResult))
    }

    fun handleAddressFailure(failure: Failure) {
        // An Error with no message yields an empty string, while any other failure yields a null
        // message.
        effects.value = when (failure) {
            is Failure.Error -> UpdateAddressView.Effect.FailedCall(errorMessage = failure.message ?: "")
            else -> UpdateAddressView.Effect.FailedCall(errorMessage = null)
        }
    }

    fun handleResult(result: AddressResult) {
        this.addressResult = result
        effects.postValue(UpdateAddressView.Effect.SuccessfulCall(result))
    }
}
