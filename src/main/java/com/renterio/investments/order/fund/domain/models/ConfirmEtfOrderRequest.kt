package com.renterio.investments.order.fund.domain.models

import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.Amount

/**
 * Request object to send to confirm order api
 *
 * @param totalPrice total price of order (sometimes null)
 * @param pricePerUnit price per unit of the etf
 * @param units units of the order (sometimes null)
 * @param orderType order type
 * @param accountId account id of the order
 * @param productId product id of etf
 * @param isSellout whether the order sells out the holding
 */
data class ConfirmEtfOrderRequest(
    val totalPrice: Amount?,
    val pricePerUnit: Amount,
    val units: Double?,
    val orderType: OrderType,
    val accountId: String,
    val productId: String,
    val isSellout: Boolean
)
