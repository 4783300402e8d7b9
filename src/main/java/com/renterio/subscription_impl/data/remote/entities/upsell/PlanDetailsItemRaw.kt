/*
 * Holds one entry of PlanDetailsRaw.items: an integer order and a title, neither of them nullable.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDetailsItemRaw(
    val order: Int,
    val title: String
)
