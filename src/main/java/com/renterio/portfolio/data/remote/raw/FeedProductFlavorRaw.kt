/*
 * Maps the lowercase wire strings stock, fund, etf and sipp onto enum constants through @Json
 * names, and converts each constant to the domain FeedProductFlavor of the same name.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.portfolio.domain.models.FeedProductFlavor
import com.squareup.moshi.Json

enum class FeedProductFlavorRaw {
    @Json(name="stock")
    STOCK,
    @Json(name="fund")
    FUND,
    @Json(name="etf")
    ETF,
    @Json(name="sipp")
    SIPP
    ;

    fun toProductFlavor(): FeedProductFlavor {
        return when (this) {
            STOCK -> FeedProductFlavor.STOCK
            FUND -> FeedProductFlavor.FUND
            ETF -> FeedProductFlavor.ETF
            SIPP -> FeedProductFlavor.SIPP
        }
    }
}
