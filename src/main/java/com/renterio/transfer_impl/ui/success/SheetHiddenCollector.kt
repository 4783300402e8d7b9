/*
 * Runs the callback each time a collected Boolean is false, so only "hidden" emissions trigger it.
 */
package com.renterio.transfer_impl.ui.success

import kotlinx.coroutines.flow.FlowCollector

internal class SheetHiddenCollector(
    private val onSheetHidden: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            onSheetHidden()
        }
    }
}
