/*
 * Carries an order request's amount, order type, account and product ids, tax wrapper, and a
 * sellout flag that may be null.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.investments.order.common.data.entity.OrderTaxWrapperRaw
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestDataRaw(
    val amount: AmountRaw,
    val order_type: OrderTypeRaw,
    val account_id: String,
    val product_id: String,
    val tax_wrapper: OrderTaxWrapperRaw,
    val is_sellout: Boolean?
)
