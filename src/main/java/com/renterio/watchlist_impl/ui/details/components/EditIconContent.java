/*
 * Draws the pen icon through RemoteImageKt.RemoteImage, tinting it with a brush built from A1_2.a
 * and the color companion B_2.b. The shared DetailsComposables.progressContent goes in as the
 * fifth argument, so ProgressContent is drawn from here.
 */
package com.renterio.watchlist_impl.ui.details.components;

import T0.B_2;

import remote.image.RemoteImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import app.resources.DrawableRes;

public final class EditIconContent implements Function2 {

    public static final EditIconContent INSTANCE = new EditIconContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            // The painter is resolved from ic_pen on each invoke, through n1.d_2.a with the
            // current composer2.
            W0.c_2 painter = n1.d_2.a(composer2, DrawableRes.ic_pen);
            B_2.a_2 colorCompanion = B_2.b;
            T0.q_2 brush = com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer2, composer2, colorCompanion);
            // Reading INSTANCE makes sure DetailsComposables, and with it progressContent, is
            // initialized before the next line uses that field.
            DetailsComposables detailsComposables = DetailsComposables.INSTANCE;
            RemoteImageKt.RemoteImage(painter, null, null, brush, DetailsComposables.progressContent, composer2, 24584, 6);
        }
        return Unit.INSTANCE;
    }
}
