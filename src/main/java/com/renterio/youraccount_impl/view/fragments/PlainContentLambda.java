/*
 * A stateless singleton that, unless skipped, makes the same single jr.b_2.a call as
 * BlankContentLambda and SpacerContentLambda; FragmentComposables.noIconContent wraps it, and
 * StarIconContentLambda uses that field.
 */
package com.renterio.youraccount_impl.view.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

public final class PlainContentLambda implements Function2 {
    public static final PlainContentLambda instance = new PlainContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            jr.b_2.a(null, 0.0f, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.b(A1_2.a, composer, composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
