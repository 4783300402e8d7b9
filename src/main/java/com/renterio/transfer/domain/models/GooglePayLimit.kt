/*
 * Google Pay bounds that also carry a Lifetime with total and remaining values.
 */
package com.renterio.transfer.domain.models

data class GooglePayLimit(
    override val upper: Int,
    override val lower: Int,
    val lifetime: Lifetime
) : PaymentMethodLimit
