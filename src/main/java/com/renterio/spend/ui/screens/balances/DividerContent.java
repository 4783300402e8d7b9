/*
 * Stateless singleton that draws Divider with default arguments.
 */
package com.renterio.spend.ui.screens.balances;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerContent implements Function2 {
    public static final DividerContent instance = new DividerContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            // Null makes Divider use N0.g_2.a_6 as the modifier, and 0 makes its own skip test
            // depend only on the composer.
            BalancesDividerKt.Divider(null, composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
