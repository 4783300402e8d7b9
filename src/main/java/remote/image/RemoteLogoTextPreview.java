/*
 * Passes PreviewComposables.remoteLogoPreview to L3_2.a, with defaults everywhere else.
 */
package remote.image;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class RemoteLogoTextPreview implements Function2 {
    public static final RemoteLogoTextPreview INSTANCE = new RemoteLogoTextPreview();

    public final void invoke(final B0.j_2 composer, final int changed) {
        if (((changed & 11) ^ 2) != 0 || !composer.i()) {
            // Reading PreviewComposables.remoteLogoPreview loads that class first if it has not
            // been loaded, so the wrapper exists before it is passed in.
            L3_2.a(null, null, 0L, 0L, null, 0.0f, PreviewComposables.remoteLogoPreview, composer, 1572864, 63);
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
