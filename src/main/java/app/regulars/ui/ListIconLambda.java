/*
 * Stateless Function2 singleton that either calls composer.D() or passes the ic_list drawable, a
 * value from c_2.d and the listIconBackground wrapper to RemoteImageKt.ImageContent.
 */
package app.regulars.ui;

import T0.B_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.RemoteImageKt;

public final class ListIconLambda implements Function2 {
    public static final ListIconLambda INSTANCE = new ListIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The background wrapper is read from ComposableSingletons at call time. Changing the
            // field there changes what this icon receives.
            RemoteImageKt.ImageContent(n1.d_2.a(composer, DrawableRes.ic_list), null, null, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, B_2.b), ComposableSingletons.listIconBackground, composer, 24584, 6);
        }
        return Unit.INSTANCE;
    }
}
