/*
 * Draws the back-arrow image: it loads the ic_back drawable through n1.d_2.a and passes it to
 * M_2.a with null as the second argument.
 */
package com.renterio.watchlist_impl.ui.details.components;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableRes;

public final class BackIconContent implements Function2 {

    /**
     * Holds no state, so WatchlistComposables.backIconContent wraps this single instance.
     */
    public static final BackIconContent INSTANCE = new BackIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            M_2.a(n1.d_2.a(composer2, DrawableRes.ic_back), null, null, null, null, 0.0f, null, composer2, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
