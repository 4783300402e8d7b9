/*
 * On every call that passes the guard, reads the splash view model's state through Q2.b_2.a, casts
 * the value to SplashUiState, and passes it with a new SplashEventHandler for the fragment to
 * SplashScreen.render.
 */
package com.renterio.funds.onboarding.ui.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashStateContent implements Function2<B0.j_2, Integer, Unit> {

    public final BriteRenSplashFragment fragment;

    public SplashStateContent(BriteRenSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 $composer = composer;
        if (((num.intValue() & 0xb) == 2 && $composer.i()) ? false : true) {
            BriteRenSplashFragment splashFragment = this.fragment;
            // The cast throws ClassCastException if the value is neither a SplashUiState nor null.
            final SplashUiState splashState = (SplashUiState) Q2.b_2.a(splashFragment.getViewModel().state, $composer).getValue();
            final SplashEventHandler onEvent = new SplashEventHandler(splashFragment, 2);
            SplashScreen.render(splashState, onEvent, $composer, 0);
        } else {
            $composer.D();
        }
        return Unit.a;
    }
}
