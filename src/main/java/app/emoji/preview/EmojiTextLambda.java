/*
 * Unless skipped, renders the fixed emoji literal through EmojiTextKt.EmojiText, passing
 * I1.a_2.g(16) as the third argument and nulls for the second and fourth.
 */
package app.emoji.preview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmojiTextLambda implements Function2 {
    public static final EmojiTextLambda INSTANCE = new EmojiTextLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is a literal, so every call shows the same character.
            EmojiTextKt.EmojiText("☺️", null, I1.a_2.g(16), null, composer, 390, 10);
        }
        return Unit.INSTANCE;
    }
}
