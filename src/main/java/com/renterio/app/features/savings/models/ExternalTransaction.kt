/*
 * Groups one external transaction's details; every property is private, so no code outside the
 * class can read them.
 */
package com.renterio.app.features.savings.models

import com.renterio.utilities.Amount

data class ExternalTransaction(
    private val amount: Amount,
    private val date: String,
    private val id: String,
    private val description: String,
    private val category: Category,
    private val merchant: String?,
)
