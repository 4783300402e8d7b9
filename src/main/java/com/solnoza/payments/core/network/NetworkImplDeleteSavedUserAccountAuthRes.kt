/*
 * Packages the deletion of one saved user account as a suspend function value that yields the next
 * authorization flow response or a CoreError.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome
import kotlinx.coroutines.CoroutineScope

class NetworkImplDeleteSavedUserAccountAuthRes(
    private val networkImpl: NetworkImpl,
    private val paymentContext: PaymentContext,
    private val userAccountId: String
) :
    suspend (CoroutineScope) -> Outcome<AuthorizationFlowResponse, CoreError> {
    /**
     * The scope goes unused; the call passes the context's resource token, idempotency key and
     * payment id, then the account id, in that order.
     */
    override suspend fun invoke(scope: CoroutineScope): Outcome<AuthorizationFlowResponse, CoreError> =
        networkImpl.paymentsApi.deleteSavedUserAccount(
            paymentContext.resourceToken,
            paymentContext.idempotencyKey,
            paymentContext.paymentId,
            userAccountId
        )
}
