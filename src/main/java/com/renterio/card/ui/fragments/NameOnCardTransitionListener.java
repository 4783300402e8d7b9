/*
 * Enables the name suggestion list and redraws all its rows once the first motion transition on
 * the name screen finishes. It then stops listening, so the work happens once per registration.
 */
package com.renterio.card.ui.fragments;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.card.binding.NameOnCardBinding;
import app.ui.util.MotionTransitionListener;

import cardmanagement.ui.NameSuggestionAdapter;

public final class NameOnCardTransitionListener extends MotionTransitionListener {
    public final NameOnCardFragment fragment;
    public final NameOnCardBinding binding;

    public NameOnCardTransitionListener(NameOnCardFragment fragment, NameOnCardBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        NameSuggestionAdapter adapter = fragment.getSuggestionAdapter();
        // A null adapter is skipped, but the listener still unregisters itself afterwards.
        if (adapter != null) {
            adapter.setEnabled(true);
            adapter.notifyDataSetChanged();
        }
        binding.motionLayout.removeTransitionListener(this);
    }
}
