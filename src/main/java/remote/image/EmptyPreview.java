/*
 * Two-argument lambda that draws nothing.
 */
package remote.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyPreview implements Function2 {
    public static final EmptyPreview INSTANCE = new EmptyPreview();

    public final void invoke(final B0.j_2 composer, final int changed) {
        // When changed & 11 is 2 and composer.i() is true it calls composer.D(); otherwise it just
        // returns and emits nothing.
        if ((changed & 11) == 2 && composer.i()) {
            composer.D();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
