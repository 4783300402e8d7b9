/*
 * Renders the success screen body: each run passes the view model's state through Q2.b_2.a and
 * hands the resulting SuccessViewState to SuccessScreenKt.SuccessContent.
 */
package com.renterio.compliance.ui.overview.success;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessContent implements Function2 {

    public final SuccessFragment fragment;

    public SuccessContent(SuccessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        // 0xb is binary 1011, so p2 = 6 gives 6 & 0xb = 2; only then, and only if composer.i()
        // returns true, is composer.D() called instead of the body.
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {
            SuccessViewState state = (SuccessViewState) Q2.b_2.a(
                    ((SuccessViewModel) fragment.viewModelLazy.getValue()).state, composer).getValue();
            SuccessScreenKt.SuccessContent(state, null, composer, 0);

        } else {
            composer.D();
        }
        return Unit.a;
    }
}
