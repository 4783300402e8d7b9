/*
 * Holds the order activity list and maps each raw order to a domain CryptoOrder, taking the logo
 * URL and asset name from the order's symbol and the units from its asset amount.
 */
package com.renterio.crypto_impl.data.remote.raw.order.activity

import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CryptoOrder
import order.mapping.toOrderType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrdersRaw(
    val data: List<CryptoOrderRaw>? = null
) {
    /**
     * A missing or null data becomes an empty list, never null.
     */
    fun toDomain(): List<CryptoOrder> = data.orEmpty().map { order ->
        CryptoOrder(
            id = order.order_id,
            logoUrl = order.symbol.logo,
            status = order.status.toCryptoOrderStatus(),
            type = order.order_type.toOrderType(),
            amount = order.amount_before_fees.toAmount(),
            assetName = order.symbol.name,
            assetUnits = AssetAmount(order.asset_amount.amount, order.asset_amount.currency),
            createdAtTimestamp = order.created_at,
        )
    }
}
