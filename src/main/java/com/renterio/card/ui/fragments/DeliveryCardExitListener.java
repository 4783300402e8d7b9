/*
 * Waits for the delivery card to finish leaving through the top, then unregisters itself and
 * navigates to the card-on-its-way destination. Transitions that end in any other state are
 * ignored.
 */
package com.renterio.card.ui.fragments;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.cardactivation.ViewIds;
import app.ui.util.MotionTransitionListener;

public final class DeliveryCardExitListener extends MotionTransitionListener {
    public final MotionLayout motionLayout;
    public final DeliveryAddressFragment fragment;

    public DeliveryCardExitListener(MotionLayout motionLayout, DeliveryAddressFragment fragment) {
        this.motionLayout = motionLayout;
        this.fragment = fragment;
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        if (currentId == ViewIds.deliveryCardExitThroughTop) {
            // Removes itself from the stored layout, not the callback argument, before navigating,
            // so a later completion cannot navigate a second time.
            this.motionLayout.removeTransitionListener(this);
            androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
                    .navigate(new androidx.navigation.ActionOnlyNavDirections(ViewIds.to_card_on_its_way));
        }
    }
}
