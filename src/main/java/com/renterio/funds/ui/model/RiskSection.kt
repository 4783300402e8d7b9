/*
 * Holds a three-year average annual return plus risk level and maximum.
 */
package com.renterio.funds.ui.model

data class RiskSection(
    val averageAnnualReturnThreeYears: Double,
    val riskLevel: Int,
    val maxRiskLevel: Int,
)
