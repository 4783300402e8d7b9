/*
 * Lists the activity purposes received as JSON strings, with @Json giving each constant's wire
 * name, and maps each one to the domain ActivityPurpose of the same name. Because the when is
 * exhaustive, a new constant here will not compile until a mapping is added.
 */
package com.renterio.investments.onBoarding.data.entity.step

import com.renterio.investments.onBoarding.domain.model.step.ActivityPurpose
import com.squareup.moshi.Json

enum class ActivityPurposeRaw {

    @Json(name = "long_term")
    LONG_TERM,

    @Json(name = "short_term")
    SHORT_TERM,

    @Json(name = "month_trading")
    MONTH_TRADING,

    @Json(name = "week_trading")
    WEEK_TRADING,

    @Json(name = "day_trading")
    DAY_TRADING;

    fun toActivityPurpose(): ActivityPurpose =

        when (this) {
            LONG_TERM -> ActivityPurpose.LONG_TERM
            SHORT_TERM -> ActivityPurpose.SHORT_TERM
            MONTH_TRADING -> ActivityPurpose.MONTH_TRADING
            WEEK_TRADING -> ActivityPurpose.WEEK_TRADING
            DAY_TRADING -> ActivityPurpose.DAY_TRADING
        }
}
