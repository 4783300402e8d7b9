/*
 * Handles clicks on the prompt's buttons; the action index picks the behaviour. 0 reloads through
 * initialize, 1 emits Close, 2 emits LearnMore with its default URL, and any other value emits
 * Continue and logs a tap event. Every branch goes through the fragment's view model.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.prompt

import android.view.View
import androidx.lifecycle.viewModelScope
import com.renterio.analytics.models.ALL_EXCEPT_MIXPANEL_AND_ITERABLE
import com.renterio.platform.lifecycle.emitInScope

// action selects which button of the prompt this listener handles
internal class VerificationPromptClickListener(
    private val fragment: VerificationPromptFragment,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // This also sends the screen analytics event again, because initialize tracks it on
            // every call.
            0 -> fragment.viewModel.initialize()
            1 -> {
                val viewModel = fragment.viewModel
                viewModel.mutableEffects.emitInScope(viewModel.viewModelScope, VerificationPromptEffect.Navigation.Close)
            }
            2 -> {
                val viewModel = fragment.viewModel
                viewModel.mutableEffects.emitInScope(viewModel.viewModelScope, VerificationPromptEffect.Navigation.LearnMore())
            }
            else -> {
                val viewModel = fragment.viewModel
                viewModel.mutableEffects.emitInScope(viewModel.viewModelScope, VerificationPromptEffect.Navigation.Continue)
                // The Continue effect is emitted before tracking. The tap event carries only the
                // page parameter, while the screen event also names the button.
                Pair(VerificationPromptEvents.Event.ACCOUNT_VERIFICATION_TAP, listOf(
                    VerificationPromptEvents.Page.VERIFY_ACCOUNT
                )).also {
                    viewModel.analyticsUseCase.trackProperties(it.first, it.second, channels = ALL_EXCEPT_MIXPANEL_AND_ITERABLE)
                }
            }
        }
    }
}
