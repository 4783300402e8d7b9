/*
 * Unless skipped, calls EditListAppBarKt.EditListAppBar with a new G_2 built from (0, 0, 3, null)
 * and a new ValueSupplier(9). Both objects are created again on every pass that is not skipped.
 */
package app.di.modules3;

import androidx.compose.runtime.Composer;

import com.renterio.watchlist_impl.ui.details.components.ValueSupplier;

import g0.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public static final SpacerLambda INSTANCE = new SpacerLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EditListAppBarKt.EditListAppBar(new G_2(0, 0, 3, null), new ValueSupplier(9), null, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
