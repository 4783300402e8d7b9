/*
 * BackIcon hands the ic_back drawable to M_2.a, with null as the second argument. backIconLambda
 * wraps that field-free singleton once at class load.
 */
package app.spend;

import B0.j_2;
import b0.M_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.resources.DrawableRes;

import org.jetbrains.annotations.NotNull;

public final class NavigationIconComposables {
    @NotNull
    public static final NavigationIconComposables instance = new NavigationIconComposables();
    @NotNull
    public static final J0.a_2 backIconLambda = new J0.a_2(1665501822, false, BackIcon.instance);

    public static final class BackIcon implements Function2 {
        public static final NavigationIconComposables.BackIcon instance = new NavigationIconComposables.BackIcon();

        @Override
        public final Object invoke(Object p1, Object p2) {
            j_2 composer = (j_2)p1;
            int changed = ((Number)p2).intValue();
            // With changed 2 (2 & 11 is 2) and composer.i() true, composer.D() runs in place of
            // the icon call. Changed 0 masks to 0, so the icon call runs.
            if ((changed & 11) == 2 && composer.i()) {
                composer.D();
            } else {
                M_2.a(n1.d_2.a(composer, DrawableRes.ic_back), null, null, null, null, 0.0F, null, composer, 56, 124);
            }
            return Unit.INSTANCE;
        }
    }
}
