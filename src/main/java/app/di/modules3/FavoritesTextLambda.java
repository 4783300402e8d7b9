/*
 * Unless the flags and composer allow skipping, shows the literal text "Favorites" through
 * ValueTextKt.ValueText with a null second argument; the text is a fixed literal and is not read
 * from resources.
 */
package app.di.modules3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoritesTextLambda implements Function2 {
    public static final FavoritesTextLambda INSTANCE = new FavoritesTextLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ValueTextKt.ValueText("Favorites", null, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
