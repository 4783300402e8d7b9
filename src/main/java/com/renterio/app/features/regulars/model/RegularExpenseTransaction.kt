/*
 * Holds one transaction of a regular expense: its amount and date string.
 */
package com.renterio.app.features.regulars.model

import com.renterio.utilities.Amount

data class RegularExpenseTransaction(
    private val id: String,
    val amount: Amount,
    val date: String
) : java.io.Serializable
