/*
 * Places the transfer success content inside an L3_2.a container, building a new
 * SuccessStateContent for the same fragment each time it draws.
 */
package com.renterio.transfer_impl.ui.success;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TransferSuccessScaffold implements Function2<B0.j_2, Integer, Unit> {
    public final TransferSuccessFragment $fragment;

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(B0.j_2 composer, Integer num) {
        B0.j_2 composer2 = composer;
        // Masked by 11 (binary 1011), an argument of 2 or 6 gives 2, and only then is the
        // composer's i() checked and D() possibly called in place of drawing. An argument of 3
        // gives 3, and 0 gives 0, so both draw.
        if ((num.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer2, 1429053242, new SuccessStateContent(this.$fragment)), composer2, 1572864, 63);
        }
        return Unit.INSTANCE;
    }

    public TransferSuccessScaffold(TransferSuccessFragment transferSuccessFragment) {
        this.$fragment = transferSuccessFragment;
    }
}
