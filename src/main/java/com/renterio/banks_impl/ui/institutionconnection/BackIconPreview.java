/*
 * Singleton two-argument function that, unless the guard below skips it, resolves
 * DrawableRes.ic_back through n1.d_2.a and passes it to M_2.a with an empty string and fixed
 * arguments.
 */
package com.renterio.banks_impl.ui.institutionconnection;

import app.resources.DrawableRes;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconPreview implements Function2 {
    public static final BackIconPreview INSTANCE = new BackIconPreview();

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        B0.j_2 composer = (B0.j_2) composerObject;
        // The second argument is masked with 0xb, and only a result of 2 together with
        // composer.i() returning true replaces the else branch with composer.D().
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), "", null, null, null, 0.0F, null, composer, 56, 124);
        }
        return Unit.a;
    }
}
