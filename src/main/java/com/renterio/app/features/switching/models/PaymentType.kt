package com.renterio.app.features.switching.models

import java.io.Serializable

/**
 * One way of paying for energy (e.g. a direct debit), as PaymentTypeRaw.toPaymentType maps it.
 */
data class PaymentType(
    val name: String,
    val id: Int
) : Serializable
