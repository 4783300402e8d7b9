/*
 * Serializable recommended quote holding supplier and tariff fields, plus a recommendation id, a
 * cost description and Amount values for the payment cost and estimated saving.
 */
package com.renterio.app.features.switching.models.energy

import com.renterio.utilities.Amount
import java.io.Serializable

data class RecommendedSupplierQuote(
    val recommendationId: String,
    val id: String,
    val supplierId: String,
    val logo: String,
    val supplierName: String,
    val tariffId: Int,
    val tariffName: String,
    val costDescription: String,
    val paymentCostAmount: Amount,
    val estimatedSavingAmount: Amount
): Serializable
