/*
 * Draws the ic_back drawable on the caller's modifier. The painter comes from n1.d_2.a and the
 * dimension from dim_16 via n1.e_2.a. The brush is built by c_2.d from A1_2.a and T0.B_2.b, and
 * all three go into one b0.M_2.a call.
 */
package com.renterio.savers_impl.ui.naughty;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import app.resources.DimenResources;
import app.resources.DrawableRes;

public final class NaughtyBackIcon implements Function2 {
    /**
     * The caller's modifier, given with the dim_16 value to
     * androidx.compose.foundation.layout.t_2.n before it reaches b0.M_2.a.
     */
    public final N0.g_2 modifier;

    public NaughtyBackIcon(N0.g_2 modifier) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            W0.c_2 painter = n1.d_2.a(composer, DrawableRes.ic_back);
            T0.B_2.a_2 vertical = T0.B_2.b;
            T0.q_2 brush = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, vertical);
            float dimension = n1.e_2.a(composer, DimenResources.dim_16);
            b0.M_2.a(painter, "", androidx.compose.foundation.layout.t_2.n(this.modifier, dimension), null, null, 0.0f, brush, composer, 56, 56);
        }
        return Unit.INSTANCE;
    }
}
