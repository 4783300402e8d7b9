/*
 * Models one buy or sell order with its status, optional dates and amounts. The nested helpers
 * turn an Amount into a JSON string and back, and turn a date string into a LocalDate.
 */
package com.renterio.pockets.ui.details.activityFeed.timeline

import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import java.io.IOException
import java.time.LocalDate

data class Transaction(
    val id: String,
    val type: Type,
    val status: Status,
    val submittedDate: LocalDate?,
    val estimationDate: LocalDate?,
    val completionDate: LocalDate?,
    val amount: Amount,
    val requestedAmount: Amount? = null,
) {
    object TransactionJson {
        @JvmStatic
        fun toJson(amount: Amount): String = buildMoshi(emptyList()).adapter(Amount::class.java).toJson(amount)

        @JvmStatic
        @Throws(IOException::class)
        fun fromJson(value: String): Amount =
            try {
                // A JSON null makes the null-safe adapter return null, so the !! throws, and that
                // error lands in the catch like any parse error.
                buildMoshi(emptyList()).adapter(Amount::class.java).nullSafe().fromJson(value)!!
            } catch (e: Exception) {
                timber.log.Timber.e(e)
                // Every failure is logged, then rethrown wrapped in IOException, so callers only
                // ever see that type.
                throw IOException(e)
            }

        // An empty value stands for today's date
        @JvmStatic
        fun parseDate(value: String): LocalDate =
            LocalDate.parse(
                value.ifEmpty { LocalDate.now().toString() },
            )
    }

    enum class Type {
        BUY_ORDER,
        SELL_ORDER,
    }

    enum class Status {
        PENDING,
        COMPLETED,
        CANCELLED,
    }
}
