package com.renterio.card.ui.fragments;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.navigation.e_2;

import app.cardactivation.ViewIds;
import motion.MotionTransitionListener;

/**
 * Navigates to the card-on-its-way screen once the card has left through the top; every other
 * completed transition is ignored.
 */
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
            // Uses the stored motionLayout field rather than the callback argument, and passes
            // this listener before navigation starts.
            this.motionLayout.w(this);
            e_2 navController = androidx.navigation.fragment.a_2.a(fragment);
            navController.r(new b4.a_2(ViewIds.to_card_on_its_way));
        }
    }
}
