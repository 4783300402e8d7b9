/*
 * Holds a title and an integer order value for one plan details entry.
 */
package com.renterio.subscription.domain.models.upsell

data class PlanDetailsItem(
    val order: Int,
    val title: String,
)
