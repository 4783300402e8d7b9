/*
 * Models the previous-address screen. Its state records whether address lookup is enabled,
 * starting disabled. Its effects request going back, a postcode search, showing an address, or
 * validation errors.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.LoanAddress

object LoanPreviousAddressView {
    data class State(
        val findMyAddress: FindMyAddress = FindMyAddress.Disabled
    )
    sealed class FindMyAddress {
        object Enabled : FindMyAddress()
        object Disabled : FindMyAddress()
    }
    sealed class Effect {
        object GoBack : Effect()
        data class SearchForAddresses(val postCode: String) : Effect()
        data class ShowAddress(val loanAddress: LoanAddress) : Effect()
        data class ShowValidationError(val errors: List<Int>) : Effect()
    }
}
