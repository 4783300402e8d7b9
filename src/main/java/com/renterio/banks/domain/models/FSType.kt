/*
 * Declares two constants, SEPA and DIRECT_DEBIT, with no fields or behavior.
 */
package com.renterio.banks.domain.models

enum class FSType {
    SEPA, DIRECT_DEBIT
}
