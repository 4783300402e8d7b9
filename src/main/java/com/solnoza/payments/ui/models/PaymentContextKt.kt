/*
 * Converts a domain PaymentContext back into the UI model and maps the payment type one-to-one;
 * fields the domain type lacks become null preferences, Native integration and no version.
 */
@file:JvmName("PaymentContextKt")

package com.solnoza.payments.ui.models

import com.solnoza.payments.analytics.SolnoZaAnalytics
import com.solnoza.payments.core.domain.payments.PaymentContext as DomainPaymentContext

internal fun DomainPaymentContext.intoUi(): PaymentContext = PaymentContext(
    id = paymentId,
    resourceToken = resourceToken,
    redirectUri = redirectUri,
    preferences = null,
    paymentType = when (paymentType) {
        DomainPaymentContext.PaymentType.SinglePayment -> PaymentContext.PaymentType.SinglePayment
        DomainPaymentContext.PaymentType.Mandate -> PaymentContext.PaymentType.Mandate
    },
    integrationType = SolnoZaAnalytics.IntegrationType.Native,
    integrationVersion = null
)
