/*
 * Stateless singleton that places the shared dividerContent lambda inside L3_2.a.
 */
package com.renterio.spend.ui.screens.balances;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class BalancesScaffoldContent implements Function2 {
    public static final BalancesScaffoldContent instance = new BalancesScaffoldContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            BalancesComposables3.instance.getClass();
            // It passes the same 1572864 and 63 as the fragment scaffold wrappers, but its lambda
            // comes from the static field instead of being rebuilt on each pass.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, BalancesComposables3.dividerContent, composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
