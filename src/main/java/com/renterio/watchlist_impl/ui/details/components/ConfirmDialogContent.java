/*
 * Draws the details top bar in its true-flag form. It passes a fresh G_2(0, 1), an
 * ExcludedFlagsInitializer built with 29, and a ValueSupplier with case 0, which returns Unit when
 * called.
 */
package com.renterio.watchlist_impl.ui.details.components;

import com.renterio.user_overview.domain.ExcludedFlagsInitializer;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {

    public static final ConfirmDialogContent INSTANCE = new ConfirmDialogContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // Differs from DialogContent in two places: the second argument is true, and
            // ValueSupplier(0) stands where DialogContent uses ExcludedFlagsInitializer(28).
            DetailsTopBar.TopBarContent(new G_2(0, 1), true, new ExcludedFlagsInitializer(29), new ValueSupplier(0), null, composer2, 3504);
        }
        return Unit.INSTANCE;
    }
}
