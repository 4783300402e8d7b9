/*
 * Navigates to the delivery-address screen once the name-on-card motion transition finishes,
 * carrying the chosen name and the card id taken from the effect that created it.
 */
package com.renterio.card.ui.fragments

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.navigation.fragment.findNavController
import com.renterio.card.ui.models.NameOnCardView
import app.card.binding.NameOnCardBinding
import app.ui.util.MotionTransitionListener

class DeliveryAddressTransitionListener(
    val binding: NameOnCardBinding,
    val fragment: NameOnCardFragment,
    val action: NameOnCardView.Effect.NavigateTo.DeliveryAddress
) : MotionTransitionListener() {
    /**
     * The completed state is not checked, so any transition completion on this layout triggers the
     * navigation.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentState: Int) {
        // The listener removes itself first, so a later transition on the same layout cannot fire
        // a second navigation.
        binding.motionLayout.removeTransitionListener(this)
        fragment.findNavController().navigate(
            CardFlowDirections.ToDeliveryAddress(
                action.selectedName,
                action.cardId
            )
        )
    }
}
