/*
 * Pairs each mark type with the lowercase string the server receives.
 */
package com.renterio.app.features.budgetcontrol.entities

enum class MarkTransactionTypeRaw(val value: String) {
    INCLUDED("included"),
    EXCLUDED("excluded")
}
