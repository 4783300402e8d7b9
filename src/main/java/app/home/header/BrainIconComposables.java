/*
 * Keeps a shared instance and one static value, built once at class load from BrainIconContent's
 * singleton.
 */
package app.home.header;

import org.jetbrains.annotations.NotNull;

public final class BrainIconComposables {
    @NotNull
    public static final BrainIconComposables INSTANCE = new BrainIconComposables();
    @NotNull
    public static final J0.a_2 brainIconLambda = new J0.a_2(1594891996, false, BrainIconContent.INSTANCE);
}
