package com.renterio.app.features.address.view.viewmodel

import android.text.Editable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.address.usecase.AddressCreateUseCase
import com.renterio.app.features.address.view.models.AddressResultStatus
import com.renterio.address.view.models.ChangeAddressSource
import com.renterio.app.features.user.usecase.GetUserUseCase
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import com.renterio.utilities.empty

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Country code compared with the address's country to decide whether the find-your-address option
 * is shown.
 */
private const val FIND_YOUR_ADDRESS_COUNTRY_CODE = "GB"

/**
 * Holds one editable address. It loads the user's current address on creation, collects field
 * edits into addressResult, and submits that address tagged with the value of sourceType.
 */
class UpdateAddressViewModel(
    private val sourceType: ChangeAddressSource
) : ViewModel(), KoinComponent {

    private val addressCreateUseCase: AddressCreateUseCase by inject()

    private val getUserUseCase: GetUserUseCase by inject()

    /**
     * Working copy that the field setters change and updateAddress submits. It is replaced as a
     * whole when a user is loaded or a save succeeds.
     */
    private var addressResult: AddressResult = AddressResult()

    val address = MutableLiveData<AddressResult>()

    val addressResultStatus = SingleLiveEvent<AddressResultStatus>()

    val findYourAddressVisible = SingleLiveEvent<Boolean>()

    init {
        // Runs once for each ViewModel instance; getCurrentAddress can be called again to reload.
        getCurrentAddress()
    }

    fun getCurrentAddress() {
        getUserUseCase(viewModelScope, onResult = { useCase ->
            useCase.onSuccess {
                // Only success is handled; on failure the working copy stays the default
                // AddressResult.
                saveSelectedAddress(it.address)
            }
        })
    }

    fun saveSelectedAddress(addressResult: AddressResult) {
        this.addressResult = addressResult
        updateFindYourAddress(addressResult.country)
        // The posted object is the same instance that the setters later change, so edits alter it
        // without a new post.
        address.postValue(addressResult)
    }

    private fun updateFindYourAddress(countryCode: String?) {
        // For example, "GB" gives true, while "US" or a null country gives false.
        findYourAddressVisible.postValue(countryCode == FIND_YOUR_ADDRESS_COUNTRY_CODE)
    }

    fun saveYourAddressLine1(editable: Editable?) {
        // A null Editable sets the field to an empty string rather than keeping the previous
        // value.
        addressResult.line1 = editable?.toString() ?: String.empty()
    }

    fun saveYourAddressLine2(editable: Editable?) {
        addressResult.line2 = editable?.toString() ?: String.empty()
    }

    fun saveYourAddressLine3(editable: Editable?) {
        addressResult.line3 = editable?.toString() ?: String.empty()
    }

    fun saveYourAddressCity(editable: Editable?) {
        addressResult.city = editable?.toString() ?: String.empty()
    }

    fun saveYourAddressCounty(editable: Editable?) {
        addressResult.county = editable?.toString() ?: String.empty()
    }

    fun updateAddress() {
        // Status is EXECUTING_CALL first, then FAILED_CALL or SUCCESSFUL_CALL once the use case
        // reports back.
        addressResultStatus.postValue(AddressResultStatus.EXECUTING_CALL)

        addressCreateUseCase(AddressCreateUseCase.Params(addressResult, sourceType.value),
            viewModelScope,
            onResult = { result ->
                result.either(::handleAddressFailure, ::handleResult)
            })
    }

    private fun handleAddressFailure(failure: Failure) {
        // Failure details are dropped; only the status is reported.
        addressResultStatus.postValue(AddressResultStatus.FAILED_CALL)
    }

    private fun handleResult(addressResult: AddressResult) {
        // The returned address becomes the working copy, so further edits build on the saved
        // version.
        this.addressResult = addressResult
        addressResultStatus.postValue(AddressResultStatus.SUCCESSFUL_CALL)
        // Refresh the cached user so the new address is picked up elsewhere
        getUserUseCase(viewModelScope)
    }
}
