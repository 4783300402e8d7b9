/*
 * Lists entry kinds: debit, credit, or UNKNOWN for neither.
 */
package com.renterio.app.features.budgetcontrol.model

enum class EntryType {
    DEBIT,
    CREDIT,
    UNKNOWN
}
