/*
 * Maps the wire strings unknown, buy and sell to constants, and converts each one to the domain
 * AlvoNiaType constant of the same name.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.portfolio.domain.models.AlvoNiaType
import com.squareup.moshi.Json

enum class AlvoNiaTypeRaw {
    @Json(name = "unknown")
    UNKNOWN,
    @Json(name = "buy")
    BUY,
    @Json(name = "sell")
    SELL;

    fun toAlvoNiaType(): AlvoNiaType {
        return when (this) {
            UNKNOWN -> AlvoNiaType.UNKNOWN
            BUY -> AlvoNiaType.BUY
            SELL -> AlvoNiaType.SELL
        }
    }
}
