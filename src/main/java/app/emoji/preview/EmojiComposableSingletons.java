/*
 * Creates, once at class initialisation, the shared ComposableLambdaImpl wrappers around
 * EmojiIndicatorLambda and EmojiTextLambda so all readers get the same instances; the static block
 * also wraps EmojiScaffoldLambda.
 */
package app.emoji.preview;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class EmojiComposableSingletons {

    @NotNull
    public static final EmojiComposableSingletons INSTANCE = new EmojiComposableSingletons();

    @NotNull
    public static final ComposableLambdaImpl lambda$1411140207 = new ComposableLambdaImpl(1411140207, false, EmojiIndicatorLambda.INSTANCE);

    @NotNull
    public static final ComposableLambdaImpl lambda$379386449 = new ComposableLambdaImpl(-379386449, false, EmojiTextLambda.INSTANCE);

    static {
        // Created but not kept in a field.
        new ComposableLambdaImpl(428943219, false, EmojiScaffoldLambda.INSTANCE);
    }
}
