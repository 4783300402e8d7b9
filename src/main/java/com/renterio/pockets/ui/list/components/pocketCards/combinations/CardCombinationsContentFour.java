/*
 * Stateless function, shared as INSTANCE and wrapped by PocketCardCombinations, that calls L3_2.a
 * with PocketCardCombinations.loadingLambda among its arguments. When the skip check passes it
 * calls composer.D() instead, and it returns Unit either way.
 */
package com.renterio.pockets.ui.list.components.pocketCards.combinations;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class CardCombinationsContentFour implements Function2 {
    public static final CardCombinationsContentFour INSTANCE = new CardCombinationsContentFour();

    public CardCombinationsContentFour() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skips the content when nothing changed and the composer may skip
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, PocketCardCombinations.loadingLambda, composer, 1572864, 63);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
