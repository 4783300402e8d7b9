/*
 * Sealed, so its implementations must live in this module and package, and a when over limits can
 * be exhaustive.
 */
package com.renterio.transfer.domain.models

sealed interface PaymentMethodLimit {

    val upper: Int
    val lower: Int
}
