/*
 * Keeps a shared instance and one static value, built once at class load from BackButtonContent's
 * singleton.
 */
package app.dalnevex;

import org.jetbrains.annotations.NotNull;

public final class BackButtonComposables {
    @NotNull
    public static final BackButtonComposables INSTANCE = new BackButtonComposables();
    @NotNull
    public static final J0.a_2 backButtonLambda = new J0.a_2(-1005425134, false, BackButtonContent.INSTANCE);
}
