/*
 * Holds a subscription as decoded from JSON, with every field nullable, and turns it into the
 * domain Subscription.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.subscription.domain.models.Product
import com.renterio.subscription.domain.models.Subscription
import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionRaw(
  internal val id: String? = "",
  internal val price: AmountRaw? = AmountRaw.empty(),
  internal val next_billing_date: String? = "",
  internal val first_billing_date: String? = "",
  internal val is_active: Boolean? = false,
  internal val product: ProductRaw? = null,
  internal val invoices: List<InvoiceRaw>? = emptyList(),
  internal val free_trial_days: Int?
) {
  /**
   * Replaces each null with a fallback, so a null product becomes Product.BASIC and a null
   * free_trial_days becomes 0; invoices are converted one by one.
   */
  fun toSubscription(): Subscription {
    return Subscription(
      id ?: "",
      price?.toAmount() ?: AmountRaw.empty().toAmount(),
      next_billing_date ?: "",
      first_billing_date ?: "",
      is_active ?: false,
      product?.toProduct() ?: Product.BASIC,
      invoices?.map { it.toInvoice() } ?: emptyList(),
      free_trial_days ?: 0,
    )
  }
}
