/*
 * Hosts InfoScreenContent for a fragment. Unless skipped, it wraps a new InfoScreenContent with
 * J0.b_2.b under key -1994000498 and passes it to L3_2.a, the same call DialogContentLambda makes
 * with a fixed content value.
 */
package com.renterio.youraccount_impl.view.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class InfoScreenHost implements Function2 {
    public final InfoFragment fragment;

    public InfoScreenHost(InfoFragment infoFragment) {
        this.fragment = infoFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -1994000498, new InfoScreenContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
