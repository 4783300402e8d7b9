/*
 * Pairs a serialized Google Pay request string with the environment it targets.
 */
package com.renterio.transfer_impl.domain.model

import com.renterio.google_pay.domain.models.Environment

data class GooglePayPaymentRequest(
    val serializedRequest: String,
    val environment: Environment,
)
