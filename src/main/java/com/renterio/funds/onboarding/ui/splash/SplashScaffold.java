/*
 * Outer splash content: when the guard passes, it wraps a new SplashStateContent for the fragment
 * through J0.b_2.b and passes it as the content argument of L3_2.a, with the same other arguments
 * LegalStuffButtonContent uses.
 */
package com.renterio.funds.onboarding.ui.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SplashScaffold implements Function2<B0.j_2, Integer, Unit> {

    public final BriteRenSplashFragment fragment;

    public SplashScaffold(BriteRenSplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 $composer = composer;
        if (((num.intValue() & 0xb) == 2 && $composer.i()) ? false : true) {
            final Function2 content = J0.b_2.b($composer, 720556037, new SplashStateContent(this.fragment));
            L3_2.a(null, null, 0L, 0L, null, 0.0f, content, $composer, 1572864, 63);
        } else {
            $composer.D();
        }
        return Unit.a;
    }
}
