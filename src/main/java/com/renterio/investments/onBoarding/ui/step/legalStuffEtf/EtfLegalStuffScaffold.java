/*
 * Outer function, run with a composer and change flags, that calls L3_2.a with
 * EtfLegalStuffContent as its seventh argument. That content is first passed through J0.b_2.b
 * under a fixed int key. The fragment and state holder reach the content unchanged, so both
 * functions read the same state.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuffEtf;

import B0.j_2;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class EtfLegalStuffScaffold implements Function2 {

    public final EtfLegalStuffFragment fragment;

    public final m1_2<State> state;

    public EtfLegalStuffScaffold(EtfLegalStuffFragment etfLegalStuffFragment, m1_2<State> state) {
        this.fragment = etfLegalStuffFragment;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Skips this group when its inputs are unchanged.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A fresh EtfLegalStuffContent is built on every run that is not skipped.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -566774106, new EtfLegalStuffContent(this.fragment, this.state)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
