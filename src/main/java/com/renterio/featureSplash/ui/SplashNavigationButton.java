/*
 * Draws the splash screen's navigation button by passing the screen's onNavigationClick action to
 * E_2.c, with FeatureSplashComposables.buttonContent as the content it shows.
 */
package com.renterio.featureSplash.ui;

import B0.j_2;

import androidx.compose.foundation.layout.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.E_2;

public final class SplashNavigationButton implements Function2 {
    /**
     * Its actions are read on each non-skipped call, so the click handler is whichever one is
     * current when the button is drawn.
     */
    public final SplashState $screen;

    public SplashNavigationButton(SplashState splashState) {
        this.$screen = splashState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            Function0<Unit> function0 = this.$screen.actions.onNavigationClick;
            // Only dereferences INSTANCE before its static buttonContent is read; the returned
            // class is not used.
            FeatureSplashComposables.INSTANCE.getClass();
            E_2.c(function0, t_2.u(N0.g_2.a_6, null, 3), false, null, null, null, null, FeatureSplashComposables.buttonContent, composer, 805306416, 508);
        }
        return Unit.INSTANCE;
    }
}
