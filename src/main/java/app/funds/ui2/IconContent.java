/*
 * Stateless composable body that dividerContent wraps; unless recomposition is skipped, it hands
 * ComposableContents.iconContent to ListItemKt.b.
 */
package app.funds.ui2;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class IconContent implements Function2 {
    public static final IconContent instance = new IconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: skip when the composer allows it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ComposableContents.instance.getClass();
            // The nesting runs IconContent, then iconContent and TextContent, then textContent and
            // EmptyContent, ending in PriroDexExplainer.
            ListItemKt.b(ComposableContents.iconContent, composer, 6);
        }
        return Unit.a;
    }
}
