/*
 * Wraps a prompt action as a no-argument function that VerificationPromptFragment can hand out. On
 * invoke it either asks the view model to close the prompt or triggers the activity's back
 * dispatch.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

import androidx.lifecycle.viewModelScope
import com.renterio.platform.lifecycle.emitInScope

// action 0 closes the prompt, any other value goes back from the hosting activity
internal class VerificationPromptCallback(
    private val fragment: VerificationPromptFragment,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val viewModel = fragment.viewModel
                // Closing is requested as an effect on the view model's shared flow, not done
                // here; whoever collects effects performs it.
                viewModel.mutableEffects.emitInScope(viewModel.viewModelScope, VerificationPromptEffect.Navigation.Close)
            }
            else -> fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
