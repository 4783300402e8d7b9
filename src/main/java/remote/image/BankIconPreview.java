/*
 * Loads the ic_bank drawable as a painter and shows it through RemoteImageKt.ImageContent.
 */
package remote.image;

import app.resources.DrawableRes;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class BankIconPreview implements Function2 {
    public static final BankIconPreview INSTANCE = new BankIconPreview();

    public final void invoke(final B0.j_2 composer, final int changed) {
        // Draws unless changed & 11 is 2 and composer.i() is true, in which case composer.D() runs
        // instead.
        if (((changed & 11) ^ 2) != 0 || !composer.i()) {
            W0.c_2 painter = n1.d_2.a(composer, DrawableRes.ic_bank);
            T0.B_2.a_2 companion = T0.B_2.b;
            // The fourth argument is built by c_2.d from A1_2.a, the composer passed twice, and
            // T0.B_2.b; the other optional slots get null.
            RemoteImageKt.ImageContent(
                    painter,
                    null, null,
                    c_2.d(A1_2.a, composer, composer, companion),
                    null, composer, 8, 22);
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
