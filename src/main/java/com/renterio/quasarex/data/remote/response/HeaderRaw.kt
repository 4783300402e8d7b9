/*
 * Holds step progress counts and nested plan details read from JSON; all three keys are required
 * and none may be null.
 */
package com.renterio.quasarex.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HeaderRaw(
    @Json(name = "steps_completed") val stepsCompleted: Int,
    @Json(name = "subscription_plan_details") val subscriptionPlanDetailsRaw: SubscriptionPlanDetailsRaw,
    @Json(name = "total_steps") val totalSteps: Int,
)
