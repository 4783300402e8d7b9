/*
 * Direct debit bounds, given as whole-number upper and lower values through PaymentMethodLimit.
 */
package com.renterio.transfer.domain.models

data class DirectDebitLimit(
    override val upper: Int,
    override val lower: Int
) : PaymentMethodLimit
