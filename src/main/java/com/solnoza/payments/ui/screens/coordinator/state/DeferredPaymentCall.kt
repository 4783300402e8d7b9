/*
 * Wraps the manager's payment fetch in a suspending callable object, so invoking it returns the
 * manager's payment Outcome unchanged.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.Payment
import com.solnoza.payments.core.domain.utils.Outcome

internal class DeferredPaymentCall(
    private val manager: PaymentProcessorManager,
) {
    suspend operator fun invoke(): Outcome<Payment, CoreError> {
        return manager.getPayment()
    }
}
