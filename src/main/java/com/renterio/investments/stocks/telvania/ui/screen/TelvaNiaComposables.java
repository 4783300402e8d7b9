/*
 * Holds the shared close-icon lambda, built once when the class loads, around
 * CloseIconContent.INSTANCE.
 */
package com.renterio.investments.stocks.telvania.ui.screen;

import org.jetbrains.annotations.NotNull;

public final class TelvaNiaComposables {
    @NotNull
    public static final TelvaNiaComposables INSTANCE = new TelvaNiaComposables();

    /**
     * This is assigned once in the static block and never reassigned.
     */
    @NotNull
    public static final J0.a_2 closeIconLambda;

    static {
        closeIconLambda = new J0.a_2(1311609979, false, CloseIconContent.INSTANCE);
        new J0.a_2(1488464916, false, TopBarContent.INSTANCE);
    }
}
