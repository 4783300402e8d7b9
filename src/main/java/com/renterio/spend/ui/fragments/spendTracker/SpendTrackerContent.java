/*
 * Feeds the current SpendTrackerView.State from the m1_2 holder into SpendTrackerScreen, with a
 * callback object created from the fragment.
 */
package com.renterio.spend.ui.fragments.spendTracker;

import B0.j_2;
import B0.m1_2;

import app.spend.SpendTrackerScreens;

import com.renterio.spend.ui.models.spendTracker.SpendTrackerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpendTrackerContent implements Function2 {
    public final SpendTrackerFragment fragment;
    public final m1_2<SpendTrackerView.State> state;

    public SpendTrackerContent(SpendTrackerFragment fragment, m1_2<SpendTrackerView.State> mutableState) {
        this.fragment = fragment;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            // A new SpendTrackerFragment$onCreateView$1$1$1$1 is made each time this branch runs;
            // the final 8 matches the value used by most sibling content classes.
            SpendTrackerScreens.SpendTrackerScreen((SpendTrackerView.State) this.state.getValue(), new SpendTrackerFragment$onCreateView$1$1$1$1(this.fragment), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
