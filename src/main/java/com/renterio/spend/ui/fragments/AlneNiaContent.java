/*
 * Draws the screen for the state held in a m1_2 holder, with a FragmentNavigateUpAction bound to
 * the fragment; AlneNiaScaffoldContent builds a new one of these on each pass it does not skip.
 */
package com.renterio.spend.ui.fragments;

import B0.j_2;
import B0.m1_2;

import app.alnenia.ui.AlneNiaScreenKt;

import com.renterio.spend.ui.models.alneNia.AlneNiaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlneNiaContent implements Function2 {
    public final m1_2<AlneNiaView.State.AlneNia> state;
    public final SpendBillTrackerFragment fragment;

    public AlneNiaContent(m1_2<AlneNiaView.State.AlneNia> mutableState, SpendBillTrackerFragment fragment) {
        this.state = mutableState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        // The test keeps the bits of changed under mask 11 and is true only when they equal 2: for
        // example 6 gives 6 & 11 = 2 and may take the D branch, while 3 gives 3 and always
        // renders.
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            m1_2<AlneNiaView.State.AlneNia> billsState = this.state;
            // getValue() is called twice, once for the screen state and once for its click event,
            // so the two values come from two separate reads of the holder.
            AlneNiaScreenKt.AlneNiaScreen((AlneNiaView.State.AlneNia) billsState.getValue(), new FragmentNavigateUpAction(this.fragment, 2), ((AlneNiaView.State.AlneNia) billsState.getValue()).getClickEvent(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
