/*
 * Models the about-you step of a loan request as one State plus the Effects it can emit:
 * navigation targets, validation errors, option pickers and help.
 */
package com.renterio.app.features.switching.view.models.loans

import com.renterio.app.features.switching.models.loan.LoanAddress
import com.renterio.app.features.switching.models.loan.NumberOfDependants
import com.renterio.app.features.switching.models.loan.ResidentialStatus
import com.renterio.app.features.switching.models.loan.Title
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.utilities.Amount
import com.renterio.utilities.empty

object LoanRequestAboutYouView {
    /**
     * A fresh State is an unfilled form, since every field defaults to UNDEFINED, an empty value
     * or a default-constructed address; phoneNumber and rentalMortgageAmount are var, so they can
     * change in place, while the other fields change only through copy.
     */
    data class State(
        val title: Title = Title.UNDEFINED,
        val numberOfDependants: NumberOfDependants = NumberOfDependants.UNDEFINED,
        var phoneNumber: String = String.empty(),
        val yearsAtAddress: YearsAtAddress = YearsAtAddress.UNDEFINED,
        val residentialStatus: ResidentialStatus = ResidentialStatus.UNDEFINED,
        var rentalMortgageAmount: Amount = Amount.empty(),
        val address: LoanAddress = LoanAddress()
    )

    sealed class Effect {
        /**
         * Nesting the targets under one sealed subclass lets a handler match all navigation with a
         * single check.
         */
        sealed class NavigateTo: Effect() {
            object UpdateAddress : NavigateTo()
            object YearsAtResidence: NavigateTo()
            object GoBack : NavigateTo()
            object YourIncome : NavigateTo()
        }
        data class ShowValidationError(val errors: List<Int>) : Effect()
        /**
         * Each picker effect carries the options to offer, and the types do not require the lists
         * to be non-empty.
         */
        data class ShowTitleSelection(val options: List<Title>) : Effect()
        data class ShowNumberOfDependantsSelection(val options: List<NumberOfDependants>) : Effect()
        data class ShowResidentialTypeSelection(val options: List<ResidentialStatus>) : Effect()
        object ShowHelp : Effect()
    }
}
