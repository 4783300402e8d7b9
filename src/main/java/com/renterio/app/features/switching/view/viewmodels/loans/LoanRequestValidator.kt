/*
 * Validates loan application form values. A caller wraps each input in a Field subtype and passes
 * the list to getErrors, which returns the error string resources of the invalid ones. Each Field
 * decides whether it is invalid once, when it is built, and keeps the result in a private flag.
 * validationError then turns that flag into the field's errorResource or into the NO_ERROR
 * sentinel, which getErrors filters out.
 */
package com.renterio.app.features.switching.view.viewmodels.loans

import com.renterio.app.R
import com.renterio.app.features.switching.models.loan.EmploymentIndustry
import com.renterio.app.features.switching.models.loan.EmploymentStatus
import com.renterio.app.features.switching.models.loan.LoanTerm
import com.renterio.app.features.switching.models.loan.NumberOfDependants
import com.renterio.app.features.switching.models.loan.ResidentialStatus
import com.renterio.app.features.switching.models.loan.Title
import com.renterio.app.features.switching.models.loan.YearsAtAddress
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.utils.isUkPhoneValid
import com.renterio.utilities.Amount
import java.util.Date

class LoanRequestValidator {

    private companion object {
        /**
         * Sentinel for "no error". getErrors drops every entry equal to it, so it must never equal
         * a real error resource id.
         */
        private const val NO_ERROR = -1
    }

    // Error string resources of all invalid fields, in field order.
    fun getErrors(fields: List<Field>): List<Int> =
        fields
            .map { field -> field.validationError }
            .filter { fieldError -> fieldError != NO_ERROR }

    /**
     * Each subtype fixes its own error resource and computes its private invalid flag in its own
     * initializer. That flag is only ready after the subclass is constructed, so isInvalid must
     * not be called from Field's constructor.
     */
    sealed class Field(val errorResource: Int) {
        protected abstract fun isInvalid(): Boolean

        /**
         * Recomputed on each read but based on the stored flag. For example,
         * TitleField(null).validationError gives R.string.loans_titleError, while a valid field
         * gives NO_ERROR.
         */
        internal val validationError: Int
            get() = if (this.isInvalid()) errorResource else NO_ERROR

        data class AmountField(val amount: Amount?) : Field(R.string.loanAmountErrorKey) {
            /**
             * Relies on Amount equality: any value equal to Amount.empty() counts as missing, as
             * does null.
             */
            private val invalid: Boolean = amount == null || amount == Amount.empty()

            override fun isInvalid() = invalid
        }

        data class PurposeField(val purpose: LoanPurpose?) : Field(R.string.loanPurposeErrorKey) {
            private val invalid = purpose == null || purpose == LoanPurpose.UNDEFINED

            override fun isInvalid() = invalid
        }

        data class TermField(val term: LoanTerm?) : Field(R.string.loanTermErrorKey) {
            /**
             * Compared by reference, so only that exact UNDEFINED instance, or null, counts as
             * unset.
             */
            private val invalid = term == null || term === LoanTerm.UNDEFINED

            override fun isInvalid() = invalid
        }

        data class TitleField(val title: Title?) : Field(R.string.loans_titleError) {
            private val invalid = title == null || title == Title.UNDEFINED

            override fun isInvalid() = invalid
        }

        data class NumberOfDependentsField(val numberOfDependents: NumberOfDependants?) :
            Field(R.string.loanNumberOfDependantsErrorKey) {
            private val invalid = numberOfDependents == null || numberOfDependents == NumberOfDependants.UNDEFINED

            override fun isInvalid() = invalid
        }

        data class PhoneNumberField(val phoneNumber: String?) : Field(R.string.loanInvalidPhoneNumberErrorKey) {
            /**
             * Delegates entirely to isUkPhoneValid, which also receives null, so how a missing
             * number is treated depends on that function.
             */
            private val invalid = !isUkPhoneValid(phoneNumber)

            override fun isInvalid() = invalid
        }

        data class YearsAtAddressField(val yearsAtAddress: YearsAtAddress?) : Field(R.string.loanWhenMovedErrorKey) {
            private val invalid = yearsAtAddress == null || yearsAtAddress === YearsAtAddress.UNDEFINED

            override fun isInvalid() = invalid
        }

        data class ResidentialStatusField(val residentialStatus: ResidentialStatus?) :
            Field(R.string.loanResidentialTypeErrorKey) {
            private val invalid = residentialStatus == null || residentialStatus === ResidentialStatus.UNDEFINED

            override fun isInvalid() = invalid
        }

        data class PreviousAddressField(val previousAddress: String?) : Field(R.string.loanNoPreviousAddressErrorKey) {
            /**
             * Blank means empty or whitespace-only, so both "" and "   " are rejected.
             */
            private val invalid = previousAddress == null || previousAddress.isBlank()

            override fun isInvalid() = invalid
        }

        data class MovedInField(val date: Date?) : Field(R.string.loans_movedInError) {
            /**
             * Only presence is checked; any non-null date is accepted, whatever its value.
             */
            private val invalid = date == null

            override fun isInvalid() = invalid
        }

        data class MovedOutField(val date: Date?) : Field(R.string.loans_movedOutError) {
            private val invalid = date == null

            override fun isInvalid() = invalid
        }

        data class PostCodeField(val postCode: String?) : Field(R.string.loans_postCodeError) {
            private val invalid = postCode == null || postCode.isBlank()

            override fun isInvalid() = invalid
        }

        data class AddressField(val address: String?) : Field(R.string.loans_addressError) {
            private val invalid = address == null || address.isBlank()

            override fun isInvalid() = invalid
        }

        data class CityField(val city: String?) : Field(R.string.loans_cityError) {
            private val invalid = city == null || city.isBlank()

            override fun isInvalid() = invalid
        }

        data class IncomeAmountField(val amount: Amount?) : Field(R.string.loans_grossAnnualIncomeError) {
            private val invalid = amount == null || amount == Amount.empty()

            override fun isInvalid() = invalid
        }

        data class EmploymentStatusWithEmployerField(
            val employmentStatus: EmploymentStatus?,
            val employerName: String?
        ) : Field(R.string.loanEmploymentStatusErrorKey) {
            /**
             * Either failure gives the same single error. A status that requires an employer,
             * paired with a blank name, is invalid. A status that does not require one is valid
             * even when the name is null.
             */
            private val invalid: Boolean = doesNotHaveEmploymentStatus() || isNameEmptyButRequired()

            private fun doesNotHaveEmploymentStatus() =
                employmentStatus == null || employmentStatus === EmploymentStatus.UNDEFINED

            private fun isNameEmptyButRequired() =
                employmentStatus?.requiresEmployer() == true && (employerName == null || employerName.isBlank())

            override fun isInvalid() = invalid
        }

        /**
         * Shares its error resource with EmploymentStatusWithEmployerField. getErrors does not
         * remove duplicates, so passing both in one list can report that resource twice.
         */
        data class EmploymentStatusField(val employmentStatus: EmploymentStatus?) :
            Field(R.string.loanEmploymentStatusErrorKey) {
            private val invalid = employmentStatus == null || employmentStatus === EmploymentStatus.UNDEFINED

            override fun isInvalid() = invalid
        }

        data class EmployerField(val employer: String?) : Field(R.string.loans_employerNameError) {
            /**
             * Checks the employer name on its own, whatever the employment status; the
             * status-dependent rule lives in EmploymentStatusWithEmployerField.
             */
            private val invalid = employer == null || employer.isBlank()

            override fun isInvalid() = invalid
        }

        data class EmploymentIndustryField(val employmentIndustry: EmploymentIndustry?) :
            Field(R.string.loans_employmentIndustryError) {
            /**
             * As with the other enum-like fields, only null or the UNDEFINED instance fails.
             */
            private val invalid = employmentIndustry == null || employmentIndustry === EmploymentIndustry.UNDEFINED

            override fun isInvalid() = invalid
        }
    }

}
