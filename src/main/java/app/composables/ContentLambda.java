/*
 * Stateless callback, shared through instance, that calls DetailsComponentKt.Content with no
 * callback and no modifier.
 */
package app.composables;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda instance = new ContentLambda();

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xB) == 2 && composer.i()) {
            composer.D();
        } else {
            // The defaults value 3 has bit 2 set, so Content builds its own back-click callback
            // instead of using the null passed here.
            DetailsComponentKt.Content(null, null, composer, 0, 3);
        }

        return Unit.INSTANCE;
    }
}
