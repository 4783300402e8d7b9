/*
 * Function2 that receives a composer and an integer and, unless the skip check passes, places a
 * WithdrawConfirmationScreen for the held pocket inside ListItemKt.ListItemSlot. It returns Unit
 * on both paths.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation;

import com.renterio.pockets.ui.list.Pocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class WithdrawConfirmationHost implements Function2 {

    public final Pocket pocket;

    public WithdrawConfirmationHost(Pocket pocket) {
        this.pocket = pocket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The same pocket is handed down unchanged, so WithdrawRateContent further in reads
            // exactly this Pocket.
            ListItemKt.ListItemSlot(J0.b_2.b(composer, 654345462, new WithdrawConfirmationScreen(this.pocket)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
