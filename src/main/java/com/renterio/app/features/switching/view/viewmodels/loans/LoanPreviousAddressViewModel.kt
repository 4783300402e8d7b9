/*
 * Backs a form for a loan applicant's previous address: it loads a stored address, keeps an
 * editable LoanAddress copy updated by each field callback, and saves that copy once validation
 * passes. initialize should run first, because it fills loanAddress from storage, emits
 * ShowAddress so the view can fill its fields, and refreshes the Find My Address state. The field
 * callbacks change only the private loanAddress, and updateState, onDonePressed and
 * onFindMyAddressPressed all read from it. One-shot actions such as going back, validation errors
 * and address search go through effect, while state is changed here only through its findMyAddress
 * field.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renterio.app.features.address.models.AddressResult
import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.usecase.loan.GetPreviousLoanAddressUseCase
import com.renterio.app.features.switching.usecase.loan.SavePreviousLoanAddressUseCase
import com.renterio.app.features.switching.view.models.loans.LoanPreviousAddressView
import com.renterio.platform.viewmodel.SingleLiveEvent
import com.renterio.core.onEither
import com.renterio.core.onSuccess

class LoanPreviousAddressViewModel(
    private val getPreviousLoanAddressUseCase: GetPreviousLoanAddressUseCase,
    private val savePreviousLoanAddressUseCase: SavePreviousLoanAddressUseCase
) : ViewModel() {

    private val validator by lazy { LoanRequestValidator() }

    val state = MutableLiveData(LoanPreviousAddressView.State())
    val effect = SingleLiveEvent<LoanPreviousAddressView.Effect>()

    /**
     * Working copy of the address. It starts empty, is replaced whole by a loaded address, and is
     * then edited one field at a time.
     */
    private var loanAddress: LoanAddress = LoanAddress()

    fun initialize() {
        getPreviousLoanAddressUseCase(viewModelScope) {
            it.onSuccess { addressFromCache ->
                loanAddress = addressFromCache
                showCachedAddress(loanAddress)
            }.onEither {
                updateState()
            }
        }
    }

    @VisibleForTesting
    internal fun showCachedAddress(loanAddress: LoanAddress) {
        effect.value = LoanPreviousAddressView.Effect.ShowAddress(loanAddress)
    }

    @VisibleForTesting
    internal fun updateState() {
        // For example, postCode "" gives Disabled, while "A" or even a single space gives Enabled,
        // since only emptiness is checked.
        val findMyAddressState = if (loanAddress.postCode.isNotEmpty()) {
            LoanPreviousAddressView.FindMyAddress.Enabled
        } else {
            LoanPreviousAddressView.FindMyAddress.Disabled
        }
        // copy keeps the other State fields; if state.value were null, it would stay null.
        state.value = state.value?.copy(findMyAddress = findMyAddressState)
    }

    fun onPostCodeChanged(postCode: String?) {
        // A null value is ignored and the old field is kept, but an empty string is stored. Only
        // postcode edits call updateState, because only the postcode drives Find My Address.
        postCode ?: return

        loanAddress = loanAddress.copy(postCode = postCode)
        updateState()
    }

    fun onFirstAddressLineChanged(line1: String?) {
        line1 ?: return

        loanAddress = loanAddress.copy(line1 = line1)
    }

    fun onSecondAddressLineChanged(line2: String?) {
        line2 ?: return

        loanAddress = loanAddress.copy(line2 = line2)
    }

    fun onThirdAddressLineChanged(line3: String?) {
        line3 ?: return

        loanAddress = loanAddress.copy(line3 = line3)
    }

    fun onCityChanged(city: String?) {
        city ?: return

        loanAddress = loanAddress.copy(city = city)
    }

    fun onCountyChanged(county: String?) {
        county ?: return

        loanAddress = loanAddress.copy(county = county)
    }

    fun onBackPressed() {
        effect.value = LoanPreviousAddressView.Effect.GoBack
    }

    fun onDonePressed() {
        val fields = fieldsToValidate()

        // Only the postcode, first line and city are checked, so line2, line3 and county are saved
        // without validation.
        val validationErrors = validator.getErrors(fields)
        if (validationErrors.isEmpty()) {
            val params = SavePreviousLoanAddressUseCase.Params(loanAddress)
            savePreviousLoanAddressUseCase(params, viewModelScope) { result ->
                result.onSuccess {
                    effect.value = LoanPreviousAddressView.Effect.GoBack
                }
            }
        } else {
            effect.value = LoanPreviousAddressView.Effect.ShowValidationError(validationErrors)
        }
    }
    private fun fieldsToValidate(): List<LoanRequestValidator.Field> {
        return listOf(
            LoanRequestValidator.Field.PostCodeField(loanAddress.postCode),
            LoanRequestValidator.Field.AddressField(loanAddress.line1),
            LoanRequestValidator.Field.CityField(loanAddress.city)

        )
    }

    fun onFindMyAddressPressed() {
        val postCode = loanAddress.postCode
        effect.value = LoanPreviousAddressView.Effect.SearchForAddresses(postCode)
    }

    fun onSearchAddressResult(addressResult: AddressResult) {
        // The chosen address is saved directly rather than merged into loanAddress. On success,
        // initialize reloads it, which replaces loanAddress and emits ShowAddress again.
        val address = LoanAddress.fromAddressResult(addressResult)

        savePreviousLoanAddressUseCase(
            SavePreviousLoanAddressUseCase.Params(address),
            viewModelScope) { result ->
            result.onSuccess {
                initialize()
            }
        }
    }
}
