/*
 * Closed set of outcomes for linking a source: Success, field-level Validation failures, and
 * account-holder, existing-source, currency or generic errors. Because the class is sealed, a when
 * over it can be exhaustive without an else.
 */
package com.renterio.manual_linking.domain.models

sealed class VelleRenSourceLinkResult {

    object Success : VelleRenSourceLinkResult()

    /**
     * This nested sealed group lets callers handle every input check in a single Validation
     * branch.
     */
    sealed class Validation : VelleRenSourceLinkResult() {

        object EmptyFirstName : Validation()

        object EmptyLastName : Validation()

        object InvalidIban : Validation()

        object EmptyIban : Validation()

        object IbanCountryNotMatch : Validation()

        object IbanCountryNotSupported : Validation()

        object EmptySortCode : Validation()

        object InvalidSortCode : Validation()

        object EmptyAccountNumber : Validation()

        object EmptyInstitution : Validation()

        object InvalidAccountNumber : Validation()
    }

    object AccountHolderMismatch : VelleRenSourceLinkResult()

    object FundingSourceExists : VelleRenSourceLinkResult()

    object CurrencyUnsupported : VelleRenSourceLinkResult()

    object Error : VelleRenSourceLinkResult()
}
