/*
 * Routes the fragment's button clicks into the view model's events flow. Kind 0 emits Cancelled,
 * and every other kind emits Saved. Each branch passes the event and viewModelScope to
 * emitInScope.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

// Shared click handler of the fragment's buttons; kind picks which one runs.
private class ManualLinkedAccountClickListener(
    private val fragment: ManualLinkedAccountFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) = when (kind) {
        // Only 0 means cancel; any other value, including negative ones, falls through to Saved.
        0 -> {
            with(fragment) {
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    ManualLinkedAccountEvent.Completion.Cancelled)
            }
            // Unit makes both branches match onClick's Unit return type.
            Unit
        }
        else -> {
            with(fragment) {
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    ManualLinkedAccountEvent.Completion.Saved)
            }
            Unit
        }
    }
}
