/*
 * Wraps a view model and an integer code as a no-argument callable, so it can be passed wherever a
 * click handler is expected and, when invoked, emits one SaveEvent.
 */
package com.renterio.pockets.ui.list.save

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

class ViewModelAction(
    val viewModel: SaveViewModel,
    val action: Int,
) : () -> Unit {
    /**
     * Each call emits again, so invoking the same instance twice sends the event twice.
     */
    override fun invoke() {
        // 0 emits OpenBriteRenDetails, 1 Refresh and 2 Dismiss; every other code, negatives included, emits
        // Skip.
        when (action) {
            0 -> viewModel.events.emitInScope(viewModel.viewModelScope, SaveEvent.OpenBriteRenDetails)
            1 -> viewModel.events.emitInScope(viewModel.viewModelScope, SaveEvent.Refresh)
            2 -> viewModel.events.emitInScope(viewModel.viewModelScope, SaveEvent.Dismiss)
            else -> viewModel.events.emitInScope(viewModel.viewModelScope, SaveEvent.Skip)
        }
    }
}
