/*
 * Wraps the four CardCombinationsContent functions in a_2 values, each built with its own fixed
 * int key and false, once when the class loads. The three kept values are shared as static fields.
 */
package com.renterio.pockets.ui.list.components.pocketCards.combinations;

import J0.a_2;

import org.jetbrains.annotations.NotNull;

public final class PocketCardCombinations {
    @NotNull
    public static final PocketCardCombinations INSTANCE = new PocketCardCombinations();

    @NotNull
    public static final a_2 imageLambda;

    @NotNull
    public static final a_2 secondImageLambda;

    @NotNull
    public static final a_2 loadingLambda;

    static {
        imageLambda = new a_2(165785720, false, CardCombinationsContentOne.INSTANCE);
        secondImageLambda = new a_2(1719972321, false, CardCombinationsContentTwo.INSTANCE);
        // CardCombinationsContentFour reads this field each time it is invoked.
        loadingLambda = new a_2(1218681392, false, CardCombinationsContentThree.INSTANCE);
        // Created without keeping a reference
        new a_2(1038195700, false, CardCombinationsContentFour.INSTANCE);
    }

    public PocketCardCombinations() {
    }
}
