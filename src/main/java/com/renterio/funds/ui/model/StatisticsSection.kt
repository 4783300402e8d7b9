/*
 * Holds fund size as text, with dividend yield and beta nullable.
 */
package com.renterio.funds.ui.model

data class StatisticsSection(
    val fundSize: String,
    val dividendYield: Double?,
    val beta: Double?,
)
