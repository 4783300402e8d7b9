/*
 * Static holder of the preview lambdas: each field wraps one Function2 singleton in a
 * ComposableLambda with its own fixed key and false as the second argument.
 */
package app.preview;

import app.compose.ComposableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * Other bodies read these fields directly (BankIconContent uses emptyContent, GlobeIconContent
     * placeholderContent, TopBarContent fundDetailsContent), so one shared instance serves every
     * call.
     */
    @NotNull
    public static final ComposableLambda emptyContent = new ComposableLambda(-1957008093, false, EmptyContent.INSTANCE);
    @NotNull
    public static final ComposableLambda bankIconContent = new ComposableLambda(1591742379, false, BankIconContent.INSTANCE);
    @NotNull
    public static final ComposableLambda placeholderContent = new ComposableLambda(566845722, false, PlaceholderContent.INSTANCE);
    @NotNull
    public static final ComposableLambda globeIconContent = new ComposableLambda(712016290, false, GlobeIconContent.INSTANCE);
    @NotNull
    public static final ComposableLambda fundDetailsContent = new ComposableLambda(377665659, false, FundDetailsContent.INSTANCE);

    static {
        new ComposableLambda(1041773631, false, TopBarContent.INSTANCE);
    }
}
