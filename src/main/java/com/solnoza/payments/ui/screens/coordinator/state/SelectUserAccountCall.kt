/*
 * Submits a saved user account's id to the API. Only on Ok does it record that account's provider
 * as the manager's selected provider, and the Outcome is returned unchanged.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.UserAccount
import com.solnoza.payments.core.domain.utils.Ok
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.core.logger.TLLogger

internal class SelectUserAccountCall(
    private val account: UserAccount,
    private val manager: PaymentProcessorManager,
) {
    suspend fun invoke(): Outcome<AuthorizationFlowResponse, CoreError> {
        TLLogger.i("API -> submitUserAccountSelection ${account.id}", "MGR-API")
        // The stored provider comes from the account itself, so selecting an account also switches
        // the selected provider to the one that owns that account.
        return manager.api.submitUserAccountSelection(
            paymentContext = manager.paymentContext.intoDomain(),
            userAccountId = account.id,
        ).also { outcome ->
            when (outcome) {
                is Ok -> manager.updateSelectedProvider(account.provider)
                else -> Unit
            }
        }
    }
}
