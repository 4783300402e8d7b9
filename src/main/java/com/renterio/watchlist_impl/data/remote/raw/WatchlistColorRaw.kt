/*
 * Lists the background colours the API can send for a watchlist. Each constant is bound to its
 * snake_case wire name and maps one-to-one onto the domain WatchlistColor.
 */
package com.renterio.watchlist_impl.data.remote.raw

import com.renterio.watchlist.domain.models.WatchlistColor
import com.squareup.moshi.Json

enum class WatchlistColorRaw {
    @Json(name = "brand_fade")
    BRAND_FADE,

    @Json(name = "grey_light")
    GREY_LIGHT,

    @Json(name = "info_fade")
    INFO_FADE,

    @Json(name = "success_fade")
    SUCCESS_FADE,

    @Json(name = "danger_fade")
    DANGER_FADE,

    @Json(name = "warning_fade")
    WARNING_FADE;

    /**
     * The when is exhaustive, so adding a constant here fails to compile until it is mapped.
     */
    fun toWatchlistColor(): WatchlistColor {
        return when (this) {
            BRAND_FADE -> WatchlistColor.BRAND_FADE
            GREY_LIGHT -> WatchlistColor.GREY_LIGHT
            INFO_FADE -> WatchlistColor.INFO_FADE
            SUCCESS_FADE -> WatchlistColor.SUCCESS_FADE
            DANGER_FADE -> WatchlistColor.DANGER_FADE
            WARNING_FADE -> WatchlistColor.WARNING_FADE
        }
    }
}
