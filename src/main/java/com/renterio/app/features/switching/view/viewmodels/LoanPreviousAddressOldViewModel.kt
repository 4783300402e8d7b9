/*
 * Backs a screen for entering a previous loan address: it loads a stored LoanPreviousAddress,
 * builds an AddressResult from typed fields or from a navigation result, and on done copies that
 * address into the stored record, saves it and then navigates back. initialize should run first so
 * the stored record is loaded. A failed load leaves an empty record. The view hears about
 * navigation and view states through the two single events, and about a picked address through
 * addressResultLiveData.
 */
package com.renterio.app.features.switching.view.viewmodels

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.app.features.switching.usecase.GetLoanPreviousAddressUseCase
import com.renterio.app.features.switching.usecase.SaveLoanPreviousAddressUseCase
import com.renterio.app.features.switching.view.models.LoanPreviousAddressNavigation
import com.renterio.app.features.switching.view.models.LoanPreviousAddressViewStatus
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.Failure
import com.renterio.core.onSuccess
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoanPreviousAddressOldViewModel : ViewModel(), KoinComponent {
    private val getLoanPreviousAddressUseCase: GetLoanPreviousAddressUseCase by inject()
    private val saveLoanPreviousAddressUseCase: SaveLoanPreviousAddressUseCase by inject()

    val navigation = SingleLiveEvent<LoanPreviousAddressNavigation>()
    val viewStatus = SingleLiveEvent<LoanPreviousAddressViewStatus>()
    val addressResultLiveData = MutableLiveData<AddressResult>()

    /**
     * Working address being built; the field handlers change it in place, while onNavigationResult
     * replaces it as a whole.
     */
    private var addressResult = AddressResult()
    /**
     * Record written on save; its other fields come from the load and are kept through
     * onDoneClicked.
     */
    private var loanPreviousAddressCachedData = LoanPreviousAddress()

    fun initialize() {
        getCachedView()
    }

    private fun getCachedView() {
        getLoanPreviousAddressUseCase(viewModelScope) {
            // either calls exactly one handler, and both only replace the cached record.
            it.either(::handlePreviousAddressFailure, ::handleLoanPreviousAddressSuccess)
        }
    }

    internal fun handlePreviousAddressFailure(failure: Failure) {
        loanPreviousAddressCachedData = LoanPreviousAddress()
    }

    internal fun handleLoanPreviousAddressSuccess(loanPreviousAddress: LoanPreviousAddress) {
        loanPreviousAddressCachedData = loanPreviousAddress
    }

    fun onPostCodeTextChanged(postCode: String?) {
        // Only signals the view; the typed postcode is not stored in addressResult, so the saved
        // postcode comes from a navigation result.
        viewStatus.postValue(LoanPreviousAddressViewStatus.ShowFindAddressActive(postCode))
    }

    fun onClearPostCode() {
        viewStatus.postValue(LoanPreviousAddressViewStatus.ClearPostCode)
    }

    fun onAddressLineOneTextChanged(line1: String?) {
        // Null or blank input is ignored, so clearing a field keeps its old value; the same rule
        // holds for the handlers below.
        if (!line1.isNullOrBlank()) addressResult.line1 = line1
    }

    fun onAddressLineTwoTextChanged(line2: String?) {
        if (!line2.isNullOrBlank())addressResult.line2 = line2
    }

    fun onAddressLineThreeTextChanged(line3: String?) {
        if (!line3.isNullOrBlank())addressResult.line3 = line3
    }

    fun onCityTextChanged(city: String?) {
        if (!city.isNullOrBlank())addressResult.city = city
    }

    fun onCountyTextChanged(county: String?) {
        if (!county.isNullOrBlank())addressResult.county = county
    }

    fun onBackPressed() {
        navigation.postValue(LoanPreviousAddressNavigation.GoBack)
    }

    fun onDoneClicked() {
        // Only these five fields are overwritten; line3 is not copied into the record.
        loanPreviousAddressCachedData.apply {
            prevAddress1 = addressResult.line1
            prevAddress2 = addressResult.line2
            prevPostcode = addressResult.postalCode
            prevCity = addressResult.city
            prevCounty = addressResult.county
        }
        navigateWithCaching(LoanPreviousAddressNavigation.GoBack)
    }

    fun onNavigationResult(result: Bundle) {
        // A bundle without "address" leaves the state unchanged; a present value must be an
        // AddressResult or the cast throws.
        result["address"]?.let {
            addressResult = it as AddressResult
            addressResultLiveData.postValue(addressResult)
        }
    }

    private fun navigateWithCaching(loanPreviousAddressNavigation: LoanPreviousAddressNavigation) {
        saveLoanPreviousAddressUseCase(SaveLoanPreviousAddressUseCase.Params(loanPreviousAddressCachedData), viewModelScope) {
            // Only success is handled, so a failed save posts no navigation.
            it.onSuccess { handleSaveLoanPreviousAddressSuccess(loanPreviousAddressNavigation) }
        }
    }

    internal fun handleSaveLoanPreviousAddressSuccess(loanPreviousAddressNavigation: LoanPreviousAddressNavigation) {
        navigation.postValue(loanPreviousAddressNavigation)
    }
}
