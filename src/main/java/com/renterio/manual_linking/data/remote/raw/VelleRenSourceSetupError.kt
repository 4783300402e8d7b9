/*
 * Lists the error codes the setup call can return, ties each to its wire string in value, and maps
 * each to the domain VelleRenSourceLinkResult.
 */
package com.renterio.manual_linking.data.remote.raw

import com.renterio.manual_linking.domain.models.VelleRenSourceLinkResult

/**
 * value does not always match the constant name: CURRENCY_UNSUPPORTED is "currency" and
 * EXTERNAL_ACCOUNT_HOLDER_MISMATCH is "external_account_holder_name_mismatch". Lookups by wire
 * string therefore have to use value, not name.
 */
internal enum class VelleRenSourceSetupError(val value: String) {
    IBAN_EMPTY("iban_empty"),
    IBAN_INVALID("iban_invalid"),
    IBAN_COUNTRY_UNSUPPORTED("iban_country_unsupported"),
    FIRST_NAME_REQUIRED("first_name_required"),
    LAST_NAME_REQUIRED("last_name_required"),
    FUNDING_SOURCE_EXISTS("funding_source_exists"),
    EXTERNAL_ACCOUNT_HOLDER_MISMATCH("external_account_holder_name_mismatch"),
    GENERIC_ERROR("generic_gocardless_error"),
    CURRENCY_UNSUPPORTED("currency"),

    SORT_CODE_INVALID("sort_code_invalid"),
    ACCOUNT_NUMBER_INVALID("account_number_invalid"),

    SORT_CODE_EMPTY("sort_code_empty"),
    ACCOUNT_NUMBER_EMPTY("account_number_empty");

    /**
     * The when has no else branch, so it must cover every constant, and a new constant fails to
     * build until it gets a branch here. Field checks map to Validation subtypes, while
     * account-level failures and GENERIC_ERROR map to top-level results.
     */
    fun toVelleRenSourceLinkResult(): VelleRenSourceLinkResult {
        return when(this) {
            IBAN_EMPTY -> VelleRenSourceLinkResult.Validation.EmptyIban
            IBAN_INVALID -> VelleRenSourceLinkResult.Validation.InvalidIban
            IBAN_COUNTRY_UNSUPPORTED -> VelleRenSourceLinkResult.Validation.IbanCountryNotSupported
            FIRST_NAME_REQUIRED -> VelleRenSourceLinkResult.Validation.EmptyFirstName
            LAST_NAME_REQUIRED -> VelleRenSourceLinkResult.Validation.EmptyLastName
            FUNDING_SOURCE_EXISTS -> VelleRenSourceLinkResult.FundingSourceExists
            EXTERNAL_ACCOUNT_HOLDER_MISMATCH -> VelleRenSourceLinkResult.AccountHolderMismatch
            CURRENCY_UNSUPPORTED -> VelleRenSourceLinkResult.CurrencyUnsupported
            GENERIC_ERROR -> VelleRenSourceLinkResult.Error

            SORT_CODE_INVALID -> VelleRenSourceLinkResult.Validation.InvalidSortCode
            ACCOUNT_NUMBER_INVALID -> VelleRenSourceLinkResult.Validation.InvalidAccountNumber

            SORT_CODE_EMPTY -> VelleRenSourceLinkResult.Validation.EmptySortCode
            ACCOUNT_NUMBER_EMPTY -> VelleRenSourceLinkResult.Validation.EmptyAccountNumber
        }
    }

    companion object
}
