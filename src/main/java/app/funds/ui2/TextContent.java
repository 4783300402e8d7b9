/*
 * Stateless composable body that ComposableContents.iconContent wraps; unless recomposition is
 * skipped, it calls L3_2.a with null and zero arguments and with ComposableContents.textContent as
 * its content.
 */
package app.funds.ui2;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class TextContent implements Function2 {
    public static final TextContent instance = new TextContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: skip when the composer allows it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ComposableContents.instance.getClass();
            // The last two integers are flag arguments passed through to L3_2.a as they stand.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, ComposableContents.textContent, composer, 1572864, 63);
        }
        return Unit.a;
    }
}
