/*
 * Loads a fixed logo URL through RemoteImageKt.RemoteImage, sized by t_2.n applied to N0.g_2.a_6
 * with 40.
 */
package remote.image;

import androidx.compose.foundation.layout.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoteLogoPreview implements Function2 {
    public static final RemoteLogoPreview INSTANCE = new RemoteLogoPreview();

    public final void invoke(final B0.j_2 composer, final int changed) {
        // Draws unless changed & 11 equals 2 and composer.i() holds; for example, changed 2 with
        // composer.i() true calls composer.D() instead.
        if (((changed & 11) ^ 2) != 0 || !composer.i()) {
            // Only the URL and that modifier are set; the remaining optional slots get null or
            // false.
            RemoteImageKt.RemoteImage(
                    "https://cdn.example/logos/institutions/bank.png",
                    t_2.n(N0.g_2.a_6, 40),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    54,
                    508);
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
