/*
 * Decides, once run, whether the continue button of InterestAccountInfoFragment is enabled now or
 * only after scrolling. If the scroll view can still scroll down (canScrollVertically with a
 * positive direction), a ScrollEnableListener built from the fragment and value is set on it and
 * the button is left alone. Otherwise the button is enabled and given the continue label at once.
 */
package com.renterio.pockets.ui.interest;

import android.view.View;

import app.resources2.StringResourceIds;

import kotlin.reflect.KProperty;

public final class InterestAccountInfoScrollRunnable implements Runnable {
    public final InterestAccountInfoFragment fragment;
    /**
     * Only passed on to ScrollEnableListener; run itself never uses it.
     */
    public final double value;

    public InterestAccountInfoScrollRunnable(View view, InterestAccountInfoFragment interestAccountInfoFragment, double d) {
        this.fragment = interestAccountInfoFragment;
        this.value = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty<Object>[] kPropertyArr = InterestAccountInfoFragment.delegatedProperties;
        InterestAccountInfoFragment interestAccountInfoFragment = this.fragment;
        double d = this.value;
        if (interestAccountInfoFragment.getBinding().scrollView.canScrollVertically(1)) {
            interestAccountInfoFragment.getBinding().scrollView.setOnScrollChangeListener(new ScrollEnableListener(interestAccountInfoFragment, d));
            return;
        }
        interestAccountInfoFragment.getBinding().continueButton.setEnabled(true);
        interestAccountInfoFragment.getBinding().continueButton.setText(interestAccountInfoFragment.getString(StringResourceIds.continueKey));
    }
}
