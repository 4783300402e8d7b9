/*
 * Submits a scheme selection for a single payment through the payments API and passes back its
 * Outcome directly.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome

/**
 * No payment type is checked here, so a mandate context would still go to the payments endpoint.
 */
internal suspend fun NetworkImpl.authorizeSchemeSelection(
    paymentContext: PaymentContext,
    schemeId: String
): Outcome<AuthorizationFlowResponse, CoreError> =
            paymentsApi.submitSchemeSelection(
                authHeader = paymentContext.resourceToken,
                idempotencyKey = paymentContext.idempotencyKey,
                paymentsId = paymentContext.paymentId,
                schemeId = schemeId
            )
