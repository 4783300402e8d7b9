/*
 * Renders FeatureSplashScreen from the current value of the held SplashState holder, reading it
 * afresh on each call the composer does not skip; every call returns Unit.INSTANCE.
 */
package com.renterio.featureSplash.ui;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashContent2 implements Function2 {
    /**
     * SplashScaffold builds this object around its own holder, so both share one state source.
     */
    public final m1_2<SplashState> $state;

    public SplashContent2(m1_2<SplashState> mutableState) {
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            FeatureSplashScreenKt.FeatureSplashScreen(this.$state.getValue(), null, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
