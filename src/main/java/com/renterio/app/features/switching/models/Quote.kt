/*
 * Holds one energy quote, with annual and monthly totals, day, night and gas usage, costs, rates,
 * standing charges, VAT, supplier, and current or recommended flags, and has no logic of its own.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.Amount
import java.io.Serializable

/**
 * Being a data class, equality, hashing and copy cover every field, so two quotes match only if
 * all fields match. Serializing one also needs Amount and Supplier to be Serializable, or it fails
 * at runtime.
 */
data class Quote(
    val annualElectricityQuote: Amount,
    val annualElectricityUsage: Double,
    val annualElectricityUsageDay: Double,
    val annualElectricityUsageNight: Double,
    val annualGasQuote: Amount,
    val annualGasUsage: Double,
    val annualQuote: Amount,
    val avgConsumptionElectricityDay: Double,
    val avgConsumptionElectricityNight: Double,
    val avgConsumptionGas: Double,
    val costElectricityDay: Amount,
    val costElectricityNight: Amount,
    val costGas: Amount,
    val currency: String,
    val effectiveRateElectricityDay: Amount,
    val effectiveRateElectricityNight: Amount,
    val effectiveRateGas: Amount,
    val id: String,
    val isCurrent: Boolean,
    val isRecommended: Boolean,
    val monthlyElectricityQuote: Amount,
    val monthlyElectricityUsage: Double,
    val monthlyQuote: Amount,
    val standingChargeElectricity: Amount,
    val standingChargeGas: Amount,
    val supplier: Supplier,
    val switchType: String,
    val vatValue: Double
): Serializable
