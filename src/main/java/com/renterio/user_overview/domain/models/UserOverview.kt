/*
 * Groups the total value, a feature list and an optional value trend.
 */
package com.renterio.user_overview.domain.models

data class UserOverview(
    val totalValue: TotalValue,
    val features: List<Feature>,
    val valueTrend: ValueTrend?,
)
