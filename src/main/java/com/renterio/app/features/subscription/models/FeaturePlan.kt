/*
 * One feature entry of a plan, with its kind, title and subtitle text, enabled and highlighted
 * flags, and an integer order.
 */
package com.renterio.app.features.subscription.models

data class FeaturePlan(
    val type: FeaturePlanType,
    val title: String,
    val subtitle: String,
    val enabled: Boolean,
    val highlighted: Boolean,
    val order: Int
)
