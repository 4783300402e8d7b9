/*
 * Pairs a supplier ID with a monthly Amount, switch type and system-created flag.
 */
package com.renterio.app.features.switching.models

import com.renterio.utilities.Amount

data class DetectedRecommendation(
    val supplierID: String,
    val monthlyCost: Amount,
    val switchType: String,
    val systemCreated: Boolean
)
