/*
 * Validates the fields of a loan edit form. Callers pair each field kind with a raw, untyped
 * value, and getValidationErrorsList runs the check that matches each pair. It returns the kinds
 * whose values fail, and each kind carries a string resource for its error message.
 * addressValidation builds the address pair a caller can add to that list, using an integer to
 * choose which address check applies. No state is kept between calls.
 */
package com.renterio.app.features.switching.view.viewmodels

import androidx.annotation.StringRes
import com.renterio.app.R
import com.renterio.app.features.switching.models.LoanPreviousAddress
import com.renterio.app.features.switching.view.models.EmploymentIndustryType
import com.renterio.app.features.switching.view.models.EmploymentStatusType
import com.renterio.app.features.switching.view.models.GenderType
import com.renterio.app.features.switching.view.models.LoanPurpose
import com.renterio.app.features.switching.view.models.MaritalStatusType
import com.renterio.app.features.switching.view.models.NumberOfDependantsType
import com.renterio.app.features.switching.view.models.ResidentialTypeType
import com.renterio.app.utils.isUkPhoneValid
import com.renterio.utilities.Amount

class LoanEditValidationsResolver {

    /**
     * value is untyped, and each check casts it with as?. A value of the wrong type is therefore
     * rejected by some checks and accepted by most others, as noted on each check.
     */
    data class LoanEditTypeValue(
        val loanEditType: LoanEditType,
        val value: Any?
    )

    /**
     * ENTER_PHONE_NUMBER has no branch in getValidationErrorsList, so it falls to else and is
     * never reported by that method.
     */
    enum class LoanEditType(@StringRes val errorStringId: Int) {
        AMOUNT(R.string.loanAmountErrorKey),
        PURPOSE(R.string.loanPurposeErrorKey),
        TERM(R.string.loanTermErrorKey),
        GENDER(R.string.loanGenderErrorKey),
        MARITAL_STATUS(R.string.loanMaritalStatusErrorKey),
        NUMBER_OF_DEPENDANTS(R.string.loanNumberOfDependantsErrorKey),
        INVALID_PHONE_NUMBER(R.string.loanInvalidPhoneNumberErrorKey),
        ENTER_PHONE_NUMBER(R.string.loanEnterPhoneNumberErrorKey),
        WHEN_MOVED_CURRENT_ADDRESS(R.string.loanWhenMovedErrorKey),
        WHEN_MOVED_PREVIOUS_ADDRESS(R.string.loanNoPreviousAddressErrorKey),
        RESIDENTIAL_TYPE(R.string.loanResidentialTypeErrorKey),
        EMPLOYER_NAME(R.string.loanAmountErrorKey),
        EMPLOYMENT_INDUSTRY(R.string.loanAmountErrorKey),
        LENGTH_OF_EMPLOYMENT(R.string.loanAmountErrorKey),
        EMPLOYMENT_STATUS(R.string.loanEmploymentStatusErrorKey)
    }

    /**
     * Errors come back in input order, one entry per failing pair. A kind listed twice can appear
     * twice, and an empty input gives an empty list.
     */
    fun getValidationErrorsList(validationList: List<LoanEditTypeValue>): List<LoanEditType> {
        val errors = mutableListOf<LoanEditType>()
        validationList.forEach {
            when (val type = it.loanEditType) {
                LoanEditType.AMOUNT -> {
                    if (isInvalidLoanAmount(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.PURPOSE -> {
                    if (isInvalidLoanPurpose(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.TERM -> {
                    if (isInvalidLoanTerm(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.GENDER -> {
                    if (isInValidGender(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.MARITAL_STATUS -> {
                    if (isInvalidMaritalStatus(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.NUMBER_OF_DEPENDANTS -> {
                    if (isInvalidNumberOfDependants(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.INVALID_PHONE_NUMBER -> {
                    if (isInvalidPhoneNumber(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.WHEN_MOVED_CURRENT_ADDRESS -> {
                    if (isInvalidWhenMovedHome(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.RESIDENTIAL_TYPE -> {
                    if (isInvalidResidentialType(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.EMPLOYER_NAME -> {
                    if (isInvalidEmployerName(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.EMPLOYMENT_INDUSTRY -> {
                    if (isInvalidEmploymentIndustry(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.LENGTH_OF_EMPLOYMENT -> {
                    if (isInvalidLengthOfEmployment(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.EMPLOYMENT_STATUS -> {
                    if (isInvalidEmploymentStatus(it)) {
                        errors.add(type)
                    }
                }
                LoanEditType.WHEN_MOVED_PREVIOUS_ADDRESS -> {
                    if (isInvalidPreviousAddress(it)) {
                        errors.add(type)
                    }
                }
                else -> {
                    //do nothing
                }
            }
        }
        return errors
    }

    /**
     * A null value fails. Because as? binds before ==, a non-null value fails only when it is an
     * Int equal to 0; a non-Int value yields null there and passes.
     */
    private fun isInvalidLoanTerm(typeValue: LoanEditTypeValue) =
        typeValue.value?.let { it as? Int == 0 } ?: true

    /**
     * A null value or LoanPurpose.UNDEFINED fails. Any other value passes, including one that is
     * not a LoanPurpose at all.
     */
    private fun isInvalidLoanPurpose(typeValue: LoanEditTypeValue) =
        typeValue.value?.let { it as? LoanPurpose == LoanPurpose.UNDEFINED } ?: true

    /**
     * Unlike term and purpose, null passes here, since null cast with as? stays null and does not
     * equal UNDEFINED; only UNDEFINED fails. Dependants, marital status, gender, industry and
     * employment status follow this same pattern.
     */
    private fun isInvalidResidentialType(typeValue: LoanEditTypeValue) =
        typeValue.value as? ResidentialTypeType == ResidentialTypeType.UNDEFINED

    /**
     * Any non-null value passes whatever its type. addressValidation pairs this kind with null, so
     * such a pair always fails.
     */
    private fun isInvalidWhenMovedHome(typeValue: LoanEditTypeValue) =
        typeValue.value == null

    /**
     * Only an exact true passes, so null, a non-String, or a string that isUkPhoneValid rejects
     * all fail.
     */
    private fun isInvalidPhoneNumber(typeValue: LoanEditTypeValue) =
        (typeValue.value as? String)?.isUkPhoneValid() != true

    private fun isInvalidNumberOfDependants(typeValue: LoanEditTypeValue) =
        typeValue.value as? NumberOfDependantsType == NumberOfDependantsType.UNDEFINED

    private fun isInvalidMaritalStatus(typeValue: LoanEditTypeValue) =
        typeValue.value as? MaritalStatusType == MaritalStatusType.UNDEFINED

    private fun isInValidGender(typeValue: LoanEditTypeValue) =
        typeValue.value as? GenderType == GenderType.UNDEFINED

    /**
     * Only a value equal to Amount.empty() fails; null and non-Amount values pass.
     */
    private fun isInvalidLoanAmount(typeValue: LoanEditTypeValue) =
        typeValue.value as? Amount == Amount.empty()

    /**
     * A null or non-String value gives null, which is != false, so it fails. Blank strings fail
     * too: "  " fails, while "A" passes.
     */
    private fun isInvalidEmployerName(typeValue: LoanEditTypeValue) =
        (typeValue.value as? String)?.isBlank() != false

    private fun isInvalidEmploymentIndustry(typeValue: LoanEditTypeValue) =
        typeValue.value as? EmploymentIndustryType == EmploymentIndustryType.UNDEFINED

    /**
     * Null passes because the elvis yields false; only an Int equal to 0 fails, and a non-Int
     * passes.
     */
    private fun isInvalidLengthOfEmployment(typeValue: LoanEditTypeValue): Boolean =
        typeValue.value?.let { (typeValue.value as? Int) == 0 } ?: false

    private fun isInvalidEmploymentStatus(typeValue: LoanEditTypeValue) =
        typeValue.value as? EmploymentStatusType == EmploymentStatusType.UNDEFINED

    /**
     * Null or a value that is not a LoanPreviousAddress fails. Otherwise the address fails when
     * prevMonthsAtAddress is -1 or prevAddress1 is null or empty.
     */
    private fun isInvalidPreviousAddress(typeValue: LoanEditTypeValue): Boolean {
        typeValue.value ?: return true
        (typeValue.value as? LoanPreviousAddress)?.let {
            return it.prevMonthsAtAddress == -1 || it.prevAddress1.isNullOrEmpty()
        } ?: return true
    }

    /**
     * A value of -1 gives a current-address pair with a null value, which always fails. For
     * example, 24 gives a previous-address pair carrying previousAddress, and 36 or more gives
     * null, meaning no address pair. Values below -1 also land in the under-36 branch.
     */
    fun addressValidation(
        currentAddress: Int,
        previousAddress: LoanPreviousAddress?
    ): LoanEditTypeValue? {
        return when {
            currentAddress == -1 -> LoanEditTypeValue(
                LoanEditType.WHEN_MOVED_CURRENT_ADDRESS,
                null
            )
            currentAddress < 36 -> LoanEditTypeValue(
                LoanEditType.WHEN_MOVED_PREVIOUS_ADDRESS,
                previousAddress
            )
            else -> null
        }
    }
}
