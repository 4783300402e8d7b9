/*
 * One shared stateless instance whose invoke chooses, from its int argument, between the ic_cross
 * branch and composer.D().
 */
package app.ui.components;

import B0.Composer;

import app.resources.DrawableRes;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
    }

    // Draws the close icon unless the composer can skip this group.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The int argument is masked with 11; the first branch runs unless the result is 2 and
        // composer.i() is true, so 3 runs it at once while 2 depends on that call.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.i()) {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_cross), "", null, null, null, 0.0f, null, composer, 8, 124);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
