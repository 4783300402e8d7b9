/*
 * Decides, when run, whether the terms accept button starts enabled by checking whether the terms
 * container can still scroll down. If it can, a scroll listener is installed instead.
 */
package com.renterio.card.ui.fragments;

import android.view.View;

import app.card.binding.CardTermsBinding;

public final class TermsScrollCheckRunnable implements Runnable {
    public final TermsFragment fragment;

    public TermsScrollCheckRunnable(View view, TermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TermsFragment termsFragment = fragment;
        CardTermsBinding termsBinding = termsFragment.getBinding();

        // canScrollVertically(1) asks about downward scrolling, so a false result means the bottom
        // is already visible, for example when the terms are shorter than the container.
        boolean isShorterThanScreen = !termsBinding.termsContainer.canScrollVertically(1);

        // Terms that can still scroll keep the accept button disabled and get a scroll listener
        if (!isShorterThanScreen) {
            termsBinding.acceptButton.setEnabled(false);
            CardTermsBinding binding = termsFragment.getBinding();
            binding.termsContainer.setOnScrollChangeListener(new ScrollChangeListener(0, binding, termsFragment));
        } else {
            termsFragment.getBinding().acceptButton.setEnabled(true);
        }
    }
}
