/*
 * Holds one transfer's counterparty account id, its Amount and its OrderType.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.Amount

data class MmfTransferDetails(
    val counterPartyAccountId: String,
    val amount: Amount,
    val orderType: OrderType,
)
