/*
 * Flow collector that only logs each loading flag at verbose level and changes no state.
 */
package com.solnoza.payments.ui.screens.coordinator.state

import com.solnoza.payments.core.logger.TLLogger

import kotlinx.coroutines.flow.FlowCollector

internal object LoadingStateCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        TLLogger.v("isLoading: $value", "MGR-Collector")
    }
}
