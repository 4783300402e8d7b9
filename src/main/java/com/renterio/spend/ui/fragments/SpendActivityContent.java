/*
 * Hands the current SpendActivityView.State from the m1_2 holder to renderScreen, with an action
 * built from the fragment.
 */
package com.renterio.spend.ui.fragments;

import B0.j_2;
import B0.m1_2;

import app.spend.SpendTrackerScreensKt;

import com.renterio.spend.ui.models.spendTracker.SpendActivityView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpendActivityContent implements Function2 {
    public final m1_2<SpendActivityView.State> state;
    public final SpendActivityFragment fragment;

    public SpendActivityContent(m1_2<SpendActivityView.State> mutableState, SpendActivityFragment fragment) {
        this.state = mutableState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // The masked-bits test is the same as in the other fragment content classes: the result
        // must be exactly 2, and composer.i() must be true, before the D branch is taken.
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            // Unlike its siblings, this call passes 0 rather than 8 as the last argument, and the
            // action is built with the fragment and the int 1.
            SpendTrackerScreensKt.renderScreen((SpendActivityView.State) this.state.getValue(), new SpendActivityFragmentAction(this.fragment, 1), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
