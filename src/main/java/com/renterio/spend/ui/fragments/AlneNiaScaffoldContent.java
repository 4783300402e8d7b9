package com.renterio.spend.ui.fragments;

import B0.j_2;
import B0.m1_2;

import com.renterio.spend.ui.models.alneNia.AlneNiaView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Outer wrapper that passes a AlneNiaContent, wrapped by J0.b_2.b with a fixed integer, as
 * the lambda argument of L3_2.a.
 */
public final class AlneNiaScaffoldContent implements Function2 {
    public final m1_2<AlneNiaView.State.AlneNia> state;
    public final SpendBillTrackerFragment fragment;

    public AlneNiaScaffoldContent(m1_2<AlneNiaView.State.AlneNia> mutableState, SpendBillTrackerFragment fragment) {
        this.state = mutableState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            // A new AlneNiaContent is built on every non-skipped pass and shares this
            // wrapper's state holder and fragment.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 792478266, new AlneNiaContent(this.state, this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
