package com.renterio.spend.ui.fragments;

import B0.j_2;
import B0.m1_2;

import com.renterio.spend.ui.models.SpendView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

/**
 * Wraps SpendStateContent in the same way AlneNiaScaffoldContent wraps AlneNiaContent.
 * It uses the same flags 1572864 and 63 but its own integer.
 */
public final class SpendScaffoldContent implements Function2 {
    public final m1_2<SpendView.State> state;

    public SpendScaffoldContent(m1_2<SpendView.State> mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) == 0 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 271608048, new SpendStateContent(this.state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
