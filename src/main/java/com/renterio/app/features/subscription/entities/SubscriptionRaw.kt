/*
 * Carries a subscription as received, with every field nullable, and converts it into a
 * Subscription model through toSubscription. The nested price, product and invoices are converted
 * by their own mappers, and any absent value is replaced by a fallback.
 */
package com.renterio.app.features.subscription.entities

import com.renterio.app.features.subscription.models.Product
import com.renterio.app.features.subscription.models.Subscription
import com.renterio.utilities.Amount
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class SubscriptionRaw(
    private val id: String?,
    private val price: AmountRaw?,
    private val next_billing_date: String?,
    private val first_billing_date: String?,
    private val is_active: Boolean?,
    private val product: ProductRaw?,
    private val invoices: List<InvoiceRaw>?
) {
    companion object {
        fun empty(): SubscriptionRaw {
            // The product is left null here, so calling toSubscription on this instance yields
            // Product.BASIC.
            return SubscriptionRaw(
                String.empty(),
                AmountRaw.empty(),
                String.empty(),
                String.empty(),
                false,
                null,
                emptyList()
            )
        }
    }

    fun toSubscription(): Subscription {
        return Subscription(
            id = id.toSafeString(),
            price = price?.toAmount() ?: Amount.defaultAmount(),
            nextBillingDate = next_billing_date.toSafeString(),
            firstBillingDate = first_billing_date.toSafeString(),
            isActive = is_active ?: false,
            product = product?.toProduct() ?: Product.BASIC,
            invoices = invoices?.map { it.toInvoice()} ?: emptyList()
        )
    }
}
