/*
 * Shows the splash toolbar through AppBarKt.showToolbarWithDefaults. It takes the field a of the
 * current $uiState value as the second argument, and a SplashNavigationButton for the same
 * SplashState, wrapped by J0.b_2.b, as a later argument.
 */
package com.renterio.featureSplash.ui;

import B0.j_2;
import B0.m1_2;

import com.renterio.ui.compose.appbar.AppBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashTopBar implements Function2 {
    public final m1_2<I1.g_2> $uiState;
    /**
     * Handed to a new SplashNavigationButton on every non-skipped call.
     */
    public final SplashState $screen;

    public SplashTopBar(m1_2<I1.g_2> mutableState, SplashState splashState) {
        this.$uiState = mutableState;
        this.$screen = splashState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            AppBarKt.showToolbarWithDefaults(null, this.$uiState.getValue().a, J0.b_2.b(composer, 1808240619, new SplashNavigationButton(this.$screen)), null, null, null, composer, 384, 57);
        }
        return Unit.INSTANCE;
    }
}
