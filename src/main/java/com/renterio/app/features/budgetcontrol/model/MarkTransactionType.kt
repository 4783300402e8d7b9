/*
 * Lists the two markings a transaction can be given: included or excluded.
 */
package com.renterio.app.features.budgetcontrol.model

enum class MarkTransactionType {
    INCLUDED,
    EXCLUDED
}
