/*
 * Domain values for QuasaRex: title, subtitle, an AvailablePlanType, Double progress and order.
 */
package com.renterio.home.domain.models

import com.renterio.subscription.domain.models.AvailablePlanType

data class QuasaRex(
    val title: String,
    val subtitle: String,
    val planType: AvailablePlanType,
    val progress: Double,
    val order: Int,
)
