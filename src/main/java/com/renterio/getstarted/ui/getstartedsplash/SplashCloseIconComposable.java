/*
 * Draws the close icon. It gets a painter for DrawableRes.ic_cross from n1.d_2.a and passes it to
 * M_2.a, together with a value that c_2.d builds from A1_2.a, the composer and B_2.b. It keeps the
 * same flag test and composer.D() fallback.
 */
package com.renterio.getstarted.ui.getstartedsplash;

import B0.j_2;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.resources.DrawableRes;

import T0.B_2;

import q0.A1_2;

public final class SplashCloseIconComposable implements Function2 {

    public static final SplashCloseIconComposable INSTANCE = new SplashCloseIconComposable();

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            W0.c_2 painter = n1.d_2.a(composer, DrawableRes.ic_cross);
            B_2.a_2 companion = B_2.b;
            // Unlike the back icon, this call fills the seventh argument and passes 60 instead of
            // 124 as its last int.
            M_2.a(painter, null, null, null, null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, companion), composer, 56, 60);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
