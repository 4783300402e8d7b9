/*
 * Stateless Function2 that passes the ic_help drawable, a tint from c_2.d and a modifier from
 * t_2.n with 18 to b0.M_2.a; DocumentRequirementsComposables wraps the shared instance as
 * helpIcon, which HelpIconButton uses.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;
import app.resources.DrawableRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import q0.A1_2;

import org.jetbrains.annotations.NotNull;

public final class HelpIcon implements Function2 {
    
    @NotNull
    public static final HelpIcon instance = new HelpIcon();

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {
            W0.c_2 painter = n1.d_2.a(composer, DrawableRes.ic_help);
            // Painter and tint are both computed from the composer on each run, so the class keeps
            // no fields and one instance is reused.
            T0.q_2 tint = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, T0.B_2.b);
            N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;

            I1.g_2.a_2 dpCompanion = I1.g_2.b;
            b0.M_2.a(
                    painter,
                    "",
                    androidx.compose.foundation.layout.t_2.n(modifierCompanion, 18),
                    null,
                    null,
                    0.0f,
                    tint,
                    composer,
                    440, 56);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
