/*
 * Holds supplier, cost and tariff text only, with no ids or address, unlike
 * QuestionsNavigationData.
 */
package com.renterio.app.features.switching.view.models.energy

import com.renterio.utilities.Amount

data class RecommendationInfoView(
    val supplierName: String,
    val supplierLogo: String,
    val annualSaving: Amount,
    val paymentCost: Amount,
    val tariffDescription: String,
)
