/*
 * Wraps the manager's merchant-config fetch in a suspending callable object, so callers invoke it
 * like a function and get its Outcome unchanged.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import com.solnoza.payments.core.domain.errors.CoreError
import com.solnoza.payments.core.domain.payments.MerchantConfig
import com.solnoza.payments.core.domain.utils.Outcome

internal class DeferredConfigCall(
    private val manager: PaymentProcessorManager,
) {
    suspend operator fun invoke(): Outcome<MerchantConfig, CoreError> {
        return manager.getMerchantConfig()
    }
}
