/*
 * Holds one shared RestartableLambda around ComposableSingletonsLambda, which AppBarContent reuses
 * as its toolbar content.
 */
package app.calculator;

import lambdas.RestartableLambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    @NotNull
    public static final RestartableLambda cachedContent = new RestartableLambda(1905469606, false, ComposableSingletonsLambda.INSTANCE);
}
