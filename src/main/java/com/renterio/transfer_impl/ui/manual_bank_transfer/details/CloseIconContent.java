/*
 * Stateless composable, shared through instance, that draws the ic_cross drawable via M_2.a with
 * an empty string as its second argument. DetailsComposables wraps it as closeIcon.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details;

import B0.j_2;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.d_2;

import app.resources.DrawableRes;

public final class CloseIconContent implements Function2 {
    public static final CloseIconContent instance = new CloseIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Drawing is skipped when the flags masked by 11 equal 2 and composer.i() is true, as in
        // the other content lambdas here.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            M_2.a(d_2.a(composer, DrawableRes.ic_cross), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
        return Unit.a;
    }
}
