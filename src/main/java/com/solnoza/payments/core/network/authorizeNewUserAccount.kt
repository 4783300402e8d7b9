/*
 * Sends a request to use a new user account for the payment in the given context and returns the
 * payments API's Outcome as is.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome

/**
 * Token, idempotency key and payment id all come from paymentContext, so the context must already
 * hold them.
 */
internal suspend fun NetworkImpl.authorizeNewUserAccount(
    paymentContext: PaymentContext
): Outcome<AuthorizationFlowResponse, CoreError> =
            paymentsApi.useNewUserAccount(
                authHeader = paymentContext.resourceToken,
                idempotencyKey = paymentContext.idempotencyKey,
                paymentsId = paymentContext.paymentId
            )
