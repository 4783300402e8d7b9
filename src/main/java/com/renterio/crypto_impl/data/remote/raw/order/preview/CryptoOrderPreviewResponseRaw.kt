/*
 * Maps a Moshi-decoded order preview response into the domain CryptoOrderPreview by unwrapping the
 * optional data envelope.
 */
package com.renterio.crypto_impl.data.remote.raw.order.preview

import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CryptoOrderCommission
import com.renterio.crypto.domain.models.CryptoOrderPreview
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderPreviewResponseRaw(
    val data: CryptoOrderPreviewRaw? = null,
) {
    /**
     * Returns null when the response had no data field, which defaults to null. Otherwise each
     * money field goes through toAmount(), the asset amount is rebuilt field by field as an
     * AssetAmount, and the commission percentage passes through unchanged.
     */
    fun toCryptoOrderPreview(): CryptoOrderPreview? = data?.let { dataRaw ->
        CryptoOrderPreview(
            id = dataRaw.orderId,
            orderAmount = dataRaw.amountBeforeFees.toAmount(),
            assetAmount = AssetAmount(
                dataRaw.assetAmount.amount,
                dataRaw.assetAmount.currency
            ),
            unitPrice = dataRaw.rate.toAmount(),
            validUntilTimestamp = dataRaw.expiresAt,
            commission = CryptoOrderCommission(
                amount = dataRaw.commission.amount.toAmount(),
                percentage = dataRaw.commission.percentage
            ),
            finalAmount = dataRaw.amountAfterFees.toAmount()
        )
    }
}
