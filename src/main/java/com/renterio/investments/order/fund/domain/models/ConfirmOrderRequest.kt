package com.renterio.investments.order.fund.domain.models

import com.renterio.investments.order.common.domain.models.OrderTaxWrapper
import com.renterio.investments.order.common.domain.models.OrderType
import com.renterio.utilities.Amount

/**
 * Request object to send to confirm order api
 *
 * @param totalPrice total price of order
 * @param orderType order type
 * @param accountId account id of the order
 * @param productId product id
 * @param orderTaxWrapper tax wrapper of the order
 * @param isSellout whether the order sells out the holding
 */
data class ConfirmOrderRequest(
    val totalPrice: Amount,
    val orderType: OrderType,
    val accountId: String,
    val productId: String,
    val orderTaxWrapper: OrderTaxWrapper = OrderTaxWrapper.ISA_GIA,
    val isSellout: Boolean = false
)
