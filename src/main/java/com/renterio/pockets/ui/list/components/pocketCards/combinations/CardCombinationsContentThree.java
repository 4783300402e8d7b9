/*
 * Stateless function, shared as INSTANCE and wrapped as PocketCardCombinations.loadingLambda, that
 * calls LoadingPocketCards.LoadingContent with the composer. When the skip check passes it calls
 * composer.D() instead, and it returns Unit either way.
 */
package com.renterio.pockets.ui.list.components.pocketCards.combinations;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardCombinationsContentThree implements Function2 {
    public static final CardCombinationsContentThree INSTANCE = new CardCombinationsContentThree();

    public CardCombinationsContentThree() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Skips the content when nothing changed and the composer may skip
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            LoadingPocketCards.LoadingContent(composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
