/*
 * Holds an icon URL, title, subtitle and interest as a Double.
 */
package com.renterio.cash_isa.domain.models

data class BriteRenDetails(
    val iconUrl: String,
    val title: String,
    val subtitle: String,
    val interest: Double,
)
