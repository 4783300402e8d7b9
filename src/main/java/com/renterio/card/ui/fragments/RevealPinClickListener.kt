/*
 * Click handler shared by two reveal-PIN buttons. Each branch reads the view model's current
 * uiState and may write a navigation effect to the view model's effects.
 */
package com.renterio.card.ui.fragments

import android.view.View
import com.renterio.card.ui.models.RevealPinView

class RevealPinClickListener(
    val fragment: RevealPinFragment,
    val branch: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // One listener class serves two buttons; branch selects the handler.
        when (branch) {
            0 -> {
                val viewModel = fragment.viewModel
                // With the PIN shown, the main button finishes the flow: to the card-is-active
                // screen when revealOnStart is set, otherwise back. When the PIN is not shown, it
                // asks for authorization first.
                val navigation = if (viewModel.uiState.value is RevealPinView.State.PinShown) {
                    if (viewModel.revealOnStart) {
                        RevealPinView.Effect.Navigate.ToCardIsActive(viewModel.cardId)
                    } else {
                        RevealPinView.Effect.Navigate.Back
                    }
                } else {
                    RevealPinView.Effect.Navigate.ToAuthorize
                }
                viewModel.effects.value = navigation
            }
            else -> {
                val viewModel = fragment.viewModel
                val state = viewModel.uiState.value
                // The second button does nothing unless the PIN is currently shown.
                if (state is RevealPinView.State.PinShown) {
                    viewModel.effects.value = RevealPinView.Effect.Navigate.ToHowToChangePin
                }
            }
        }
    }
}
