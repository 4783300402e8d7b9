/*
 * Pairs a plan name with invoices that may be null.
 */
package com.renterio.subscription.domain.models

data class BillingInformation(
    val planName : String,
    val invoices: Invoices?
)
