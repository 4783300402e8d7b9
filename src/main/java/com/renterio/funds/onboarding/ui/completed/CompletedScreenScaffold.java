/*
 * Outer layer of the completed screen: invoke wraps a CompletedFragmentContent for the same
 * fragment with J0.b_2.b under a fixed key, then hands it to L3_2.a with every other argument left
 * null or zero.
 */
package com.renterio.funds.onboarding.ui.completed;

import q0.L3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompletedScreenScaffold implements Function2 {
    public final CompletedFragment fragment;

    public CompletedScreenScaffold(CompletedFragment completedFragment) {
        this.fragment = completedFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 150353705, new CompletedFragmentContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
