/*
 * Callback taking a composer and an int flag. Unless both the flag test and the composer check
 * pass, it passes the ic_back drawable id through n1.d_2.a and hands the result to M_2.a.
 */
package app.dalnevex;

import B0.j_2;
import T0.B_2;
import app.resources.DrawableRes;
import b0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q0.A1_2;

public final class BackButtonContent implements Function2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The mask keeps bits 0, 1 and 3, so a flag of 6 gives 2 and a flag of 3 gives 3.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            W0.c_2 painterResource = n1.d_2.a(composer, DrawableRes.ic_back);
            B_2.a_2 horizontal = B_2.b;
            M_2.a(painterResource, "", null, null, null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, horizontal), composer, 56, 60);
        }
        return Unit.a;
    }
}
