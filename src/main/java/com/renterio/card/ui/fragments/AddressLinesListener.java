/*
 * Fills in the second and third address lines from the result given at construction each time a
 * motion transition on the delivery address screen finishes. Reaching the interactive card state
 * also detaches the fragment's helper listener.
 */
package com.renterio.card.ui.fragments;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.cardactivation.ViewIds;
import app.ui.util.MotionTransitionListener;

import com.renterio.address.models.AddressResult;

public final class AddressLinesListener extends MotionTransitionListener {
    public final DeliveryAddressFragment fragment;
    public final AddressResult addressResult;

    public AddressLinesListener(DeliveryAddressFragment fragment, AddressResult addressResult) {
        this.fragment = fragment;
        this.addressResult = addressResult;
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        if (currentId == ViewIds.deliveryCardInteractive && motionLayout != null) {
            motionLayout.removeTransitionListener(fragment.getHelper());
        }
        // This runs on every completion, whatever state was reached, and not only after the helper
        // is detached.
        fragment.showAddressLines(addressResult.getLine2(), addressResult.getLine3());
    }
}
