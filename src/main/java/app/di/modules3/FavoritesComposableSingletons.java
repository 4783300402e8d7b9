/*
 * Creates, once at class initialisation, the shared ComposableLambdaImpl wrappers around
 * FavoritesTitleLambda and FavoritesTextLambda so all readers get the same instances; the static
 * block also wraps FavoritesScaffoldLambda.
 */
package app.di.modules3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class FavoritesComposableSingletons {

    @NotNull
    public static final FavoritesComposableSingletons INSTANCE = new FavoritesComposableSingletons();

    @NotNull
    public static final ComposableLambdaImpl lambda$1153048509 = new ComposableLambdaImpl(1153048509, false, FavoritesTitleLambda.INSTANCE);

    @NotNull
    public static final ComposableLambdaImpl lambda$745237433 = new ComposableLambdaImpl(745237433, false, FavoritesTextLambda.INSTANCE);

    static {
        // Created but not kept in a field.
        new ComposableLambdaImpl(-1575790731, false, FavoritesScaffoldLambda.INSTANCE);
    }
}
