/*
 * Draws the details top bar in its false-flag form, with a new G_2(0, 1) and two
 * ExcludedFlagsInitializer callbacks built with 27 and 28.
 */
package com.renterio.watchlist_impl.ui.details.components;

import com.renterio.user_overview.domain.ExcludedFlagsInitializer;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {

    /**
     * WatchlistComposables.scaffoldContent wraps this instance, and TopBarContent places that
     * wrapper.
     */
    public static final DialogContent INSTANCE = new DialogContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            DetailsTopBar.TopBarContent(new G_2(0, 1), false, new ExcludedFlagsInitializer(27), new ExcludedFlagsInitializer(28), null, composer2, 3504);
        }
        return Unit.INSTANCE;
    }
}
