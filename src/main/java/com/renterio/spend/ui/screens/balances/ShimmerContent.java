/*
 * Stateless singleton that draws a shimmer placeholder list with fixed arguments.
 */
package com.renterio.spend.ui.screens.balances;

import B0.j_2;

import com.renterio.ui.compose.progress.ShimmerPlaceholdersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShimmerContent implements Function2 {
    public static final ShimmerContent instance = new ShimmerContent();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        j_2 composer = (j_2) composerObject;
        if (((((Number) changed).intValue() & 11) ^ 2) != 0 || !composer.i()) {
            // Null first, then 3, false and true, with the ints 3120 and 5; nothing here depends
            // on outside state.
            ShimmerPlaceholdersKt.ShimmerPlaceholderList(null, 3, false, true, composer, 3120, 5);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
