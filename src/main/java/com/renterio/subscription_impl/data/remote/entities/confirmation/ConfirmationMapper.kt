/*
 * Converts the network ConfirmationRaw graph into the domain Confirmation, using one private
 * extension per nested raw type, all called from toConfirmation. Absent warning and discount
 * become empty strings, and an absent timeline becomes an empty list, so domain models never carry
 * null for them.
 */
package com.renterio.subscription_impl.data.remote.entities.confirmation

import com.renterio.subscription.domain.models.confirmation.Confirmation
import com.renterio.subscription.domain.models.confirmation.PaymentSummary
import com.renterio.subscription.domain.models.confirmation.PrimaryCta
import com.renterio.subscription.domain.models.confirmation.TimelineEntry

fun ConfirmationRaw.toConfirmation(): Confirmation = Confirmation(
    product = plan_name.toProduct(),
    title = title,
    paymentSummary = payment_summary.toPaymentSummary(),
    warning = warning.orEmpty(),
    timeline = timeline?.map { it.toTimeline() }.orEmpty(),
    cta = cta.toPrimaryCta()
)

private fun PaymentSummaryRaw.toPaymentSummary(): PaymentSummary = PaymentSummary(
    title = title,
    subtitle = subtitle,
    price = current_price,
    discount = discount_price.orEmpty()
)

private fun PrimaryCtaRaw.toPrimaryCta(): PrimaryCta = PrimaryCta(
    text = text,
    color = color
)

private fun TimelineEntryRaw.toTimeline(): TimelineEntry = TimelineEntry(
    order = order,
    title = title,
    subtitle = subtitle,
    isDone = is_done
)
