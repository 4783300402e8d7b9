/*
 * Stateless callback that loads the ic_cross drawable through n1.d_2.a and hands it to M_2.a;
 * ComposableSingletons wraps its single instance as crossIconLambda for the withdrawal-times app
 * bar.
 */
package app.composables;

import B0.j_2;

import b0.M_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrossIconLambda implements Function2 {
    public static final CrossIconLambda instance = new CrossIconLambda();

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        // When the flags masked by 0xB equal 2 and composer.i() is true, D() runs instead and no
        // drawable is loaded.
        if ((((Number) p2).intValue() & 0xB) == 2 && composer.i()) {
            composer.D();
        } else {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_cross), "", null, null, null, 0.0f, null, composer, 56, 0x7C);
        }

        return Unit.INSTANCE;
    }
}
