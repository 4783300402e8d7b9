/*
 * Function2 that, when not skipped, passes a WithdrawRateContent for the held pocket as the
 * seventh argument of L3_2.a, with the leading arguments left at null or zero.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation;

import com.renterio.pockets.ui.list.Pocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class WithdrawConfirmationScreen implements Function2 {

    public final Pocket pocket;

    public WithdrawConfirmationScreen(Pocket pocket) {
        this.pocket = pocket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, J0.b_2.b(composer, 775857978, new WithdrawRateContent(this.pocket)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
