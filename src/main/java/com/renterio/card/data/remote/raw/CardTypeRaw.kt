/*
 * Card kinds, mapped to the JSON strings "physical" and "virtual" through Moshi.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.Json

enum class CardTypeRaw {
    @Json(name = "physical") PHYSICAL,
    @Json(name = "virtual") VIRTUAL,
}
