/*
 * Places WatchlistComposables.bottomBarContent, which wraps ConfirmDialogContent, as the content
 * argument of L3_2.a, with every other argument left null or zero.
 */
package com.renterio.watchlist_impl.ui.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class BottomBarContent implements Function2 {

    public static final BottomBarContent INSTANCE = new BottomBarContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // Touching INSTANCE forces WatchlistComposables to be initialized, so bottomBarContent
            // is set before the next line reads it.
            WatchlistComposables.INSTANCE.getClass();
            L3_2.a(null, null, 0L, 0L, null, 0.0f, WatchlistComposables.bottomBarContent, composer2, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
