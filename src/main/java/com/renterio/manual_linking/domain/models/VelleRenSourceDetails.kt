/*
 * Holds bank-source form input and offers checks and transforms over it. normalizeInputs strips
 * spaces from the IBAN and dashes from the sort code, and updateByPaymentSchema nulls the fields
 * the given schema does not use. The empty checks count blank text as empty, and for nullable
 * fields null too. Each transform returns a new copy, so callers must keep the result.
 */
package com.renterio.manual_linking.domain.models

data class VelleRenSourceDetails(
    val institution: String,
    val iban: String?,
    val firstName: String,
    val lastName: String,
    val accountNumber: String?,
    val sortCode: String?
) {
    /**
     * Removes separators from the IBAN and sort code.
     */
    fun normalizeInputs(): VelleRenSourceDetails {
        // Every space and dash is removed, so "12-34-56" becomes "123456"; null fields stay null.
        return copy(
            iban = iban?.replace(IBAN_SEPARATOR, ""),
            sortCode = sortCode?.replace(SORT_CODE_SEPARATOR, "")
        )
    }

    fun isInstitutionEmpty(): Boolean = institution.isBlank()

    fun isIbanEmpty(): Boolean = iban.isNullOrBlank()

    fun isFirstNameEmpty(): Boolean = firstName.isBlank()

    fun isLastNameEmpty(): Boolean = lastName.isBlank()

    fun isAccountNumberEmpty(): Boolean = accountNumber.isNullOrBlank()

    fun isSortCodeEmpty(): Boolean = sortCode.isNullOrBlank()

    /**
     * Checks whether the first two characters of the IBAN is equal to user's country code.
     */
    fun isIbanCountryValid(userCountryCode: String): Boolean {
        // A null IBAN or one shorter than two characters gives false; "GB12" matches "GB", but the
        // compare is case-sensitive, so "gb12" does not.
        return iban?.let { it.length >= IBAN_COUNTRY_LENGTH
                && it.substring(0, IBAN_COUNTRY_LENGTH) == userCountryCode } ?: false
    }

    /**
     * Clears banking information depending on the payment schema.
     */
    fun updateByPaymentSchema(paymentSchema: PaymentSchema): VelleRenSourceDetails {
        return when (paymentSchema) {
            PaymentSchema.SEPA -> this.copy(
                accountNumber = null,
                sortCode = null
            )
            PaymentSchema.BACS -> this.copy(
                iban = null
            )
            else -> this
        }
    }

    companion object {
        private const val IBAN_COUNTRY_LENGTH = 2
        const val IBAN_SEPARATOR = " "
        const val SORT_CODE_SEPARATOR = "-"
        const val SORT_CODE_MAX_LENGTH = 6
        const val ACCOUNT_NUMBER_MAX_LENGTH = 8
    }
}
