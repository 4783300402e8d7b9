/*
 * Renders the edit-regular screen from whatever State the held m1_2 returns at call time, and
 * returns Unit so it fits Kotlin's Function2.
 */
package com.renterio.regulars_impl.ui.fragments;

import B0.m1_2;

import app.regulars.ui.EditRegularScreenKt;

import com.renterio.regulars_impl.ui.models.EditRegularView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EditRegularContent implements Function2 {
    public final m1_2<EditRegularView.State> state;

    public EditRegularContent(m1_2<EditRegularView.State> viewState) {
        this.state = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // getValue() is read here rather than in the constructor, so each run passes the State
            // current at that moment.
            EditRegularScreenKt.screen(this.state.getValue(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
