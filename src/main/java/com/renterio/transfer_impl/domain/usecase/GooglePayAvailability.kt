/*
 * Represents Google Pay as either unavailable or available with allowed payment methods and
 * limits.
 */
package com.renterio.transfer_impl.domain.usecase

import com.renterio.transfer.domain.models.GooglePayLimit

sealed class GooglePayAvailability {
    data object Unavailable : GooglePayAvailability()
    data class Available(
        val allowedPaymentMethods: String,
        val limits: GooglePayLimit
    ) : GooglePayAvailability()
}
