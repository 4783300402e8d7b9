package app.ui.components;

import org.jetbrains.annotations.NotNull;

/**
 * Holds lambdas built once, so every use shares the same instance.
 */
public final class ComposableSingletons {

    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /** Composable lambda that draws the close icon. */
    @NotNull
    public static final J0.a_2 closeIcon = new J0.a_2(922375408, false, CloseIconLambda.INSTANCE);
}
