/*
 * Result screen state for a failed payment, holding the client name, provider, payment type and
 * failure reason; the reference may be null.
 */
package com.solnoza.payments.ui.screens.result

import com.solnoza.payments.core.domain.payments.PaymentFailureReason
import com.solnoza.payments.core.domain.payments.PaymentProvider

data class Failed(
    val reference: String?,
    val clientName: String,
    val failureReason: PaymentFailureReason,
    val provider: PaymentProvider,
    val type: ResultPaymentType,
) : ResultScreen
