/*
 * A stateless singleton that, unless skipped, calls L3_2.a with nulls and zeros for its first six
 * arguments and FragmentComposables.dialogContent, which wraps InfoStateContentLambda, as its
 * content.
 */
package com.renterio.youraccount_impl.view.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;

public final class DialogContentLambda implements Function2 {
    public static final DialogContentLambda instance = new DialogContentLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            L3_2.a(null, null, 0L, 0L, null, 0.0f, FragmentComposables.dialogContent, composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
