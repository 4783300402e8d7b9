/*
 * Wraps the confirmation payload under data and maps it to the domain CryptoOrderConfirmation,
 * returning null when data is null. The fiat amount goes through toAmount, the completion estimate
 * is parsed as a LocalDate, and the asset amount's amount and currency are copied into an
 * AssetAmount.
 */
package com.renterio.crypto_impl.data.remote.raw.order.confirmation

import com.renterio.crypto.domain.models.AssetAmount
import com.renterio.crypto.domain.models.CryptoOrderConfirmation
import java.time.LocalDate
import java.time.format.DateTimeParseException
import logging.Logger
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CryptoOrderConfirmationResponseRaw(
    val data: CryptoOrderConfirmationRaw? = null
) {
    fun toCryptoOrderConfirmation(): CryptoOrderConfirmation? = data?.let { dataRaw ->
        CryptoOrderConfirmation(
            fiat = dataRaw.fiat_amount.toAmount(),
            completionEstimate = dataRaw.completion_estimate?.let {
                // An unparseable completion estimate is logged and becomes null, so one bad date
                // does not fail the whole confirmation.
                try {
                    // LocalDate.parse expects the ISO local date form yyyy-MM-dd; any other text
                    // throws DateTimeParseException.
                    LocalDate.parse(it)
                } catch (e: DateTimeParseException) {
                    Logger.d(e)
                    null
                }
            },
            units = AssetAmount(
                dataRaw.asset_amount.amount,
                dataRaw.asset_amount.currency
            )
        )
    }
}
