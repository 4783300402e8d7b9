/*
 * Turns a stream of sheet-visibility values into an onSheetHidden call for each false value.
 */
package com.renterio.compliance.ui.poAddress

import kotlinx.coroutines.flow.FlowCollector

class SheetHiddenCollector(
    val onSheetHidden: () -> Unit
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (!value) {
            onSheetHidden()
        }
    }
}
