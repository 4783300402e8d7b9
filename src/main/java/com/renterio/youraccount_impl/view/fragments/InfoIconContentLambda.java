/*
 * Same shape as DocumentIconContentLambda, but with the ic_info resource and
 * FragmentComposables.infoIconContent, which wraps SpacerContentLambda, as the last content
 * argument to jr.f_2.a.
 */
package com.renterio.youraccount_impl.view.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class InfoIconContentLambda implements Function2 {
    public static final InfoIconContentLambda instance = new InfoIconContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When skipped, neither the resource lookup nor jr.f_2.a runs, so nothing reads
        // FragmentComposables in that pass.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            W0.c_2 painterResource = n1.d_2.a(composer, Kr.e_2.ic_info);
            T0.B_2.a_2 companion = T0.B_2.b;
            T0.q_2 brushWithAlignment = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, companion);
            FragmentComposables.instance.getClass();
            jr.f_2.a(painterResource, null, null, brushWithAlignment, FragmentComposables.infoIconContent, composer, 24584, 6);
        }
        return Unit.INSTANCE;
    }
}
