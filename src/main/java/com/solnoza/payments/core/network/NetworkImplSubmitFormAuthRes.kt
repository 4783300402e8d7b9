/*
 * Sends the user's filled-in form answers for the current authorization flow and returns the
 * resulting flow response or a CoreError.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome
import kotlinx.coroutines.CoroutineScope

class NetworkImplSubmitFormAuthRes(
    private val networkImpl: NetworkImpl,
    private val paymentContext: PaymentContext,
    private val inputs: Map<String, String>
) : suspend (CoroutineScope) -> Outcome<AuthorizationFlowResponse, CoreError> {
  /**
   * This goes through the experience API's encrypted form endpoint rather than the payments API,
   * passing the inputs map after the context's token, idempotency key and payment id.
   */
  override suspend fun invoke(scope: CoroutineScope): Outcome<AuthorizationFlowResponse, CoreError> =
      networkImpl.experienceApi.submitEncryptedForm(
          paymentContext.resourceToken,
          paymentContext.idempotencyKey,
          paymentContext.paymentId,
          inputs
      )
}
