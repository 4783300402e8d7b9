/*
 * Faster payment bounds, given as whole-number upper and lower values through PaymentMethodLimit.
 */
package com.renterio.transfer.domain.models

data class FasterPaymentLimit(
    override val upper: Int,
    override val lower: Int,
) : PaymentMethodLimit
