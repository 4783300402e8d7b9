/*
 * Outer layer of the About You screen. It calls L3_2.a with null, zero and 0.0f values for its
 * first six arguments. Its seventh argument is an AboutYouContentLambda for the same fragment,
 * wrapped through J0.b_2.b with the key 2092011932.
 */
package com.renterio.onboarding.ui.aboutyou;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class AboutYouScaffoldLambda implements Function2 {
    public final AboutYouFragment fragment;

    public AboutYouScaffoldLambda(AboutYouFragment aboutYouFragment) {
        this.fragment = aboutYouFragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        j_2 composer = (j_2) composerObj;
        // Same mask test as the other lambdas. A masked value other than 2 always builds the
        // layout.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 2092011932, new AboutYouContentLambda(this.fragment)), composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
