/*
 * Stateless Function2 that passes the ic_cross drawable, loaded through n1.d_2.a, to b0.M_2.a;
 * DocumentRequirementsComposables wraps the shared instance as closeIcon, which
 * DocumentRequirementsTopBar uses.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;
import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

public final class CloseIcon implements Function2 {

    @NotNull
    public static final CloseIcon instance = new CloseIcon();

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            // The drawable is looked up on each run rather than stored, so the class keeps no
            // state.
            b0.M_2.a(

                    n1.d_2.a(composer, DrawableRes.ic_cross),
                    "",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    56,
                    124);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
