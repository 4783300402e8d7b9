package com.renterio.card.data.remote.raw

import com.squareup.moshi.Json

/**
 * Card status as sent by the API; mapped to [com.renterio.cardApi.domain.models.CardStatus] in [CardRaw.toCard].
 */
enum class CardStatusRaw {
    @Json(name="inactive") INACTIVE,
    @Json(name="activated") ACTIVE,
    @Json(name="frozen") FROZEN,
    @Json(name="cancelled") CANCELLED;

    companion object
}
