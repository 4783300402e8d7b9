package com.renterio.app.features.switching.view.models

import com.renterio.utilities.Amount

import java.io.Serializable

/**
 * Serializable supplier summary: recommendation id, title, lost money text, and annual potential
 * savings as an Amount.
 */
data class CurrentSupplierViews(
    val recommendationId: String,
    val title: String,
    val lostMoney: String,
    val annualPotentialSavings: Amount
) : Serializable
