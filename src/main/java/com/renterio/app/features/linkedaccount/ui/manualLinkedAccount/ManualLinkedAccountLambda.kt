/*
 * Shared lambda body for the fragment. Kind 0 returns the fragment's NavController without
 * navigating. Every other kind emits Cancelled into the view model's events.
 */
package com.renterio.app.features.linkedaccount.ui.manualLinkedAccount

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.renterio.platform.lifecycle.emitInScope

// Shared body of the fragment's lambdas; kind picks which one runs.
private class ManualLinkedAccountLambda(
    private val fragment: ManualLinkedAccountFragment,
    private val kind: Int
) : () -> Any {
    /**
     * The return type is Any because one branch yields a NavController and the other yields Unit.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.findNavController()
        }
        else -> {
            with(fragment) {
                viewModel.events.emitInScope(
                    viewModel.viewModelScope,
                    ManualLinkedAccountEvent.Completion.Cancelled)
            }
            Unit
        }
    }
}
