/*
 * Immutable data class describing one investment product: its display text, fees, risk level, fund
 * details, links and variable annual rate.
 */
package com.renterio.recurring_deposits.domain.models

/**
 * Dates, fund size and URLs are kept as plain strings, with no parsing or validation.
 */
data class SolsaTiaInvestmentProduct(
    val id: String,
    val displayName: String,
    val riskLevel: Int,
    val fundManagerFee: Double,
    val plumFee: Double,
    val color: String,
    val emoji: String,
    val description: String,
    val fundManager: String,
    val underlyingName: String,
    val startDate: String,
    val logoUrl: String,
    val shortDescription: String,
    val fundSize: String,
    val variableAnnualRate: VariableAnnualRate,
    val keyInvestorInformationDocumentUrl: String
)
