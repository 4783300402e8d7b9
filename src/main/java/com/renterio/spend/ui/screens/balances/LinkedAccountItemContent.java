/*
 * Draws the icon for one linked bank account, using the account it was built with.
 */
package com.renterio.spend.ui.screens.balances;

import B0.j_2;

import com.renterio.banks.domain.models.LinkedAccountLite;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkedAccountItemContent implements Function2 {
    public final LinkedAccountLite $account;

    public LinkedAccountItemContent(LinkedAccountLite linkedAccountLite) {
        this.$account = linkedAccountLite;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            // Both arguments come from the same stored account, so $account must be non-null; the
            // logo is read again on each rendering pass.
            BalancesScreenKt.BankAccountIcon(this.$account, this.$account.getLogo(), composer, 8);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
