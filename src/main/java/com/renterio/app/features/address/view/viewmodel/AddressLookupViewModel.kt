/*
 * Runs a postcode address lookup and publishes its progress and outcome through one-shot events.
 * findMyAddress posts EXECUTING_CALL, then the use case's result is split: a failure posts
 * FAILED_CALL, while a success posts SUCCESSFUL_CALL, keeps the list and posts it. A chosen view
 * result travels separately through storeAddressResultList.
 */
package com.renterio.app.features.address.view.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renterio.app.features.address.models.AddressResultList
import com.renterio.app.features.address.models.AddressViewResults
import com.renterio.app.features.address.usecase.AddressLookupUseCase
import com.renterio.app.features.address.view.models.AddressResultStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AddressLookupViewModel : ViewModel(), KoinComponent {

  private val addressLookupUseCase: AddressLookupUseCase by inject()

  /**
   * Keeps the last successful lookup, starting empty, so it stays readable after its event has
   * fired.
   */
  var addressLookupResult: AddressResultList = AddressResultList(emptyList())

  val addressLookupLiveData = SingleLiveEvent<AddressResultList>()

  val addressResultListLiveData = SingleLiveEvent<AddressViewResults>()

  val status = SingleLiveEvent<AddressResultStatus>()

  fun findMyAddress(postalCode: String) {
    status.postValue(AddressResultStatus.EXECUTING_CALL)
    addressLookupUseCase.invoke(postalCode, viewModelScope) { it.either(::handleAddressFailure, ::handleResult) }
  }

  private fun handleAddressFailure(failure: Failure) {
    // The failure detail is dropped; observers only learn that the call failed.
    status.postValue(AddressResultStatus.FAILED_CALL)
  }

  private fun handleResult(addressResult: AddressResultList) = storeAddressLookupList(addressResult)

  private fun storeAddressLookupList(result: AddressResultList) {
    status.postValue(AddressResultStatus.SUCCESSFUL_CALL)
    addressLookupResult = result
    addressLookupLiveData.postValue(result)
  }

  fun storeAddressResultList(result: AddressViewResults) = addressResultListLiveData.postValue(result)

}
