/*
 * Collects processor states and clears the manager's loading flag once any state other than
 * Uninitialized arrives.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import kotlinx.coroutines.flow.FlowCollector

internal class ProcessorStateCollector(
    private val manager: PaymentProcessorManager,
) : FlowCollector<PaymentProcessorState> {
    override suspend fun emit(value: PaymentProcessorState) {
        if (value !is PaymentProcessorState.Uninitialized) {
            manager._isLoading.emit(false)
        }
    }
}
