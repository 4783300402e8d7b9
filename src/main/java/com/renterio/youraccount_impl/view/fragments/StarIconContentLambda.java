/*
 * Passes the ic_star resource and a T0.q_2 value built from A1_2.a and T0.B_2.b to jr.f_2.a, with
 * FragmentComposables.noIconContent, which wraps PlainContentLambda, as the inner content.
 */
package com.renterio.youraccount_impl.view.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class StarIconContentLambda implements Function2 {
    public static final StarIconContentLambda instance = new StarIconContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            W0.c_2 painterResource = n1.d_2.a(composer, Kr.e_2.ic_star);
            T0.B_2.a_2 companion = T0.B_2.b;
            T0.q_2 brushWithAlignment = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, companion);
            // Unlike the document and info variants, this reads the static field without first
            // touching FragmentComposables.instance; reading a static field initializes the class
            // either way.
            jr.f_2.a(painterResource, null, null, brushWithAlignment, FragmentComposables.noIconContent, composer, 24584, 6);
        }
        return Unit.INSTANCE;
    }
}
