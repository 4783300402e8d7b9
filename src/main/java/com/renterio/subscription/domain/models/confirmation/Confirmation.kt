/*
 * Bundles a product with a title, warning text, payment summary, timeline entries and a single
 * call to action, all read-only.
 */
package com.renterio.subscription.domain.models.confirmation

import com.renterio.subscription.domain.models.Product

data class Confirmation(
        val product: Product,
        val title: String,
        val paymentSummary: PaymentSummary,
        val warning: String,
        val timeline: List<TimelineEntry>,
        val cta: PrimaryCta
)
