/*
 * Stateless Function2 singleton that either calls composer.D() or passes the ic_calendar drawable,
 * a value from c_2.d and the secondCalendarIconBackground wrapper to RemoteImageKt.ImageContent.
 */
package app.regulars.ui;

import T0.B_2;

import app.resources.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.RemoteImageKt;

public final class SecondCalendarIconLambda implements Function2 {
    public static final SecondCalendarIconLambda INSTANCE = new SecondCalendarIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // It uses the same drawable as CalendarIconLambda but a different background wrapper,
            // which is read from ComposableSingletons when invoke runs.
            RemoteImageKt.ImageContent(n1.d_2.a(composer, DrawableRes.ic_calendar), null, null, com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(A1_2.a, composer, composer, B_2.b), ComposableSingletons.secondCalendarIconBackground, composer, 24584, 6);
        }
        return Unit.INSTANCE;
    }
}
