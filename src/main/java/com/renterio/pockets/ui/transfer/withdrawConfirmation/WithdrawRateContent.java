/*
 * Function2 that reads the rate percentage, provider and pocket name from its Pocket and shows
 * them through FundSummaryKt.FundSummary, unless the skip check at the start passes. It is the
 * innermost lambda, built by WithdrawConfirmationScreen, which WithdrawConfirmationHost builds in
 * turn.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation;

import com.renterio.pockets.ui.list.Pocket;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ui.investments.FundSummaryKt;

public final class WithdrawRateContent implements Function2 {

    public final Pocket pocket;

    public WithdrawRateContent(Pocket pocket) {
        this.pocket = pocket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Nothing changed: skip to the end of the group
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // All three strings come from the one Pocket given to the constructor; the field is
            // final, so every run reads the same object.
            Pocket pocket = this.pocket;
            String ratePercentage = pocket.getRatePercentage();
            String provider = pocket.getProvider();
            String pocketName = pocket.getPocketName();
            N0.g_2.a_2 companion = N0.g_2.a_6;
            I1.g_2.a_2 companionObject = I1.g_2.b;
            // FundSummary takes 0 and the composer first, then a value built from companion and
            // the numbers 16, 44, 16 and 24, and finally rate percentage, provider and name in
            // that order.
            FundSummaryKt.FundSummary(0, composer, androidx.compose.foundation.layout.o_2.l(companion, 16, 44, 16, 24), ratePercentage, provider, pocketName);
        }
        return Unit.INSTANCE;
    }
}
