/*
 * Places DetailsComposables.scaffoldContent as the content argument of L3_2.a, with all other
 * arguments null or zero. That field wraps ActionContent, and so the list-settings editor.
 */
package com.renterio.watchlist_impl.ui.details.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class ScaffoldContent implements Function2 {

    public static final ScaffoldContent INSTANCE = new ScaffoldContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // Touching INSTANCE ensures DetailsComposables is initialized before its
            // scaffoldContent field is read.
            DetailsComposables.INSTANCE.getClass();
            L3_2.a(null, null, 0L, 0L, null, 0.0f, DetailsComposables.scaffoldContent, composer2, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
