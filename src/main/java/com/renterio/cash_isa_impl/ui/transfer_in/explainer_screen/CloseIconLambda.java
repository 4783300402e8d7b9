/*
 * Stateless singleton lambda that draws the ic_cross drawable: it loads a painter through n1.d_2.a
 * and passes it to M_2.a, along with a modifier value built from A1_2.a, the composer and the
 * B_2.b companion.
 */
package com.renterio.cash_isa_impl.ui.transfer_in.explainer_screen;

import T0.B_2;

import b0.M_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import app.resources.DrawableRes;

public final class CloseIconLambda implements Function2 {
    /**
     * One shared instance is enough because invoke reads only its arguments.
     * ExplainerScreenComposables wraps it as closeIconContent, and CloseButtonContent passes that
     * as the button content.
     */
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        B0.j_2 composer = (B0.j_2) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            W0.c_2 painter = n1.d_2.a(composer, DrawableRes.ic_cross);
            B_2.a_2 companion = B_2.b;
            M_2.a(painter, "", null, null, null, 0.0F,
                    com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, companion), composer, 56, 60);
        }
        return Unit.INSTANCE;
    }
}
