/*
 * Movement direction of an amount, mapped from the JSON strings up and down.
 */
package com.renterio.user_overview_impl.data.remote.raw

import com.squareup.moshi.Json

enum class DirectionRaw {
    @Json(name = "up")
    UP,

    @Json(name = "down")
    DOWN,
}
