/*
 * A Function2 singleton taking a composer and a Number: it either passes the ic_back drawable,
 * looked up through n1.d_2.a, to M_2.a or calls composer.D().
 */
package app.ui.screens;

import B0.j_2;

import b0.M_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    // Draws the back icon unless the composition can be skipped.
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        j_2 composer = (j_2) composerArg;
        // The skip branch runs only when changed & 11 equals 2 and composer.i() returns true; for
        // example 6 & 11 = 2 may skip, while 3 & 11 = 3 always draws.
        if ((((Number) changed).intValue() & 11) != 2 || !composer.i()) {
            M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), "", null, null, null, 0.0f, null, composer, 56, 124);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
