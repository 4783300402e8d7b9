/*
 * Unless skipped, calls L3_2.a with null or zero for its first six arguments and the shared
 * FavoritesTextLambda wrapper as the seventh.
 */
package app.di.modules3;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class FavoritesScaffoldLambda implements Function2 {
    public static final FavoritesScaffoldLambda INSTANCE = new FavoritesScaffoldLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Referencing the wrapper field makes FavoritesComposableSingletons initialise first
            // if needed.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, FavoritesComposableSingletons.lambda$745237433, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
