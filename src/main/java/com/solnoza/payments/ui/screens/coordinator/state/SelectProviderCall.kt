/*
 * Submits the chosen provider's id to the API. Only when the call returns Ok is that provider
 * recorded as the manager's selected provider. The Outcome is returned unchanged either way, so a
 * failure leaves the earlier selection in place.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.utils.Ok
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.core.logger.TLLogger
import com.solnoza.payments.ui.screens.providerselection.ProviderSelectionResult

internal class SelectProviderCall(
    private val selectionResult: ProviderSelectionResult,
    private val manager: PaymentProcessorManager,
) {
    suspend fun invoke(): Outcome<AuthorizationFlowResponse, CoreError> {
        // The log line is written before the request, so the id shows up in the log even when the
        // call fails.
        TLLogger.i(
            "API -> submitProviderSelection ${selectionResult.provider.id}",
            "MGR-API",
        )
        return manager.api.submitProviderSelection(
            paymentContext = manager.paymentContext.intoDomain(),
            providerId = selectionResult.provider.id,
        ).also { outcome ->
            when (outcome) {
                is Ok -> manager.updateSelectedProvider(selectionResult.provider)
                else -> Unit
            }
        }
    }
}
