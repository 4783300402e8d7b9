/*
 * Builds and sends the request that starts an authorization flow, choosing the payments or the
 * mandates API by the context's payment type. Both branches send the same resource token,
 * idempotency key and id, and both use the context's redirect URI. They differ in which
 * capabilities the request declares. The API's Outcome is returned without further processing.
 */
package com.solnoza.payments.core.network

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.PaymentContext
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.core.network.payments.entity.request.ConsentPayload
import com.solnoza.payments.core.network.payments.entity.request.FormPayload
import com.solnoza.payments.core.network.payments.entity.request.ProviderSelectionPayload
import com.solnoza.payments.core.network.payments.entity.request.RedirectPayload
import com.solnoza.payments.core.network.payments.entity.request.SchemeSelectionPayload
import com.solnoza.payments.core.network.payments.entity.request.StartAuthorizationFlowRequest
import com.solnoza.payments.core.network.payments.entity.request.UserAccountSelectionPayload
import kotlinx.coroutines.CoroutineScope
import com.solnoza.payments.core.network.mandates.entity.request.ConsentPayload as MandateConsentPayload
import com.solnoza.payments.core.network.mandates.entity.request.ProviderSelectionPayload as MandateProviderSelectionPayload
import com.solnoza.payments.core.network.mandates.entity.request.StartAuthorizationFlowRequest as MandateStartAuthorizationFlowRequest

class NetworkImplStartAuthorizationFlowAuthRes(
    private val paymentContext: PaymentContext,
    private val networkImpl: NetworkImpl
) : suspend (CoroutineScope) -> Outcome<AuthorizationFlowResponse, CoreError> {

  /**
   * This when is used as an expression with no else branch, so it must cover every payment type,
   * and a new type needs its own branch here.
   */
  override suspend fun invoke(scope: CoroutineScope): Outcome<AuthorizationFlowResponse, CoreError> =
      when (paymentContext.paymentType) {
        PaymentContext.PaymentType.SinglePayment -> {
          // A single payment declares provider selection, redirect, form, consent, scheme
          // selection and user account selection. The form accepts text, select and
          // text-with-image inputs, so the flow may ask for any of those.
          networkImpl.paymentsApi.startAuthorizationFlow(
              paymentContext.resourceToken,
              paymentContext.idempotencyKey,
              paymentContext.paymentId,
              StartAuthorizationFlowRequest(
                  providerSelection = ProviderSelectionPayload,
                  redirect = RedirectPayload(paymentContext.redirectUri),
                  form = FormPayload(
                      inputTypes = listOf(
                          FormPayload.FormInputType.Text,
                          FormPayload.FormInputType.Select,
                          FormPayload.FormInputType.TextWithImage
                      )
                  ),
                  consent = ConsentPayload,
                  schemeSelection = SchemeSelectionPayload,
                  userAccountSelection = UserAccountSelectionPayload,
              )
          )
        }
        PaymentContext.PaymentType.Mandate -> {
          // A mandate declares only provider selection, redirect and consent, and it passes the
          // payment id as the mandate id. The mandates RedirectPayload is written with its full
          // name because the payments one is imported under that simple name.
          networkImpl.mandatesApi.startAuthorizationFlow(
              resourceToken = paymentContext.resourceToken,
              idempotencyKey = paymentContext.idempotencyKey,
              mandateId = paymentContext.paymentId,
              request =
                  MandateStartAuthorizationFlowRequest(
                      providerSelection = MandateProviderSelectionPayload,
                      redirect =
                          com.solnoza.payments.core.network.mandates.entity.request.RedirectPayload(
                              paymentContext.redirectUri
                          ),
                      consent = MandateConsentPayload
                  )
          )
        }
      }
}
