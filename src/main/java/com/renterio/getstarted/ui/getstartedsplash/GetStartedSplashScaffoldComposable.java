/*
 * Wraps the splash content in L3_2.a. Each draw builds a b_2.b lambda under key -2074549588 around
 * a new GetStartedSplashContentComposable for the stored fragment. That lambda is the content
 * argument, and the other arguments stay at null, 0L or 0.0f.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import J0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class GetStartedSplashScaffoldComposable implements Function2 {
    public final GetStartedSplashFragment fragment;

    public GetStartedSplashScaffoldComposable(GetStartedSplashFragment getStartedSplashFragment) {
        this.fragment = getStartedSplashFragment;
    }

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            // This matches the list scaffold's call, except for the key and the inner composable.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, b_2.b(composer, -2074549588, new GetStartedSplashContentComposable(this.fragment)), composer, 1572864, 63);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
