/*
 * Holds an order read from JSON plus instant_deposit_data, which defaults to null when the key is
 * absent.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmEtfOrderResponseRaw(
    @Json(name = "order") val order: EtfOrderRaw,
    @Json(name = "instant_deposit_data") val instantDepositData: InstantDepositDataRaw? = null,
)
