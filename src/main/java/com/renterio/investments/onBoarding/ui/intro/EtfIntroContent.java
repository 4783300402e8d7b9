/*
 * Inner composable lambda for the ETF intro. It reads the current IntroState from the shared m1_2
 * holder and calls EtfIntroScreen with it, a callback bound to the fragment's EtfIntroViewModel
 * and a callback built from the fragment through androidx.navigation.fragment.a_2.a.
 */
package com.renterio.investments.onBoarding.ui.intro;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EtfIntroContent implements Function2 {
    public final EtfIntroFragment $fragment;
    public final m1_2<IntroState> $state$delegate;

    public EtfIntroContent(EtfIntroFragment etfIntroFragment, m1_2<IntroState> mutableState) {
        this.$fragment = etfIntroFragment;
        this.$state$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        B0.j_2 composer2 = (B0.j_2) composer;
        if ((((Number) i).intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            EtfIntroFragment etfIntroFragment = this.$fragment;
            // The state is read on each run of invoke, not when this lambda is constructed.
            EtfIntroScreenKt.EtfIntroScreen(this.$state$delegate.getValue(), new EtfIntroFragment$onCreateView$1$1$1$1$1((EtfIntroViewModel) etfIntroFragment.viewModel.getValue()),
                    new EtfIntroFragment$onCreateView$1$1$1$1$2(androidx.navigation.fragment.a_2.a(etfIntroFragment)), composer2, 0);
        }
        return Unit.INSTANCE;
    }
}
