/*
 * One regular expense with its forecast amount and date, plus an optional emoji and recommendation
 * id.
 */
package com.renterio.app.features.home.model

import com.renterio.utilities.Amount

data class HomeRegular(
    val id: String,
    val label: String,
    val forecastAmount: Amount,
    val forecastAmountDate: String,
    val emoji: String?,
    val recommendationId: String?
)
