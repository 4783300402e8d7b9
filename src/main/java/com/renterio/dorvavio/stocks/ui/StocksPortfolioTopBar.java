/*
 * Passes the stored onBackClick callback and the shared StocksPortfolioComposables.iconContent to
 * s1_2.a, unless the flags skip test holds.
 */
package com.renterio.dorvavio.stocks.ui;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import q0.s1_2;

public final class StocksPortfolioTopBar implements Function2 {

    public final Function0<Unit> onBackClick;

    public StocksPortfolioTopBar(Function0<Unit> onBackClick) {
        this.onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object number) {
        j_2 composer = (j_2) composerObject;
        int changed = ((Number) number).intValue();
        int flags = changed;
        // The changed and flags variables hold the same value. The mask 11 is the 0xB test used by
        // the other lambdas, so flags 2 or 6 can skip.
        if ((flags & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            J0.a_2 content = StocksPortfolioComposables.iconContent;
            Function0<Unit> function0 = this.onBackClick;
            j_2 composer2 = composer;
            // Only the callback and the icon content come from elsewhere. The other slots are null
            // or false, and 24576 and 14 are fixed trailing ints.
            s1_2.a(function0, null, false, null, content, composer2, 24576, 14);
        }
        return Unit.INSTANCE;
    }
}
