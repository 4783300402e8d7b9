/*
 * Joins an already started authorization response with a freshly fetched providers config and
 * merges them into one enhanced response. The caller supplies the authorization request as a
 * Deferred, and invoke starts the config fetch in the given scope so both requests run at the same
 * time. It then waits for both before picking the result.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.payments.ProviderConfig
import com.solnoza.payments.core.domain.utils.Fail
import com.solnoza.payments.core.domain.utils.Ok
import com.solnoza.payments.core.domain.utils.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/*
 Enhances the start authorization response with the providers config.

 **Fails**
 1. Providers config request error
 2. Start authorization response error */
class NetworkImplPreprocessAuthResponse(
    private val authRes: Deferred<Outcome<AuthorizationFlowResponse, CoreError>>,
    private val networkImpl: NetworkImpl,
    private val paymentContext: PaymentContext
) : suspend (CoroutineScope) -> Outcome<AuthorizationFlowResponse, CoreError> {
  override suspend fun invoke(scope: CoroutineScope): Outcome<AuthorizationFlowResponse, CoreError> {
    val providersConfig: Deferred<Outcome<List<ProviderConfig>, CoreError>> = scope.async {
      networkImpl.getProvidersConfig(paymentContext)
    }
    // awaitAll resumes only once both have completed, so the await calls below return at once.
    awaitAll(authRes, providersConfig)
    // An authorization failure wins over a config failure, so if both fail, the authorization
    // error is returned.
    return when (val authOutcome = authRes.await()) {
      is Ok -> when (val configOutcome = providersConfig.await()) {
        is Ok -> Ok(networkImpl.enhanceAuthorizationFlowResponse(authOutcome.value, configOutcome.value))
        is Fail -> configOutcome
      }
      is Fail -> authOutcome
    }
  }
}
