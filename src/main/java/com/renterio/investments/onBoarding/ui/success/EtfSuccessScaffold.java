/*
 * Outer function run with a composer and change flags that calls L3_2.a with EtfSuccessContent as
 * its seventh argument. The content is passed through J0.b_2.b under a fixed int key. The fragment
 * is handed on so the content can reach its view model.
 */
package com.renterio.investments.onBoarding.ui.success;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class EtfSuccessScaffold implements Function2 {

    public final EtfSuccessFragment fragment;

    public EtfSuccessScaffold(EtfSuccessFragment etfSuccessFragment) {
        this.fragment = etfSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // Skips this group when its inputs are unchanged.
        if ((((Number) changed).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // A new EtfSuccessContent is built each time this runs without being skipped.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, -842785629, new EtfSuccessContent(this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
