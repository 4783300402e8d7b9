package com.renterio.card.data.remote.raw

import moshi.Json

enum class CardTypeRaw {
    @Json(name = "physical") PHYSICAL,
    @Json(name = "virtual") VIRTUAL,
}
