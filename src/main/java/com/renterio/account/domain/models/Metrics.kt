/*
 * Optional deposit and interest totals, with string conversion helpers that go through a Moshi
 * adapter for Metrics.
 */
package com.renterio.account.domain.models

import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass
import logging.Logger2
import java.io.IOException

@JsonClass(generateAdapter = true)
data class Metrics(
    val monthDepositTotal: Amount? = null,
    val depositTotal: Amount? = null,
    val totalCreditedInterest: Amount? = null
) {
    class Converters {
        @Throws(IOException::class)
        fun convertToMetrics(value: String): Metrics =
            try {
                // nullSafe lets a JSON null parse to null, which the !! then turns into an
                // exception; that and any parse failure are logged and rethrown as IOException.
                buildMoshi(emptyList()).adapter(Metrics::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                Logger2.error(e)
                throw IOException(e)
            }

        fun convertFromMetrics(metrics: Metrics): String =
            buildMoshi(emptyList()).adapter(Metrics::class.java).toJson(metrics)
    }
}
