/*
 * Draws the ellipsis icon: it loads ic_ellipsis through n1.d_2.a and passes it to M_2.a with a new
 * empty String as the second argument.
 */
package com.renterio.watchlist_impl.ui.details.components;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableRes;

public final class MoreIconContent implements Function2 {

    public static final MoreIconContent INSTANCE = new MoreIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // Unlike BackIconContent, which passes null and the flag 56, this call passes a
            // non-null empty String and the flag 8.
            M_2.a(n1.d_2.a(composer2, DrawableRes.ic_ellipsis), new String(), null, null, null, 0.0f, null, composer2, 8, 124);
        }
        return Unit.INSTANCE;
    }
}
