/*
 * Carries a confirmed fund order's id, estimated date and total cost; its instant-deposit data may
 * be null.
 */
package com.renterio.investments.order.fund.domain.models

import com.renterio.investments.order.common.domain.models.InstantDepositData
import com.renterio.utilities.Amount

data class ConfirmOrderResponse(
    val id: String,
    val estimatedDate: String,
    val totalCost: Amount,
    val instantDepositData: InstantDepositData?,
)
