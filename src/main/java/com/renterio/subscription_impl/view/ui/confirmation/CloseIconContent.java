/*
 * Stateless composable lambda, shared through INSTANCE, that passes the ic_cross drawable to an
 * icon call when the render is not skipped.
 */
package com.renterio.subscription_impl.view.ui.confirmation;

import B0.j_2;

import app.resources.DrawableRes;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2 {
    /**
     * One shared instance is enough because the class holds no fields.
     */
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_cross), null, null, null, null, 0.0f, null, composer, 56, 124);
        }
        return Unit.INSTANCE;
    }
}
