/*
 * Holds plan details read from JSON: three text values and one whole-number day count, mapped from
 * snake_case keys such as "remaining_days".
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SubscriptionPlanDetailsRaw(
    @Json(name = "multiplier_value") val multiplierValue: String,
    @Json(name = "remaining_days") val remainingDays: Int,
    @Json(name = "subscription_plan") val subscriptionPlan: String,
    @Json(name = "tracker_variant") val trackerVariant: String,
)
