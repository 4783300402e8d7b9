package com.renterio.crypto_impl.data.remote.raw.order.details

import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CryptoOrderCommission
import com.renterio.crypto.domain.models.CryptoOrderDetails
import order.mapping.toOrderType
import com.renterio.crypto_impl.data.remote.raw.AssetAmountRaw
import com.renterio.crypto_impl.data.remote.raw.order.activity.CryptoOrderStatusRaw
import com.renterio.crypto_impl.data.remote.raw.order.activity.CryptoOrderSymbolRaw
import com.renterio.crypto_impl.data.remote.raw.order.preview.CryptoOrderCommissionRaw
import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

/**
 * With this annotation Moshi looks for CryptoOrderDetailsRawJsonAdapter, named after this class,
 * to read and write it.
 */
@JsonClass(generateAdapter = true)
data class CryptoOrderDetailsRaw(
    val created_at: String,
    val status: CryptoOrderStatusRaw,
    val amount_before_fees: AmountRaw,
    val amount_after_fees: AmountRaw,
    val asset_amount: AssetAmountRaw,
    val payment_method: String,
    val commission: CryptoOrderCommissionRaw,
    val order_type: OrderTypeRaw,
    val symbol: CryptoOrderSymbolRaw,
    val order_id: String,
    val rate: AmountRaw
) {
    /**
     * The mapping renames as it goes: amount_before_fees becomes orderAmount, amount_after_fees
     * becomes finalAmount, and rate becomes unitPrice. symbol splits into assetName and
     * assetLogoUrl. created_at passes through as an unparsed string, and the commission percentage
     * is copied unchanged.
     */
    fun toDomain(): CryptoOrderDetails = CryptoOrderDetails(
        createdAtTimestamp = created_at,
        status = status.toCryptoOrderStatus(),
        orderAmount = amount_before_fees.toAmount(),
        finalAmount = amount_after_fees.toAmount(),
        assetAmount = AssetAmount(asset_amount.amount, asset_amount.currency),
        paymentMethod = payment_method,
        commission = CryptoOrderCommission(commission.amount.toAmount(), commission.percentage),
        type = order_type.toOrderType(),
        assetName = symbol.name,
        assetLogoUrl = symbol.logo,
        id = order_id,
        unitPrice = rate.toAmount(),
    )
}
