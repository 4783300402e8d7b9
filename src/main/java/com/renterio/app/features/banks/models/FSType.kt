/*
 * Funding source types; ConsentedInstitution defaults to DIRECT_DEBIT when none is given.
 */
package com.renterio.app.features.banks.models

enum class FSType {
    SEPA,
    DIRECT_DEBIT,
}
