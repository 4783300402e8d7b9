/*
 * Stateless singleton that shows ProgressListItems on the base modifier, using the shared
 * shimmerContent lambda as its item content.
 */
package com.renterio.spend.ui.screens.balances;

import B0.j_2;

import com.renterio.ui.compose.progress.ProgressListItemsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements Function2 {
    public static final ProgressContent instance = new ProgressContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            BalancesComposables3.instance.getClass();
            // 0.0f and 0 are passed literally, and 3078 and 6 are the int arguments that follow
            // the content lambda.
            ProgressListItemsKt.ProgressListItems(N0.g_2.a_6, 0.0f, 0, BalancesComposables3.shimmerContent, composer, 3078, 6);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
