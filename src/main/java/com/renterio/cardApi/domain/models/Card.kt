/*
 * Defines the card model with a generated Moshi adapter, plus converters that turn an Amount into
 * a JSON string and back using a Moshi instance from buildMoshi.
 */
package com.renterio.cardApi.domain.models

import com.renterio.rest.utils.buildMoshi
import com.renterio.utilities.Amount
import com.squareup.moshi.JsonClass
import logging.Logger

const val CARD_TABLE = "card"

@JsonClass(generateAdapter = true)
data class Card(
    val id: String,
    val accountId: String,
    val nameOnCard: String,
    val type: CardType,
    val availableBalance: Amount,
    val status: CardStatus,
    val replacingCardId: String? = null,
) {
    class Converters {
        fun convertFromAmount(amount: Amount): String {
            return buildMoshi().adapter(Amount::class.java).toJson(amount)
        }

        fun convertToAmount(value: String): Amount = try {
            // The JSON literal null makes nullSafe return null, so !! throws, and that error is
            // logged and rethrown like any malformed input.
            buildMoshi().adapter(Amount::class.java).nullSafe().fromJson(value)!!
        } catch (e: Exception) {
            // Log the parse failure, then let it propagate
            Logger.e(e)
            throw e
        }
    }
}
