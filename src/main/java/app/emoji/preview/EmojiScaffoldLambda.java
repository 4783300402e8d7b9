/*
 * Unless skipped, calls L3_2.a with null or zero for its first six arguments and the shared
 * EmojiTextLambda wrapper from EmojiComposableSingletons as the seventh.
 */
package app.emoji.preview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class EmojiScaffoldLambda implements Function2 {
    public static final EmojiScaffoldLambda INSTANCE = new EmojiScaffoldLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading this field initialises EmojiComposableSingletons first if that has not
            // already happened.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, EmojiComposableSingletons.lambda$379386449, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
