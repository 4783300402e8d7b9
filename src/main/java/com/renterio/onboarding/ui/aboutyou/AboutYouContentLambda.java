/*
 * Renders AboutYouScreen for the held AboutYouFragment. It reads the view model's state through
 * B0.c_2.p and casts the current value to AboutYouState. It also passes three
 * AboutYouFragment$onCreateView callbacks, each built from getViewModel().
 */
package com.renterio.onboarding.ui.aboutyou;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AboutYouContentLambda implements Function2 {
    public final AboutYouFragment fragment;

    public AboutYouContentLambda(AboutYouFragment aboutYouFragment) {
        this.fragment = aboutYouFragment;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        j_2 composer = (j_2) composerObj;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            AboutYouFragment aboutYouFragment = this.fragment;
            // The state value is read each time this branch runs, so AboutYouScreen receives the
            // value current at that call.
            AboutYouScreenKt.AboutYouScreen((AboutYouState) B0.c_2.p(aboutYouFragment.getViewModel().state, composer).getValue(), new AboutYouFragment$onCreateView$1$1$1$1$1(aboutYouFragment.getViewModel()), new AboutYouFragment$onCreateView$1$1$1$1$2(aboutYouFragment.getViewModel()), new AboutYouFragment$onCreateView$1$1$1$1$3(aboutYouFragment.getViewModel()), composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
