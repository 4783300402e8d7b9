/*
 * Groups one header with a list of items, and the list may be empty.
 */
package com.renterio.subscription.domain.models.upsell

data class PlanDetails(
    val header: PlanDetailsHeader,
    val items: List<PlanDetailsItem>,
)
