/*
 * Enumerates the creation errors; each constant's value is its own name in lowercase snake_case.
 */
package com.renterio.cash_isa.domain.models

enum class BriteRenCreationError(
    val value: String
) {
    ACCOUNT_TYPE_INVALID("account_type_invalid"),
    PROVIDER_INVALID("provider_invalid"),
    ACCOUNT_NUMBER_INVALID("account_number_invalid"),
    ESTIMATED_VALUE_INVALID("estimated_value_invalid"),
    SIGNATURE_ID_MISSING("signature_id_missing")
}
