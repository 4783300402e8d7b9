/*
 * Wraps the edit-regular content in an outer L3_2.a call. When the flags check lets it through, it
 * builds an EditRegularContent around the same m1_2 and passes it through J0.b_2.b.
 */
package com.renterio.regulars_impl.ui.fragments;

import B0.m1_2;

import com.renterio.regulars_impl.ui.models.EditRegularView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class EditRegularScaffold implements Function2 {
    public final m1_2<EditRegularView.State> state;

    public EditRegularScaffold(m1_2<EditRegularView.State> viewState) {
        this.state = viewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // Sharing the one state holder means the inner content reads the same State this
            // wrapper was built with.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 2119794694, new EditRegularContent(this.state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
