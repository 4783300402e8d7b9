/*
 * Outer layer of the linking-check UI. Past the flag guard, it wraps a new LinkingCheckContent
 * through J0.b_2.b under a fixed key and passes it as the seventh argument to L3_2.a.
 */
package com.renterio.banks_impl.ui.linkingcheck;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class LinkingCheckScreen implements Function2 {
    public final m1_2<LinkingCheckState> $state;

    public LinkingCheckScreen(m1_2<LinkingCheckState> state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            // The inner layer receives the same holder, so both layers read one source of state.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 1724123045, new LinkingCheckContent(this.$state)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
