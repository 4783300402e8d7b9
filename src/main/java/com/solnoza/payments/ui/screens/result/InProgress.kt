/*
 * Result screen state for a payment still in progress, holding the amount, client name, provider
 * and payment type.
 */
package com.solnoza.payments.ui.screens.result

import com.solnoza.payments.core.domain.common.Currency
import com.solnoza.payments.core.domain.payments.PaymentProvider

data class InProgress(
    val reference: String?,
    val currency: Currency,
    val amountInMinor: Long,
    val clientName: String,
    val provider: PaymentProvider,
    val type: ResultPaymentType,
) : ResultScreen
