/*
 * Lists the fixed background color choices for a watchlist icon.
 */
package com.renterio.watchlist.domain.models

enum class WatchlistColor {
    BRAND_FADE,
    GREY_LIGHT,
    INFO_FADE,
    SUCCESS_FADE,
    DANGER_FADE,
    WARNING_FADE
}
