/*
 * Groups an urgency, title, subtitle and overview State into one risk review value.
 */
package com.renterio.compliance.domain.models.tile

import com.renterio.compliance.domain.models.overview.State

data class RiskReviewState(
    val urgency: Urgency,
    val title: String,
    val subtitle: String,
    val state: State,
)
