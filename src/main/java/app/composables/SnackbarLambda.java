/*
 * Stateless callback that passes the shared contentLambda from ComposableSingletons to L3_2.a, so
 * the DetailsComponentKt content is built inside that call.
 */
package app.composables;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class SnackbarLambda implements Function2 {
    public static final SnackbarLambda instance = new SnackbarLambda();

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xB) == 2 && composer.i()) {
            composer.D();
        } else {
            // Touching INSTANCE initializes ComposableSingletons first, so contentLambda is
            // already built when it is read below.
            ComposableSingletons.INSTANCE.getClass();
            L3_2.a(null, null, 0L, 0L, null, 0.0f, ComposableSingletons.contentLambda, composer, 0x180000, 63);
        }

        return Unit.INSTANCE;
    }
}
