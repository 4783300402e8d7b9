/*
 * Holds a singleton and one static J0.a_2, built once at class load from BackIconLambda.INSTANCE,
 * a fixed integer and false.
 */
package app.ui.screens;

import org.jetbrains.annotations.NotNull;

public final class BackButtonComposables {
    @NotNull
    public static final BackButtonComposables INSTANCE = new BackButtonComposables();

    @NotNull
    public static final J0.a_2 lambda$backIcon$1;

    static {
        BackIconLambda backIcon = BackIconLambda.INSTANCE;
        lambda$backIcon$1 = new J0.a_2(-1178758729, false, backIcon);
    }
}
