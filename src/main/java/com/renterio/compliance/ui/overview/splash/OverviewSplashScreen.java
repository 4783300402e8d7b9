/*
 * Outer composable body for the splash view that calls L3_2.a with default arguments and, as
 * content, a b_2.b-wrapped OverviewSplashContent for the same fragment and view.
 */
package com.renterio.compliance.ui.overview.splash;

import B0.Composer;

import J0.b_2;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class OverviewSplashScreen implements Function2 {
    public final OverviewSplashFragment fragment;

    public final ComposeView view;

    public OverviewSplashScreen(OverviewSplashFragment overviewSplashFragment, ComposeView composeView) {
        fragment = overviewSplashFragment;
        view = composeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the flags masked with 11 equal 2 and the composer is skipping; flags 6
        // also give 2, because bit value 4 lies outside the mask.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, -1333152324, new OverviewSplashContent(fragment, view)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
