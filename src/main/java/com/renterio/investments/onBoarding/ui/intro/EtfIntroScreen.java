/*
 * Outer composable lambda for the ETF intro that gives L3_2.a a content lambda, built by J0.b_2.b,
 * wrapping an EtfIntroContent with the same fragment and state holder.
 */
package com.renterio.investments.onBoarding.ui.intro;

import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class EtfIntroScreen implements Function2 {
    public final EtfIntroFragment $fragment;
    public final m1_2<IntroState> $state$delegate;

    public EtfIntroScreen(EtfIntroFragment etfIntroFragment, m1_2<IntroState> mutableState) {
        this.$fragment = etfIntroFragment;
        this.$state$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object i) {
        B0.j_2 composer2 = (B0.j_2) composer;
        if ((((Number) i).intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // Apart from the content slot, the leading arguments are null or zero, and 1572864 and
            // 63 pass unchanged as the last two.
            L3_2.a(null, null, 0L, 0L, null, 0.0F, J0.b_2.b(composer2, 1753977850, new EtfIntroContent(this.$fragment, this.$state$delegate)), composer2, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
