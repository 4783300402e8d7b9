/*
 * Singleton callback that feeds the ic_cross drawable through d_2.a into M_2.a with an empty
 * string, or calls composer.D() instead.
 */
package app.pocket.ui;

import B0.j_2;

import app.resources.DrawableRes;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n1.d_2;

public final class CrossIconLambda implements Function2 {
    public static final CrossIconLambda instance = new CrossIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // Mask 11 keeps bits 0, 1 and 3: flags 6 give 2 and, with composer.i() true, take the D()
        // branch, while flags 3 give 3 and run the body.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            M_2.a(d_2.a(composer, DrawableRes.ic_cross), "", null, null, null, 0.0f, null, composer, 56, 124);
        }
        return Unit.a;
    }
}
