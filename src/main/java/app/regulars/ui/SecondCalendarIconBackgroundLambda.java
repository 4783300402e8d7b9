/*
 * Stateless Function2 singleton that either calls composer.D() or calls BackgroundBox with the
 * onSuccess colour from A1_2.a(composer). ComposableSingletons.secondCalendarIconBackground wraps
 * it for SecondCalendarIconLambda.
 */
package app.regulars.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class SecondCalendarIconBackgroundLambda implements Function2 {
    public static final SecondCalendarIconBackgroundLambda INSTANCE = new SecondCalendarIconBackgroundLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // The skip path needs both conditions: the flags masked with 11 equal 2, and composer.i()
        // returns true.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, ThemeColorsKt.onSuccessColor(A1_2.a(composer), composer), composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
