/*
 * Wraps the splash content in L3_2.a. The content lambda is a new SplashContent2 around the same
 * state holder, passed through J0.b_2.b with the composer and a fixed integer key.
 */
package com.renterio.featureSplash.ui;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SplashScaffold implements Function2 {
    /**
     * Forwarded unchanged to SplashContent2, which reads its value; this class never reads it.
     */
    public final m1_2<SplashState> $state;

    public SplashScaffold(m1_2<SplashState> mutableState) {
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -1195288740, new SplashContent2(this.$state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
