/*
 * Groups a required header with a required list of PlanDetailsItemRaw entries.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailsRaw(
    val header: PlanDetailsHeaderRaw,
    val items: List<PlanDetailsItemRaw>
)
