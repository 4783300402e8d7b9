/*
 * Unless the changed flags and composer allow skipping, calls BackgroundBoxKt.BackgroundBox with a
 * null first argument, 0f, 0L and the current composer.
 */
package app.emoji.preview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.BackgroundBoxKt;

public final class EmojiIndicatorLambda implements Function2 {
    public static final EmojiIndicatorLambda INSTANCE = new EmojiIndicatorLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trailing 0 and 7 are passed through as they stand.
            BackgroundBoxKt.BackgroundBox(null, 0.0f, 0L, composer, 0, 7);
        }
        return Unit.INSTANCE;
    }
}
