/*
 * Two-argument lambda that draws BackgroundBox with null, 0 and 0L arguments.
 */
package remote.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundBoxPreview implements Function2 {
    public static final BackgroundBoxPreview INSTANCE = new BackgroundBoxPreview();

    public final void invoke(final B0.j_2 composer, final int changed) {
        // Skips drawing only when changed & 11 equals 2 and composer.i() is true; for example,
        // changed 3 gives 3 & 11 = 3 and 3 ^ 2 = 1, so it draws.
        if (((changed & 11) ^ 2) != 0 || !composer.i()) {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, 0L, composer, 0, 7);
        } else {
            composer.D();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((B0.j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
