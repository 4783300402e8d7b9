/*
 * Submits the user account chosen for a payment through the payments API and returns the resulting
 * Outcome directly.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome

/**
 * The account id comes from the caller, while the token, idempotency key and payment id all come
 * from paymentContext.
 */
internal suspend fun NetworkImpl.authorizeUserAccountSelection(
    paymentContext: PaymentContext,
    userAccountId: String
): Outcome<AuthorizationFlowResponse, CoreError> =
            paymentsApi.submitUserAccountSelection(
                authHeader = paymentContext.resourceToken,
                idempotencyKey = paymentContext.idempotencyKey,
                paymentsId = paymentContext.paymentId,
                userAccountId = userAccountId
            )
