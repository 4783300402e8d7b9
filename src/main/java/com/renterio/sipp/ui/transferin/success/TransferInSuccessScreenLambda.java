/*
 * Outer two-argument function object: unless the same flag and composer.i() check holds, it passes
 * L3_2.a a J0.b_2.b wrapper around a new TransferInSuccessBodyLambda for the same fragment.
 */
package com.renterio.sipp.ui.transferin.success;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TransferInSuccessScreenLambda implements Function2 {
    public final TransferInSuccessFragment fragment;

    public TransferInSuccessScreenLambda(TransferInSuccessFragment transferInSuccessFragment) {
        this.fragment = transferInSuccessFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The leading arguments are nulls and zeros; a fresh body lambda is created each time
            // this branch runs.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 1053520414, new TransferInSuccessBodyLambda(this.fragment)), composer, 1572864, 63);
        }
        return Unit.a;
    }
}
