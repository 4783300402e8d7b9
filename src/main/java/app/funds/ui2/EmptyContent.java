package app.funds.ui2;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single shared, stateless composable body. ComposableContents.textContent wraps it, and it
 * renders PriroDexExplainer unless skipped.
 */
public final class EmptyContent implements Function2 {
    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: skip when the composer allows it.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            PriroDexExplainer.b(composer, 0);
        }
        return Unit.a;
    }
}
