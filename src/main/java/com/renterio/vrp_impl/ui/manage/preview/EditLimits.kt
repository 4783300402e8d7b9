/*
 * Preview mandate event bundling monthly and per-transaction limits with their currency code.
 */
package com.renterio.vrp_impl.ui.manage.preview

import com.renterio.vrp_impl.ui.limits.Limit

data class EditLimits(
    val monthlyLimit: Limit,
    val transactionLimit: Limit,
    val currencyCode: String,
) : PreviewMandateEvent
