/*
 * Submits the user's consent for the current authorization flow. For a single payment it goes to
 * the payments API, and for a mandate it goes to the mandates API. Both calls take the same three
 * context values, and their Outcome is returned unchanged.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome
import kotlinx.coroutines.CoroutineScope

class NetworkImplSubmitConsentAuthRes(
    private val paymentContext: PaymentContext,
    private val networkImpl: NetworkImpl
) :
    suspend (CoroutineScope) -> Outcome<AuthorizationFlowResponse, CoreError> {
  /**
   * The scope is unused, and the payment id also serves as the mandate id in the mandate branch.
   */
  override suspend fun invoke(scope: CoroutineScope): Outcome<AuthorizationFlowResponse, CoreError> =
      when (paymentContext.paymentType) {
        PaymentContext.PaymentType.SinglePayment -> {
          networkImpl.paymentsApi.submitConsent(
              paymentContext.resourceToken,
              paymentContext.idempotencyKey,
              paymentContext.paymentId
          )
        }
        PaymentContext.PaymentType.Mandate -> {
          networkImpl.mandatesApi.submitConsent(
              paymentContext.resourceToken,
              paymentContext.idempotencyKey,
              paymentContext.paymentId
          )
        }
      }
}
