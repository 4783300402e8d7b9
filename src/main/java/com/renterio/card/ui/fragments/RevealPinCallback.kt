/*
 * Serves the reveal-PIN screen in two ways. Branch 0 builds Koin parameters from the fragment's
 * nav args: the card id, then shouldNavigateToSuccess. Any other branch replaces a PinShown UI
 * state with PinHidden and leaves every other state unchanged. RevealPinObserver calls that second
 * branch when its timer finishes.
 */
package com.renterio.card.ui.fragments

import com.renterio.card.ui.models.RevealPinView
import org.koin.core.parameter.parametersOf

class RevealPinCallback(
    val fragment: RevealPinFragment,
    val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        // One callback class serves two uses; branch selects the body.
        when (branch) {
            0 -> {
                val args = fragment.navArgs
                val shouldNavigateToSuccess = fragment.navArgs.shouldNavigateToSuccess
                return parametersOf(args.cardId, shouldNavigateToSuccess)
            }
            else -> {
                val liveData = fragment.viewModel.uiState
                val state = liveData.value
                if (state is RevealPinView.State.PinShown) {
                    liveData.value = RevealPinView.State.PinHidden
                }
                return Unit
            }
        }
    }
}
