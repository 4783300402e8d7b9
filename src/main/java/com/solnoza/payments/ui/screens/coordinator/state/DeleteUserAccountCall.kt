/*
 * Deletes one saved user account through the manager's API and returns the API's
 * authorization-flow Outcome untouched, without updating any manager state.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.AuthorizationFlowResponse
import com.solnoza.payments.core.domain.payments.UserAccount
import com.solnoza.payments.core.domain.utils.Outcome
import com.solnoza.payments.core.logger.TLLogger

internal class DeleteUserAccountCall(
    private val account: UserAccount,
    private val manager: PaymentProcessorManager,
) {
    suspend fun invoke(): Outcome<AuthorizationFlowResponse, CoreError> {
        TLLogger.i("API -> deleteSavedUserAccount ${account.id}", "MGR-API")
        // The payment context is converted to its domain form on every call, so the request
        // carries the manager's context as it is at that moment.
        return manager.api.deleteSavedUserAccount(
            paymentContext = manager.paymentContext.intoDomain(),
            id = account.id,
        )
    }
}
