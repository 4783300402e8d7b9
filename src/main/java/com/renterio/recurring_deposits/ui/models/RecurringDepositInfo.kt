/*
 * Name and product id default to empty; only the product type must be given.
 */
package com.renterio.recurring_deposits.ui.models

import com.renterio.recurring_deposits.domain.models.SolsaTiaFeatureType

data class RecurringDepositInfo(
    val name: String = "",
    val productId: String = "",
    val productType: SolsaTiaFeatureType
)
