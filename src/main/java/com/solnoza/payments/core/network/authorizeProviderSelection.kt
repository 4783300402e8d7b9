/*
 * Submits the user's chosen provider for an authorization flow, routing it to the payments API or
 * the mandates API by the context's payment type.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome

internal suspend fun NetworkImpl.authorizeProviderSelection(
    paymentContext: PaymentContext,
    providerId: String
): Outcome<AuthorizationFlowResponse, CoreError> {
    // The when is an expression with no else branch, so it must cover every PaymentType, and a new
    // type would not compile until a branch is added here.
    return when (paymentContext.paymentType) {
        // Both branches send the same token, idempotency key and provider id and return their
        // API's Outcome directly.
        PaymentContext.PaymentType.SinglePayment ->
            paymentsApi.submitProviderSelection(
                authHeader = paymentContext.resourceToken,
                idempotencyKey = paymentContext.idempotencyKey,
                paymentsId = paymentContext.paymentId,
                providerId = providerId
            )

        // For mandates, the context's paymentId is sent as the mandatesId.
        PaymentContext.PaymentType.Mandate ->
            mandatesApi.submitProviderSelection(
                authHeader = paymentContext.resourceToken,
                idempotencyKey = paymentContext.idempotencyKey,
                mandatesId = paymentContext.paymentId,
                providerId = providerId
            )
    }
}
