/*
 * Sets up the accept-and-continue button of InterestTermsFragment based on whether termsContainer
 * can scroll further down. When it can, the button is disabled and an InterestTermsScrollListener
 * built from the binding and fragment is set on the container. When it cannot, the button is
 * enabled and given its accept-and-continue label straight away.
 */
package com.renterio.pockets.ui.interest;

import android.view.View;

import app.binding3.InterestTermsBinding;
import app.resources2.StringResourceIds;

import com.renterio.ui.button.PlumMaterialButton;


public final class InterestTermsScrollRunnable implements Runnable {
    public final InterestTermsFragment fragment;

    public InterestTermsScrollRunnable(View view, InterestTermsFragment interestTermsFragment) {
        this.fragment = interestTermsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterestTermsFragment interestTermsFragment = this.fragment;
        InterestTermsBinding binding = interestTermsFragment.getBinding();
        if (binding.termsContainer.canScrollVertically(1)) {
            binding.acceptContinueButton.setEnabled(false);
            // The listener is given the binding as returned by this second getBinding call.
            InterestTermsBinding currentBinding = interestTermsFragment.getBinding();
            currentBinding.termsContainer.setOnScrollChangeListener(new InterestTermsScrollListener(currentBinding, interestTermsFragment));
            return;
        }
        // Reached only when the container cannot scroll further down, so no scroll listener is set
        // up.
        PlumMaterialButton acceptContinueButton = interestTermsFragment.getBinding().acceptContinueButton;
        acceptContinueButton.setEnabled(true);
        acceptContinueButton.setText(interestTermsFragment.getString(StringResourceIds.acceptAndContinueKey));
    }
}
