/*
 * Unless skipped, reads the watchlist_listName string resource and passes it to r4_2.b together
 * with a Modifier built from Modifier.Companion by o_2.m. It also passes values taken from
 * A1_2.a(composer) and A1_2.c(composer); every other argument is left null, zero or false.
 */
package app.di.modules3;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.ui.Modifier;

import app.resources2.StringResourceIds;

import q0.A1_2;
import q0.r4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavoritesTitleLambda implements Function2 {
    public static final FavoritesTitleLambda INSTANCE = new FavoritesTitleLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            I1.g_2.a_2 unitCompanion = I1.g_2.b;
            // o_2.m receives the companion modifier with the numbers 0, 12, 0, 0 and 13.
            Modifier paddedModifier = o_2.m(modifierCompanion, 0.0F, 12, 0.0F, 0.0F, 13);
            // The text is looked up again on each recomposition that is not skipped, through
            // n1.e_2.e with the current composer.
            String string = n1.e_2.e(composer, StringResourceIds.watchlist_listName);
            // The padded modifier goes in the second position; the A1_2 lookups supply the third
            // argument and the argument just before the composer.
            r4_2.b(string, paddedModifier, A1_2.a(composer).f(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, A1_2.c(composer).h, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
